/*
 * Keeps the selected tab of OpenGuardDialog's tab layout highlighted: on each selection the chosen
 * tab gets the orange-to-red background and the other tab is set to transparent.
 */
package com.quanelin.dialog;

import fdjskt.lmxeye.rnwaqr.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;

public final class OpenGuardTabListener implements TabLayout.OnTabSelectedListener {
    public final OpenGuardDialog dialog;

    public OpenGuardTabListener(OpenGuardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTabUnselected(Tab tab) {
    }

    @Override
    public void onTabReselected(Tab tab) {

    }

    @Override
    public void onTabSelected(Tab tabItem) {
        int position = tabItem.getPosition();
        // Position 0 highlights the first tab, and any other position is treated as the second, so
        // the layout must have tabs at both index 0 and index 1.
        if (position == 0) {
            dialog.bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
            dialog.bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(R.color.transparent);
        } else {
            dialog.bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
            dialog.bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.color.transparent);
        }
    }
}
