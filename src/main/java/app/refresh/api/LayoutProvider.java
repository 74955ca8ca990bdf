/*
 * Supplies a ViewGroup, handed to components through onAttachedLayout.
 */
package app.refresh.api;

import android.view.ViewGroup;

public interface LayoutProvider {

    ViewGroup getLayout();
}
