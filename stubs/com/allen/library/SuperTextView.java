/*
 * Small stand-in for SuperTextView (com.allen.library), written from the app's callers: a settings
 * row with a left, a centre and a right text.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import textview.CenterTextView;

public class SuperTextView extends RelativeLayout {
    private final TextView leftTextView;
    private final CenterTextView centerTextView;
    private final TextView rightTextView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of the row's XML attributes, so texts given in a layout stay empty,
     * unlike the library's SuperTextView, which applies them when the view is inflated.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftTextView = new TextView(context);
        centerTextView = new CenterTextView(context);
        rightTextView = new TextView(context);
        addView(leftTextView, rule(ALIGN_PARENT_START));
        addView(centerTextView, rule(CENTER_IN_PARENT));
        addView(rightTextView, rule(ALIGN_PARENT_END));
        centerTextView.setGravity(Gravity.CENTER);
    }

    private static LayoutParams rule(int verb) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(verb);
        lp.addRule(CENTER_VERTICAL);
        return lp;
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerTextView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    public String getLeftString() {
        return leftTextView.getText().toString();
    }

    public String getCenterString() {
        return centerTextView.getText().toString();
    }

    public String getRightString() {
        return rightTextView.getText().toString();
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public CenterTextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }
}
