/*
 * Binds the views of the recharge-record layout into the matching fields of RechargeDetailActivity
 * and sends taps on the back view to the activity through a click dispatcher. The constructor
 * looks up each view by id inside the given root, casts it to the field's type and stores it.
 * unbind later undoes each of those steps. One binding serves one activity, and unbind may succeed
 * only once.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class RechargeDetailActivity_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind nulls it; a null here means the bindings were already
     * cleared.
     */
    public RechargeDetailActivity target;

    /**
     * Kept apart from the activity's back field, so unbind can still reach the view and detach its
     * click listener after the fields are nulled.
     */
    public View backView;

    public RechargeDetailActivity_ViewBinding(final RechargeDetailActivity rechargeDetailActivity, View view) {
        this.target = rechargeDetailActivity;
        rechargeDetailActivity.rgMain = (RadioGroup) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rg_main, view, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        rechargeDetailActivity.frameLayout = (FrameLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, view, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        // The back view is looked up once and used twice, as the back field and as the click
        // source; its description string names both uses.
        View findRequiredView = ViewFinder.findRequiredView(R.id.back, view, "field 'back' and method 'onClick'");
        rechargeDetailActivity.back = (ImageView) ViewFinder.castView(findRequiredView, R.id.back, "field 'back'", ImageView.class);
        this.backView = findRequiredView;
        // Back taps go through a dispatcher built from this binding, the activity and a fixed
        // code, not through a listener on the activity itself.
        findRequiredView.setOnClickListener(new ActivityClickDispatcher(this, rechargeDetailActivity, 16));
        rechargeDetailActivity.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // viewDot is declared as a plain View, so the lookup result is stored without a cast.
        rechargeDetailActivity.viewDot = ViewFinder.findRequiredView(R.id.view_dot, view, "field 'viewDot'");
        rechargeDetailActivity.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, view, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        rechargeDetailActivity.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, view, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        rechargeDetailActivity.rb1 = (RadioButton) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_1, view, "field 'rb1'"), R.id.rb_1, "field 'rb1'", RadioButton.class);
        rechargeDetailActivity.rb2 = (RadioButton) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_2, view, "field 'rb2'"), R.id.rb_2, "field 'rb2'", RadioButton.class);
    }

    @Override
    public final void unbind() {
        RechargeDetailActivity rechargeDetailActivity = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (rechargeDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is nulled before the fields, so the guard above trips on any later call, even
        // though this call still holds the activity in the local.
        this.target = null;
        rechargeDetailActivity.rgMain = null;
        rechargeDetailActivity.frameLayout = null;
        rechargeDetailActivity.back = null;
        rechargeDetailActivity.headTitle = null;
        rechargeDetailActivity.viewDot = null;
        rechargeDetailActivity.headRight = null;
        rechargeDetailActivity.rightImage = null;
        rechargeDetailActivity.rb1 = null;
        rechargeDetailActivity.rb2 = null;
        // The listener is removed before backView is dropped; in the other order the view could no
        // longer be reached.
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
