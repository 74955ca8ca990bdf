/*
 * Single-method factory: apply creates and returns an ActivityResultLauncher.
 */
package app.launcher;

public interface LauncherFactory {
    androidx.activity.result.ActivityResultLauncher apply();
}
