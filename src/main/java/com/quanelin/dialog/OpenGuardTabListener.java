package com.quanelin.dialog;

import fdjskt.lmxeye.rnwaqr.R;

import tablayout.TabItem;
import tablayout.TabSelectionListener;

/**
 * Keeps exactly one of two tabs highlighted; it assumes tabs 0 and 1 both exist.
 */
public final class OpenGuardTabListener implements TabSelectionListener {
    public final OpenGuardDialog dialog;

    public OpenGuardTabListener(OpenGuardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTabUnselected() {
    }

    @Override
    public void onTabReselected() {

    }

    @Override
    public void onTabSelected(TabItem tabItem) {
        int position = tabItem.position;
        // Position 0 highlights the first tab; any other position highlights the second. Both
        // backgrounds are set, so the other callbacks need do nothing.
        if (position == 0) {
            dialog.bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
            dialog.bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(R.color.transparent);
        } else {
            dialog.bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
            dialog.bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.color.transparent);
        }
    }
}
