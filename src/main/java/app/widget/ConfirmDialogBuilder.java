package app.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fullscreen.overlay.OverlayController;

/**
 * Builds a confirm dialog (title, message, a negative and a positive button) shown through an
 * {@link OverlayController}. Either button closes the dialog and then passes the clicked button
 * to {@link #clickListener}; the buttons carry the tags {@link #TAG_POSITIVE} and
 * {@link #TAG_NEGATIVE}.
 */
public final class ConfirmDialogBuilder {

    /**
     * Buttons are told apart by equals on View.getTag(), so the two values must differ.
     */
    public static final String TAG_POSITIVE = "positive";
    public static final String TAG_NEGATIVE = "negative";

    public final Activity activity;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    /** Told about a button click after the dialog is closed; may be null. */
    public View.OnClickListener clickListener;
    /** Told about a click on the positive button after {@link #clickListener}; may be null. */
    public View.OnClickListener confirmListener;
    /** The controller showing the dialog, made by the first {@link #getDialoger()}. */
    public OverlayController dialoger;

    public ConfirmDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public ConfirmDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialogBuilder setPositiveButton(String text) {
        this.positiveText = text;
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(String text) {
        this.negativeText = text;
        return this;
    }

    /**
     * The controller of this dialog, with the dialog's content set; the texts set so far are used.
     * Show it with {@link OverlayController#scheduleDismiss()}.
     */
    public OverlayController getDialoger() {
        // The content is built once. Texts set after the first call do not show until reset().
        if (dialoger == null) {
            dialoger = new OverlayController(activity);
            View content = createContent();
            // The content is recorded on the controller and added filling its overlayLayout; the
            // card is centred inside.
            dialoger.contentView = content;
            dialoger.overlayLayout.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return dialoger;
    }

    /** Closes the dialog if it was made. */
    public void dismiss() {
        if (dialoger != null) {
            dialoger.dismissDialog();
        }
    }

    /** Closes the dialog and forgets it, so the next {@link #getDialoger()} builds a fresh one. */
    public void reset() {
        dismiss();
        // Cleared after dismissing, so the old controller and its content are never reused.
        dialoger = null;
    }

    private int dp(float value) {
        // This converts dp to pixels with truncation. dp(20) is 20 px at density 1 and 60 px at
        // density 3; dp(0.5) at density 1 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    private View createContent() {
        FrameLayout root = new FrameLayout(activity);

        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(20), dp(20), dp(20), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        card.setBackground(background);

        // A null or empty title adds no view, so the message becomes the top line.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            card.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(activity);
            messageView.setText(message);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            messageView.setTextColor(Color.DKGRAY);
            messageView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 12dp gap stays even when there is no title above.
            lp.topMargin = dp(12);
            card.addView(messageView, lp);
        }

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = dp(16);
        // Negative is added first, so it sits to the left of positive. Zero width with weight 1
        // lets two buttons split the row evenly and lets a single button fill it.
        if (!TextUtils.isEmpty(negativeText)) {
            buttons.addView(createButton(negativeText, TAG_NEGATIVE),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (!TextUtils.isEmpty(positiveText)) {
            buttons.addView(createButton(positiveText, TAG_POSITIVE),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // When both button texts are empty the row is left out, and nothing on the card closes the
        // dialog.
        if (buttons.getChildCount() > 0) {
            card.addView(buttons, buttonsLp);
        }

        // The card is full width but only as tall as its content, centred vertically in root.
        FrameLayout.LayoutParams cardLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(card, cardLp);
        return root;
    }

    private Button createButton(String text, String tag) {
        Button button = new Button(activity);
        button.setText(text);
        // ConfirmButtonCallback and confirmListener read this tag to tell the buttons apart.
        button.setTag(tag);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so the listeners see it closed and may open
                // another.
                dismiss();
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                // This runs after clickListener and only for the positive button.
                if (confirmListener != null && TAG_POSITIVE.equals(v.getTag())) {
                    confirmListener.onClick(v);
                }
            }
        });
        return button;
    }
}
