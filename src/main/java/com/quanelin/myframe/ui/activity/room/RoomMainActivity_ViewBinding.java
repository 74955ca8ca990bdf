/*
 * Binds five views of the room main layout into RoomMainActivity's fields: the drawer, a
 * RecyclerView, a LinearLayout, a scrolling tab layout and a ViewPager2. No click listeners are
 * set, so unbind only nulls those fields and clears the target.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.cy.tablayoutniubility.TabLayoutScroll;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class RoomMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null marks the bindings as cleared.
     */
    public RoomMainActivity target;

    public RoomMainActivity_ViewBinding(RoomMainActivity roomMainActivity, View view) {
        this.target = roomMainActivity;
        // Each lookup searches the given root by id and casts the result to the field's type; the
        // description string names the field it is for.
        roomMainActivity.roomDrawalLayout = (DrawerLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.roomDrawalLayout, view, "field 'roomDrawalLayout'"), R.id.roomDrawalLayout, "field 'roomDrawalLayout'", DrawerLayout.class);
        roomMainActivity.mRecycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.mRecycler, view, "field 'mRecycler'"), R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        roomMainActivity.ll_room = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_room, view, "field 'll_room'"), R.id.ll_room, "field 'll_room'", LinearLayout.class);
        roomMainActivity.tablayout = (TabLayoutScroll) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tablayout, view, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'", TabLayoutScroll.class);
        roomMainActivity.view_pager2 = (ViewPager2) ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager2, view, "field 'view_pager2'"), R.id.view_pager2, "field 'view_pager2'", ViewPager2.class);
    }

    @Override
    public final void unbind() {
        RoomMainActivity roomMainActivity = this.target;
        // A second unbind throws here instead of nulling fields that are already null.
        if (roomMainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each field the constructor set is nulled, so the activity keeps no view references after
        // unbinding.
        roomMainActivity.roomDrawalLayout = null;
        roomMainActivity.mRecycler = null;
        roomMainActivity.ll_room = null;
        roomMainActivity.tablayout = null;
        roomMainActivity.view_pager2 = null;
    }
}
