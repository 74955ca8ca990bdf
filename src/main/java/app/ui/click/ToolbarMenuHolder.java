package app.ui.click;

import menuitem.MenuItemImpl;

/**
 * The menu item of a toolbar whose action view is expanded, or null; tapping the toolbar's
 * collapse button collapses it.
 */
public class ToolbarMenuHolder {
    public MenuItemImpl expandedItem;
}
