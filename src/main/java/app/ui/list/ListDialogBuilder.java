package app.ui.list;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.fullscreen.overlay.OverlayController;

/**
 * A dialog that lists choices ({@link #items}, shown as text) in {@link #listView}; the screen
 * sets the list's adapter and item click listener, and {@link #callback} is what a chosen item
 * acts on. {@link #getDialoger()} is the overlay that shows it.
 */
public class ListDialogBuilder {
    public final Activity activity;
    public final ListView listView;
    /**
     * The adapter from getAdapter shows this same list, so changes appear once the adapter is
     * notified.
     */
    public List items = new ArrayList();
    public Object callback;
    private OverlayController dialoger;

    public ListDialogBuilder(Activity activity) {
        this.activity = activity;
        this.listView = new ListView(activity);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // 8 dp corners, converted to pixels for this display.
        background.setCornerRadius(dp(8));
        this.listView.setBackground(background);
    }

    /** An adapter showing {@link #items} as text rows. */
    @SuppressWarnings("unchecked")
    public BaseAdapter getAdapter() {
        return new ArrayAdapter<Object>(this.activity, android.R.layout.simple_list_item_1, this.items);
    }

    /** The overlay with the list as its content, made on first use. */
    public OverlayController getDialoger() {
        // Built only once; later calls return the same overlay, so the list is added to it only
        // one time.
        if (this.dialoger == null) {
            this.dialoger = new OverlayController(this.activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // A view can have only one parent, and addView throws otherwise, so the list is
            // detached first.
            if (this.listView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.listView.getParent()).removeView(this.listView);
            }
            this.dialoger.contentView = this.listView;
            this.dialoger.overlayLayout.addView(this.listView, params);
        }
        return this.dialoger;
    }

    /** Closes the dialog if it was made. */
    public void dismiss() {
        // Nothing to close if the overlay was never requested.
        if (this.dialoger != null) {
            this.dialoger.dismissDialog();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                this.activity.getResources().getDisplayMetrics());
    }
}
