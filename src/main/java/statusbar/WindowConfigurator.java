/*
 * A single operation that applies settings to a given Window.
 */
package statusbar;

import android.view.Window;

public interface WindowConfigurator {
    void configureWindow(Window window);
}
