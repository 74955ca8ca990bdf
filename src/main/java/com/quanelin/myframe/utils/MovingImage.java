/*
 * Image view that holds start and end coordinates and speeds per axis as public fields; the view
 * passes its XML attributes on with default style 0.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MovingImage extends AppCompatImageView {

    public int startX = 0;
    public int startY = 0;
    public int endX = 0;
    public int endY = 0;
    public float speedX = 0;
    public float speedY = 0;

    public MovingImage(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

}
