package com.quanelin.myframe.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fdjskt.lmxeye.rnwaqr.R;

import app.betting.ui.ActionCallback;

/**
 * Title bar of the Mark Six screens: a back button, the title with an expand arrow (imgArrow, the
 * chooser toggle that AbstractBetFragment turns), and on the right the play menu (menu_game) and the
 * "more" menu (menu_more) inside {@link #rightView}.
 * Header type 2 shows the arrow (the default), 3 a plain title. Mode 3 hides the right side; modes
 * 4 (bet records) and 5 (draw records) keep it for the menus their screens leave visible.
 */
public class LiuhecaiHeader extends LinearLayout {
    /**
     * Types and modes are separate numbers: 3 means a plain title as a type and no menus as a
     * mode.
     */
    public static final int TYPE_WITH_ARROW = 2;
    public static final int TYPE_PLAIN = 3;
    public static final int MODE_NO_MENU = 3;
    public static final int MODE_BET_RECORD = 4;
    public static final int MODE_ISSUE_RECORD = 5;

    public final ImageView backView;
    public final TextView titleView;
    /** The expand arrow beside the title. */
    public final ImageView imgArrow;
    /** Same view as {@link #imgArrow}. */
    public final ImageView arrowView;
    /** The right side, holding the menus. */
    public final LinearLayout rightView;
    public final TextView menuGame;
    public final ImageView menuMore;

    /**
     * Starts at 0, which shows the right side.
     */
    public int mode;
    public int headerType = TYPE_WITH_ARROW;
    /** Columns the screen's play chooser uses. */
    public int columnCount = 4;
    private ActionCallback backAction;

    public LiuhecaiHeader(Context context) {
        this(context, null);
    }

    public LiuhecaiHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(44));
        int padding = dp(8);
        setPadding(padding, 0, padding, 0);

        backView = new ImageView(context);
        backView.setImageDrawable(new ChevronDrawable(ChevronDrawable.LEFT, Color.WHITE, dp(2), dp(24)));
        backView.setContentDescription("back");
        backView.setOnClickListener(v -> onBack());
        addView(backView, new LayoutParams(dp(40), dp(40)));

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(HORIZONTAL);
        center.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        center.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        imgArrow = new ImageView(context);
        imgArrow.setImageDrawable(new ChevronDrawable(ChevronDrawable.DOWN, Color.WHITE, dp(2), dp(16)));
        center.addView(imgArrow, new LayoutParams(dp(24), dp(24)));
        // Both fields hold the same ImageView, so a change through either affects the other.
        arrowView = imgArrow;
        // Zero width with weight 1 gives the title the remaining space, so a long title is
        // ellipsized instead of pushing the menus out.
        addView(center, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightView = new LinearLayout(context);
        rightView.setOrientation(HORIZONTAL);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        menuGame = new TextView(context);
        // The ids let screens find the menus with R.id.menu_game and R.id.menu_more.
        menuGame.setId(R.id.menu_game);
        menuGame.setText("玩法");
        menuGame.setTextColor(Color.WHITE);
        menuGame.setPadding(dp(6), 0, dp(6), 0);
        rightView.addView(menuGame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        menuMore = new ImageView(context);
        menuMore.setId(R.id.menu_more);
        menuMore.setImageResource(R.mipmap.ic_more);
        rightView.addView(menuMore, new LayoutParams(dp(32), dp(32)));
        // Sits in the same slot as the back button, so the title stays centred.
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Applies the defaults: the arrow is shown and the right side is visible, since mode is 0.
        applyState();
    }

    public void setHeaderTitle(String title) {
        titleView.setText(title == null ? "" : title);
    }

    /** 2 title with the expand arrow, 3 plain title. */
    public void setHeaderType(int type) {
        // The value is not checked; any type other than 3 shows the arrow.
        headerType = type;
        applyState();
    }

    /** 3 no menus on the right; 4 and 5 the record screens' menus; anything else all menus. */
    public void setMode(int mode) {
        this.mode = mode;
        applyState();
    }

    public void setColumnCount(int count) {
        // Zero or negative counts are ignored and the previous value stays.
        if (count > 0) columnCount = count;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public ImageView getimgArrow() {
        return imgArrow;
    }

    /** What the back button does; without one it closes the screen. */
    public void setActionListener(ActionCallback action) {
        backAction = action;
    }

    /**
     * All three setters fill the same single slot, so the last call wins.
     */
    public void setBackListener(ActionCallback action) {
        backAction = action;
    }

    public void setOnBackListener(ActionCallback action) {
        backAction = action;
    }

    private void onBack() {
        if (backAction != null) {
            backAction.invoke();
            return;
        }
        Context context = getContext();
        // Unwraps wrapper contexts, such as themed ones, until it reaches an Activity or a context
        // that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Without an Activity, back does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private void applyState() {
        imgArrow.setVisibility(headerType == TYPE_PLAIN ? GONE : VISIBLE);
        // INVISIBLE rather than GONE keeps the right side's width, so the title does not shift
        // between modes.
        rightView.setVisibility(mode == MODE_NO_MENU ? INVISIBLE : VISIBLE);
    }

    /**
     * Rounded to whole pixels, for example 44 dp at density 2 gives 88 px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
