/*
 * Draws text twice per frame to outline it: first as a stroke in outlineColor at outlineSize width
 * with no shadow, then filled in textColor with the configured shadow on top. Outline and shadow
 * values are read once from XML attributes in the constructor. setTextColor is overridden to store
 * only the fill colour, because both passes set the base colour themselves.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import core.Styleable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带描边和阴影的文本控件
 */

public class CustomTextViewOutline extends AppCompatTextView {

    public int outlineColor;

    public int outlineSize;

    public int textColor;

    public float shadowRadius;

    public float shadowDx;

    public float shadowDy;

    public int shadowColor;

    public CustomTextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }

    /**
     * 读取描边和阴影属性
     *
     * @param attrs
     */
    private void setAttributes(AttributeSet attrs) {
        // Defaults to a zero-width outline in colour 0; the fill colour starts as the colour the
        // base view resolved from the attributes.
        outlineSize = 0;
        outlineColor = 0;
        textColor = getCurrentTextColor();
        if (attrs != null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    Styleable.textViewOutline);
            if(typedArray.hasValue(8)){
                // The dimension is converted to pixels and truncated to an int.
                outlineSize = (int)typedArray.getDimension(8,0f);
            }
            if(typedArray.hasValue(7)){
                outlineColor = typedArray.getColor(7,0);
            }
            // If any of these is set, all four shadow values are read, and each missing value
            // defaults to 0.
            if (typedArray.hasValue(5)
                    || typedArray.hasValue(3)
                    || typedArray.hasValue(6)
                    || typedArray.hasValue(7)) {
                shadowRadius = typedArray.getFloat(5, 0);
                shadowDx = typedArray.getFloat(3, 0);
                shadowDy = typedArray.getFloat(4, 0);
                shadowColor = typedArray.getColor(2, 0);
            }
            // The TypedArray must be recycled once it has been read.
            typedArray.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // 设置画笔样式为描边
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineSize);
        // The base setter is called because this class's setTextColor only stores a value; the
        // shadow is cleared so that it is drawn once, in the fill pass.
        super.setTextColor(outlineColor);
        super.setShadowLayer(0,0,0,0);
        super.onDraw(canvas);
        paint = getPaint();
        // 设置画笔样式为填充
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        super.setTextColor(textColor);
        // The fill pass paints over the inner half of the stroke, and the shadow is drawn here
        // only.
        super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获得文本框文本画笔
        Paint paint = getPaint();
        // 设置画笔样式为描边
        paint.setStyle(Paint.Style.STROKE);
        // 设置描边宽度
        paint.setStrokeWidth(outlineSize);
        // 设置文本画笔描边颜色
        super.setTextColor(outlineColor);
        super.setShadowLayer(0,0,0,0);
        // Measures with the same paint state as the stroke pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The setters only store values and do not invalidate, so a change appears on the next redraw.
     */
    public void setOutLineColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setOutLineSize(int outlineSize) {
        this.outlineSize = outlineSize;
    }

    @Override
    public void setTextColor(int textColor) {
        // Skips the base method, so the visible colour only changes at the next draw.
        this.textColor = textColor;
    }
}
