/*
 * Builds a horizontal row of up to three dialog buttons from the TextStyle entries in a
 * SavedState. Buttons are added as positive, then negative, then neutral, with a StatusBarView
 * divider before any button that follows another. Each button's enabled state and text color come
 * from its style's bold flag. Its background is a RoundedDrawable whose radius arguments depend on
 * where the button sits in the row. When the neutral style has a positive startTime and endTime,
 * the bar also owns a started ButtonCountdown, which later calls refreshNeutralButton and walks
 * the cells list of ItemRef entries.
 */
package app.ui.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ApiField;
import app.drawable.RoundedDrawable;
import app.model2.ButtonTheme;
import app.model2.TextStyle;
import app.ui3.DensityUtils;
import app.ui3.SavedState;
import statusbar.StatusBarView;

import java.util.ArrayList;

public abstract class DialogButtonBar extends LinearLayout implements ApiField {
    public ButtonTheme dialogConfig;
    public TextStyle positiveButton;
    public TextStyle neutralButton;
    public TextStyle negativeButton;
    public TextView positiveView;
    public TextView negativeView;
    public TextView neutralView;
    /**
     * Holds ItemRef entries whose countdown views ButtonCountdown shows or hides.
     * DialogContentBuilder adds a ref here only when it is not already present.
     */
    public final ArrayList cells = new ArrayList<>();
    public ButtonCountdown countdown;

    public DialogButtonBar(Context context, SavedState savedState) {
        super(context);
        this.dialogConfig = savedState.dispatchTask;
        this.positiveButton = savedState.topListeners;
        this.neutralButton = savedState.bottomListeners;
        this.negativeButton = savedState.cancelListeners;

        // The cast requires every instance to be an EventMessage. The same object is later handed
        // to ButtonCountdown.
        EventMessage eventMessage = (EventMessage) this;
        // The subclass's layout type selects plain or rounded-corner button backgrounds.
        int itemGap = eventMessage.layoutType;

        switch (itemGap) {
            case 0:
                this.setOrientation(LinearLayout.HORIZONTAL);
                break;
            // Both cases set horizontal orientation. Only this one also fills the parent's width
            // and applies a top margin, in dp, from the alignment of the first non-null style,
            // checked positive, then negative, then neutral. With no styles the margin stays 0 and
            // is skipped.
            default:
                this.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(-1, -2);

                TextStyle textStyle;
                if (this.positiveButton != null) {
                    textStyle = this.positiveButton;
                } else if (this.negativeButton != null) {
                    textStyle = this.negativeButton;
                } else {
                    textStyle = this.neutralButton;
                }
                int anInt = 0;
                if (textStyle != null) {
                    anInt = textStyle.alignment;
                }
                if (anInt > 0) {
                    layout.topMargin = DensityUtils.dpToPx(this.getContext(), anInt);
                }
                this.setLayoutParams(layout);
                break;
        }


        if (this.positiveButton != null) {
            Context context1 = this.getContext();
            this.positiveView = new TextView(context1);
            this.positiveView.setId(android.R.id.button1);
            this.positiveView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0F));

            // 17 is Gravity.CENTER. The bold flag works as a disabled marker: bold buttons are
            // disabled and drawn in shadowColor, and the others are enabled and drawn in color.
            this.positiveView.setGravity(17);
            this.positiveView.setText(this.positiveButton.label);
            this.positiveView.setEnabled(!this.positiveButton.bold);
            TextView textView = this.positiveView;
            TextStyle textStyle = this.positiveButton;
            textView.setTextColor(textStyle.bold ? textStyle.shadowColor : textStyle.color);
            this.positiveView.setTextSize(this.positiveButton.borderWidth);
            this.positiveView.setHeight(DensityUtils.dpToPx(this.getContext(), this.positiveButton.lineSpacing));
            this.positiveView.setTypeface(this.positiveView.getTypeface(), this.positiveButton.gravity);
            this.addView(this.positiveView);
            // A zero textSize falls back to the theme's backgroundColor, and a zero maxLines below
            // falls back to rippleColor. The two results are passed to RoundedDrawable as its
            // first two arguments.
            int i = this.positiveButton.textSize;
            if (i == 0) {
                i = this.dialogConfig.backgroundColor;
            }

