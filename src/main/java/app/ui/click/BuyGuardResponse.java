package app.ui.click;

import android.view.View;
import android.view.Window;

/**
 * Title bar state of a window: the bar view, the title of its home menu item, the window callback
 * that menu selections go to, and whether the menu is ready to be used. A {@link ClickRouter}
 * built from it (type 1) sends a click on the bar's home item to the callback.
 */
public final class BuyGuardResponse {
    public final View view;
    public final CharSequence menu;
    /**
     * The field is not final, so the callback that menu selections go to can be replaced after
     * construction.
     */
    public Window.Callback windowCallback;
    public boolean menuReady;

    public BuyGuardResponse(View view, CharSequence menu, Window.Callback windowCallback) {
        this.view = view;
        this.menu = menu;
        this.windowCallback = windowCallback;
    }

    /** The view's home item click goes to the window callback from now on. */
    public void prepareMenu() {
        // Each call installs a new router, replacing any earlier click listener on the view.
        this.menuReady = true;
        this.view.setOnClickListener(new ClickRouter(this));
    }
}
