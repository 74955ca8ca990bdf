/*
 * Configures a window twice: first through its own superclass setup with code (8, 0), then through
 * a delegate built with (7, 0).
 */
package statusbar;

import android.view.Window;

import immersion.ImmersionImpl;

public final class MiuiImmersionImpl extends ImmersionImpl {
    public final ImmersionImpl delegate = new ImmersionImpl(7, 0);

    public MiuiImmersionImpl() {
        super(8, 0);
    }

    @Override
    public final void configureWindow(Window window) {
        super.configureWindow(window);
        this.delegate.configureWindow(window);
    }
}
