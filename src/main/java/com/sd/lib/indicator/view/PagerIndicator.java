/*
 * Connects the indicator to a ViewPager by wrapping it in a PagerEventPublisher; passing null
 * clears the publisher instead.
 */
package com.sd.lib.indicator.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import base.BaseIndicatorView;

import indicatorpager.PagerEventPublisher;

public class PagerIndicator extends BaseIndicatorView {

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            setEventPublisher(null);
        } else {
            setEventPublisher(new PagerEventPublisher(viewPager));
        }
    }
}
