/*
 * Connects AccountDetailsActivity's fields to the views in its layout and wires its three
 * clickable views. The constructor finds each required view by id in the given root, casts it to
 * the field's type and stores it on the activity. For the back button and the time and game
 * selectors, it also keeps the raw View and attaches an AccountDetailsClickListener with codes 0,
 * 1 and 2. unbind reverses all of this and can run only once per binding.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.ui2.AccountDetailsClickListener;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so null here means the bindings are already gone.
     */
    public AccountDetailsActivity target;
    /**
     * The raw clickable views are kept apart from the activity fields so unbind can still remove
     * their listeners after those fields are nulled.
     */
    public View backView;
    public View layoutSelectTimeView;
    public View layoutSelectGameView;

    public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View view) {
        this.target = target;
        target.tvTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, view, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGame = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_game, view, "field 'tvGame'"), R.id.tv_game, "field 'tvGame'", TextView.class);
        target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, view, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        View back = ViewFinder.findRequiredView(R.id.back, view, "field 'back' and method 'onClick'");
        target.back = ViewFinder.castView(back, R.id.back, "field 'back'", ImageView.class);
        backView = back;
        // Code 0 tells the shared listener class that the back button was clicked; the selectors
        // below use 1 and 2.
        back.setOnClickListener(new AccountDetailsClickListener(target, 0));
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, view, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, view, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, view, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        View layoutSelectTime = ViewFinder.findRequiredView(R.id.layout_select_time, view, "field 'layoutSelectTime' and method 'onClick'");
        target.layoutSelectTime = ViewFinder.castView(layoutSelectTime, R.id.layout_select_time, "field 'layoutSelectTime'", LinearLayout.class);
        layoutSelectTimeView = layoutSelectTime;
        layoutSelectTime.setOnClickListener(new AccountDetailsClickListener(target, 1));
        View layoutSelectGame = ViewFinder.findRequiredView(R.id.layout_select_game, view, "field 'layoutSelectGame' and method 'onClick'");
        target.layoutSelectGame = ViewFinder.castView(layoutSelectGame, R.id.layout_select_game, "field 'layoutSelectGame'", LinearLayout.class);
        layoutSelectGameView = layoutSelectGame;
        layoutSelectGame.setOnClickListener(new AccountDetailsClickListener(target, 2));
        target.layout11 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout11, view, "field 'layout11'"), R.id.layout11, "field 'layout11'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        final AccountDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a second unbind call hits the exception above.
        this.target = null;
        target.tvTime = null;
        target.tvGame = null;
        target.recycler = null;
        target.back = null;
        target.headTitle = null;
        target.smartRefresh = null;
        target.headRight = null;
        target.rightImage = null;
        target.layoutSelectTime = null;
        target.layoutSelectGame = null;
        target.layout11 = null;
        // Removing the listeners stops these views from keeping a reference to the activity after
        // unbinding.
        backView.setOnClickListener(null);
        backView = null;
        layoutSelectTimeView.setOnClickListener(null);
        layoutSelectTimeView = null;
        layoutSelectGameView.setOnClickListener(null);
        layoutSelectGameView = null;
    }
}
