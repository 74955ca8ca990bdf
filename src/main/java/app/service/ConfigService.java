package app.service;

/**
 * Marks the view of the "my turntable records" screen (TurntableMyFragment) for its presenter.
 */
public interface ConfigService {
}
