package app.lifecycle2;

/**
 * Makes view models of a given class.
 */
public interface GuardRequest {
    /**
     * Takes a raw Class, so nothing ties the returned model's type to it.
     */
    ViewModel create(Class modelClass);
}
