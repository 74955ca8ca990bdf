package menuitem;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * The "home" (navigation) menu item of a toolbar, handed to the window callback when the
 * navigation button is clicked.
 */
public final class MenuItemImpl extends ActionMenuItem {
    public MenuItemImpl(Context context, CharSequence title) {
        // The group, category order and ordering are all 0; only the id marks this item as home.
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
