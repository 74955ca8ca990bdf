/*
 * Static one-line wrappers that forward a value to a MenuItem, View, Configuration or
 * BitmapFactory.Options setter or field, holding no state of their own; each call writes its
 * argument straight through.
 */
package app.ui.click;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.view.View;

public abstract class ApiHelper {

    /**
     * The int goes to MenuItem as the modifier-key mask for the shortcut character.
     */
    public static void setAlphabeticShortcut(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void setContentDescription(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    /**
     * The view comes last here and in setViewTooltipText, while the MenuItem wrappers take the
     * item first.
     */
    public static void setImportantForAutofill(int i, View view) {
        view.setImportantForAutofill(i);
    }

    public static void setMenuTooltipText(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    /**
     * Resets an output field that a decode fills in; clearOutColorSpace below resets the other one
     * the same way.
     */
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void setNumericShortcut(MenuItem menuItem, char c, int i) {
        menuItem.setNumericShortcut(c, i);
    }

    public static void setViewTooltipText(CharSequence charSequence, View view) {
        view.setTooltipText(charSequence);
    }
}
