/*
 * Shows a twelve-key number pad as a three-column GridView. Its adapter builds one TextView per
 * entry of KEYS, and item clicks become key strings by indexing KEYS with the clicked position.
 * The grid order is therefore the key layout: rows 1-3, 4-6 and 7-9, then ".", "0" and delete.
 * Each press goes first to the OnKeyPressListener and then, if one was set through
 * setOnItemClickListener, to an ordinary item listener.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Number pad (1-9, ".", 0, delete) in a 3-column grid, for typing amounts and passwords. A key
 * press goes to the OnKeyPressListener as the key's text, or {@link #KEY_DELETE}.
 */
public class Keyboard extends GridView {
    public static final String KEY_DELETE = "delete";
    /**
     * Array index is grid position: index 9 is ".", 10 is "0" and 11 is delete. Reordering the
     * array changes both the labels and the keys that are reported.
     */
    public static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", KEY_DELETE};

    /** Hears the pressed key. */
    public interface OnKeyPressListener {
        void onKeyPress(String key);
    }

    private OnKeyPressListener keyPressListener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setAdapter(new KeyAdapter());
        // This handler is installed through super, so no extra item listener is wrapped in.
        // keyPressListener is read at each click, so setting it after construction still works.
        super.setOnItemClickListener((parent, view, position, id) -> {
            if (keyPressListener != null) keyPressListener.onKeyPress(KEYS[position]);
        });
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        this.keyPressListener = listener;
    }

    /** Another item listener hears presses too, after the key listener. */
    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        // Replaces the constructor's handler with one that still reports the key first, so the key
        // listener is kept. Passing null leaves only the key listener.
        super.setOnItemClickListener((parent, view, position, id) -> {
            if (keyPressListener != null) keyPressListener.onKeyPress(KEYS[position]);
            if (listener != null) listener.onItemClick(parent, view, position, id);
        });
    }

    private final class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView when the grid offers one. Every property is set again
            // below because a recycled view may come from any key.
            TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            key.setGravity(Gravity.CENTER);
            key.setTextColor(Color.parseColor("#333333"));
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // Each key is 52 dp tall and fills the width of its column; STRETCH_COLUMN_WIDTH
            // divides the grid's width evenly among the three columns.
            int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52,
                    parent.getResources().getDisplayMetrics()));
            key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            String text = KEYS[position];
            // The delete key shows a symbol instead of its key string, but the key it reports is
            // still KEY_DELETE.
            key.setText(KEY_DELETE.equals(text) ? "\u232B" : text);
            return key;
        }
    }
}
