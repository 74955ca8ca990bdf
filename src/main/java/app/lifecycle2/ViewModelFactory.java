package app.lifecycle2;

/**
 * Creates ViewModels by class and key, and takes them back through release.
 */
public abstract class ViewModelFactory implements GuardRequest {

    /**
     * Implementations of {@link ViewModelFactory} should implement this method to create
     * {@link ViewModel} instances of the given {@code modelClass}.
     *
     * @param modelClass a {@code Class} whose instance needs to be created
     * @param key        the key of the instance
     * @return a newly created ViewModel
     */
    public abstract ViewModel create(Class modelClass, String key);

    public abstract void release(ViewModel viewModel);

}
