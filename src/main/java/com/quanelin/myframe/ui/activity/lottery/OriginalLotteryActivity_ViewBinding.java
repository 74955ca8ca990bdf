/*
 * Binds the views of a lottery screen layout into fields of an OriginalLotteryActivity and
 * attaches click listeners to the back button and the header's right-hand text. Each view is
 * looked up by id in the source view and cast to the field's widget type. The back and head_right
 * views are kept in this object so that unbind can later detach their listeners. The constructor
 * must run before unbind, because unbind dereferences both stored views. unbind clears every bound
 * field and listener, and a second call throws.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import app.lottery.ui.LotteryClickListener;

import butterknife.Unbinder;

import app.main.res.R;

public class OriginalLotteryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; null afterwards means the bindings are already
     * cleared.
     */
    public OriginalLotteryActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back view.
     */
    public View viewBack;

    public View viewHeadRight;

    public OriginalLotteryActivity_ViewBinding(final OriginalLotteryActivity target, View source) {
        this.target = target;

        View view;
        // The same lookup result is used both for the field cast and for attaching the click
        // listener below.
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // The back view gets index 0 and head_right gets index 1; as built here, that integer is
        // the only difference between the two LotteryClickListener instances.
        view.setOnClickListener(new LotteryClickListener(target, 0));
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // viewDot is stored as a plain View, so no cast step is needed.
        target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
        view = ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
        target.headRight = ViewFinder.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
        viewHeadRight = view;
        view.setOnClickListener(new LotteryClickListener(target, 1));
        target.rightImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        target.lotteryRecycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lottery_recycler, source, "field 'lotteryRecycler'"), R.id.lottery_recycler, "field 'lotteryRecycler'", RecyclerView.class);
        target.container = ViewFinder.castView(ViewFinder.findRequiredView(R.id.container, source, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
        target.bqqs = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bqqs, source, "field 'bqqs'"), R.id.bqqs, "field 'bqqs'", TextView.class);
        target.radioGroup = ViewFinder.castView(ViewFinder.findRequiredView(R.id.radio_group, source, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.lottery_time = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lottery_time, source, "field 'lottery_time'"), R.id.lottery_time, "field 'lottery_time'", TextView.class);
    }

    @Override
    public final void unbind() {
        OriginalLotteryActivity target = this.target;
        if (target == null) {
            // A repeated unbind lands here, because the first call has already nulled this.target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so any later unbind call fails at the null
            // check above.
            this.target = null;
            target.back = null;
            target.headTitle = null;
            target.viewDot = null;
            target.headRight = null;
            target.rightImage = null;
            target.lotteryRecycler = null;
            target.container = null;
            target.bqqs = null;
            target.radioGroup = null;
            target.lottery_time = null;
            // The listener is detached before the reference is dropped; otherwise the view would
            // keep a listener that points at the activity.
            viewBack.setOnClickListener(null);
            viewBack = null;
            viewHeadRight.setOnClickListener(null);
            viewHeadRight = null;
        }
    }
}
