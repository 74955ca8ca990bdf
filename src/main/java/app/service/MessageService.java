package app.service;

/**
 * Marks the view of the turntable prize detail screen (TurntableDetailFragment) for its presenter.
 */
public interface MessageService {
}
