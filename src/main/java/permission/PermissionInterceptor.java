package permission;

/**
 * Set on a file chooser by callers that handle the storage/camera permission requests
 * themselves instead of letting the chooser ask.
 */
public interface PermissionInterceptor {
}
