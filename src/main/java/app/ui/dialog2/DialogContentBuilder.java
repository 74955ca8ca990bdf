/*
 * Assembles dialog content into contentLayout: an optional header, child views and a trailing
 * button bar. It can also build a transparent CardView whose corner radius uses the same theme
 * strokeWidth as the button backgrounds. contentLayout must be assigned before any add method
 * runs.
 */
package app.ui.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.binding.ApiField;
import app.ui3.DataSource;
import app.ui3.DensityUtils;
import app.ui3.SavedState;
import statusbar.StatusBarView;

import java.util.ArrayList;

public abstract class DialogContentBuilder implements DataSource {
    public final SavedState dialogConfig;
    public ViewGroup container;
    public LinearLayout contentLayout;
    public EventMessage buttonBar;
    public final Context context;

    static {
        Math.cos(Math.toRadians(45.0));
    }

    public DialogContentBuilder(Context context, SavedState dialogConfig) {
        this.context = context;
        this.dialogConfig = dialogConfig;
    }

    public final CardView createCardView() {
        float f = dialogConfig.dispatchTask.strokeWidth;
        int cornerRadius = DensityUtils.dpToPx(context, f);
        CardView cardView = new CardView(this.context, null);
        cardView.setCardElevation(0.0F);
        cardView.setCardBackgroundColor(Color.TRANSPARENT);
        cardView.setRadius(cornerRadius);
        return cardView;
    }

    /**
     * A View may have only one parent, so the child is first detached from its current one.
     * Without this, addView would throw IllegalStateException.
     */
    public final void addToContent(View child) {
        ViewParent parent = child.getParent();
        if (parent != null) {
            ViewGroup parentGroup = (ViewGroup) parent;
            parentGroup.removeView(child);
        }

        contentLayout.addView(child);
    }

    public final void addHeader() {
        SavedState config = this.dialogConfig;
        if (config.lengthWatcher != null) {
            BettingAccountClickListener headerView = new BettingAccountClickListener(this.context, config);
            this.contentLayout.addView(headerView);
        }

    }

    @Override
    public ApiField getListeners() {
        // Each call builds a new EventMessage and replaces buttonBar. The separator and countdown
        // wiring happen only when at least one button style exists, but the bar itself is always
        // added and returned.
        this.buttonBar = new EventMessage(this.context, this.dialogConfig, 0);
        boolean b = this.buttonBar.positiveButton == null
                && this.buttonBar.neutralButton == null
                && this.buttonBar.negativeButton == null;
        if (!b) {
            StatusBarView statusBar = new StatusBarView(context, 0);
            this.contentLayout.addView(statusBar);
            ItemRef itemRef = null;
            Object value = this.getValue();
            // When getValue() returns a BettingCountdownTimer, its ItemRef is registered with the
            // bar once. Repeated calls do not duplicate it, and ButtonCountdown can then toggle
            // its view.
            if (value instanceof BettingCountdownTimer) {
                itemRef = ((BettingCountdownTimer) value).itemRef;
            }

            if (itemRef != null) {
                ArrayList<ItemRef> cells = this.buttonBar.cells;
                if (!cells.contains(itemRef)) {
                    this.buttonBar.cells.add(itemRef);
                }
            }
        }
        this.contentLayout.addView(this.buttonBar);
        return this.buttonBar;
    }
}
