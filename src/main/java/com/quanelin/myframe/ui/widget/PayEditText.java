/*
 * Collects a numeric password of up to maxLength characters through a normal EditText but replaces
 * its drawing. onDraw never calls the TextView's own drawing; it paints maxLength outlined boxes
 * and a filled dot for each character entered. A TextWatcher forwards every change to the optional
 * TextChangeListener and triggers a redraw, so the dots follow the text. The caret is forced to
 * the end, and the cursor, selection and long-press are turned off, so editing happens only at the
 * end.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.TextChangeListener;

/**
 * Payment password input: {@link #maxLength} digits shown as a row of boxes with a dot in each
 * filled box (the digits themselves are never drawn). Every change is reported to the
 * TextChangeListener: before, the new text, after.
 */
public class PayEditText extends AppCompatEditText {
    /** Number of password digits. */
    public static int maxLength = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private TextChangeListener textChangeListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // maxLength is static and is read here only once. Changing it later alters the number of
        // boxes drawn, but not the length filter of views already built.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        // Removing the background drops the EditText's own underline, leaving the drawn boxes as
        // the only frame.
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(1));
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textChangeListener != null) textChangeListener.onBeforeChange();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangeListener != null) textChangeListener.onChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) textChangeListener.onAfterChange();
                // Redraws after each change so the number of dots matches the new length.
                invalidate();
            }
        });
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    /** True once all digits are entered. */
    public boolean isComplete() {
        // True at a length of maxLength or more; a null or empty text counts as incomplete.
        return getText() != null && getText().length() >= maxLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn before layout, or when the padding leaves no room.
        if (width <= 0 || height <= 0) return;
        // The boxes split the inner width evenly. With a 300 px inner width and 6 digits, each box
        // is 50 px; with a 50 px inner height, the dot radius is min(50, 50) / 8 = 6.25 px.
        float boxWidth = width / maxLength;
        int filled = getText() == null ? 0 : getText().length();
        // Each box is inset by half the stroke so its stroke stays inside the box's own slot.
        // Where two boxes meet, their strokes touch and form a line twice as thick.
        float half = borderPaint.getStrokeWidth() / 2f;
        float dotRadius = Math.min(boxWidth, height) / 8f;
        for (int i = 0; i < maxLength; i++) {
            float left = getPaddingLeft() + i * boxWidth;
            box.set(left + half, getPaddingTop() + half, left + boxWidth - half, getPaddingTop() + height - half);
            canvas.drawRect(box, borderPaint);
            // Only the first boxes, one per character, get a dot; the characters themselves are
            // never shown.
            if (i < filled) {
                canvas.drawCircle(box.centerX(), box.centerY(), dotRadius, dotPaint);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last digit.
        int length = getText() == null ? 0 : getText().length();
        // Any other caret or selection is replaced by a caret at the end. setSelection calls back
        // here with start and end both equal to the length, which then reaches super, so the
        // round-trip happens only once.
        if (selStart != length || selEnd != length) {
            setSelection(length);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