            View view0;
            switch (itemGap) {
                case 0:
                    ButtonTheme config = savedState.dispatchTask;
                    int k = savedState.topListeners.maxLines;
                    if (k == 0) {
                        k = config.rippleColor;
                    }
                    view0 = this.positiveView;
                   view0.setBackground(new RoundedDrawable(i, k, 0));
                    break;
                // The radius comes from the theme's strokeWidth in dp. Positive is always first in
                // the row, so it always gets the radius in the third and sixth slots. It gets it
                // in the fourth and fifth slots only when it is the only button. With just
                // positive and neutral, positive gets (r, 0, 0, r).
                default:
                    ButtonTheme theme = savedState.dispatchTask;
                    TextStyle style = savedState.topListeners;
                    int resourceId = DensityUtils.dpToPx(this.positiveView.getContext(), theme.strokeWidth);
                    int l = this.negativeButton == null && savedState.bottomListeners == null ? resourceId : 0;
                    int fillColor = style.maxLines;
                    if (fillColor == 0) {
                        fillColor = theme.rippleColor;
                    }

                    View view = this.positiveView;
                    RoundedDrawable drawable = new RoundedDrawable(i, fillColor, resourceId, l, l, resourceId);
                    view.setBackground(drawable);
                    break;
            }
        }

        if (this.negativeButton != null) {
            // The divider is added only when a button comes before this one, so a lone button has
            // no divider.
            if (this.positiveView != null) {
                Context dividerContext = this.getContext();
                this.addView(new StatusBarView(dividerContext, 1));
            }

            Context negativeContext = this.getContext();
            this.negativeView = new TextView(negativeContext);
            this.negativeView.setId(android.R.id.button2);
            this.negativeView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0F));

            this.negativeView.setGravity(17);
            this.negativeView.setText(this.negativeButton.label);
            this.negativeView.setEnabled(!this.negativeButton.bold);
            TextView textView = this.negativeView;
            TextStyle textStyle = this.negativeButton;
            textView.setTextColor(textStyle.bold ? textStyle.shadowColor : textStyle.color);
            this.negativeView.setTextSize(this.negativeButton.borderWidth);
            this.negativeView.setHeight(DensityUtils.dpToPx(this.getContext(), this.negativeButton.lineSpacing));
            this.negativeView.setTypeface(this.negativeView.getTypeface(), this.negativeButton.gravity);
            this.addView(this.negativeView);
            int background = this.negativeButton.textSize;
            background = background == 0 ? this.dialogConfig.backgroundColor : background;

            View view;
            switch (itemGap) {
                case 0:
                    ButtonTheme theme = savedState.dispatchTask;
                    int resourceId = this.negativeButton.maxLines;
                    int color = resourceId == 0 ? theme.rippleColor : resourceId;
                    this.negativeView.setBackground(new RoundedDrawable(background, color, 0));

                    break;
                default:
                    ButtonTheme buttonTheme = savedState.dispatchTask;
                    int radius = DensityUtils.dpToPx(this.negativeView.getContext(), buttonTheme.strokeWidth);
                    // Negative gets the radius in the third and sixth slots only when it is first,
                    // with no positive. It gets it in the fourth and fifth slots only when it is
                    // last, with no neutral. Between both other buttons it gets (0, 0, 0, 0).
                    int outerRadius = savedState.topListeners == null ? radius : 0;
                    int innerRadius = savedState.bottomListeners == null ? radius : 0;
                    int lines = this.negativeButton.maxLines;
                    int fillColor = lines == 0 ? buttonTheme.rippleColor : lines;
                    view = this.negativeView;
                    RoundedDrawable drawable = new RoundedDrawable(background, fillColor, outerRadius, innerRadius, innerRadius, outerRadius);
                    view.setBackground(drawable);
                    break;
            }
        }

        if (this.neutralButton != null) {
            if (this.negativeView != null || this.positiveView != null) {
                Context dividerContext = this.getContext();
                this.addView(new StatusBarView(dividerContext, 1));
            }

            Context neutralContext = this.getContext();
            this.neutralView = new TextView(neutralContext);
            this.neutralView.setId(android.R.id.button3);
            this.neutralView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0F));
            // Both values must be positive to start a countdown: startTime becomes its duration
            // and endTime its interval. start() cannot take its finished branch here, because
            // elapsed is 0 and the duration is positive. So it touches no views before neutralView
            // is set up below.
            if (this.neutralButton.startTime > 0 && this.neutralButton.endTime > 0) {
                ButtonCountdown timer = new ButtonCountdown(eventMessage, this.neutralButton.startTime, this.neutralButton.endTime);
                timer.start();
                this.countdown = timer;
            }

            this.neutralView.setGravity(17);
            this.neutralView.setText(this.neutralButton.label);
            // Applies the enabled state and color from the bold flag, the same rule the other two
            // buttons apply inline.
            this.refreshNeutralButton();
            this.neutralView.setTextSize(this.neutralButton.borderWidth);
            this.neutralView.setHeight(DensityUtils.dpToPx(this.getContext(), this.neutralButton.lineSpacing));
            this.neutralView.setTypeface(this.neutralView.getTypeface(), this.neutralButton.gravity);
            this.addView(this.neutralView);
            int background = this.neutralButton.textSize;
            background = background == 0 ? this.dialogConfig.backgroundColor : background;
            View view;
            switch (itemGap) {
                case 0:
                    ButtonTheme theme = savedState.dispatchTask;
                    int w = this.neutralButton.maxLines;
                    int color = w == 0 ? theme.rippleColor : w;
                    view = this.neutralView;
                    view.setBackground(new RoundedDrawable(background, color, 0));

                    break;
                default:
                    ButtonTheme buttonTheme = savedState.dispatchTask;
                    TextStyle style = savedState.bottomListeners;
                    int h = DensityUtils.dpToPx(this.neutralView.getContext(), buttonTheme.strokeWidth);
                    // Neutral is always last, so it always gets the radius in the fourth and fifth
                    // slots. It gets it in the third and sixth slots only when no other button
                    // exists. With positive and neutral, it gets (0, r, r, 0).
                    int l = savedState.topListeners == null && this.negativeButton == null ? h : 0;
                    int fillColor = style.maxLines;
                    fillColor = fillColor == 0 ? buttonTheme.rippleColor : fillColor;
                    view = this.neutralView;
                    RoundedDrawable drawable = new RoundedDrawable(background, fillColor, l, h, h, l);
                    view.setBackground(drawable);
                    break;
            }
        }

    }

    /**
     * Re-reads the neutral style's bold flag. ButtonCountdown flips that flag and then calls this
     * method. This requires neutralView to exist, which holds only when the neutral style was
     * non-null at construction.
     */
    public final void refreshNeutralButton() {
        this.neutralView.setEnabled(!this.neutralButton.bold);
        TextView textView = this.neutralView;
        TextStyle textStyle = this.neutralButton;
        textView.setTextColor(textStyle.bold ? textStyle.shadowColor : textStyle.color);
    }
}
