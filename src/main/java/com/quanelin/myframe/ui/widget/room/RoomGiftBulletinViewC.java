package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.click.ClickDispatcher;

/**
 * Room bulletin of big gifts ("X 赠送给 Y gift"), with a "围观" button that goes to the receiving
 * anchor's room: {@link #giftId} is then the anchor ({@link #toUserId}) that the click hands on.
 */
public class RoomGiftBulletinViewC extends BulletinBanner {
    /** The anchor who received the gift. */
    public int toUserId;
    /** The id the "watch" click sends (the receiving anchor). */
    public int giftId;
    public final TextView watchView;

    public RoomGiftBulletinViewC(Context context) {
        this(context, null);
    }

    public RoomGiftBulletinViewC(Context context, AttributeSet attrs) {
        super(context, attrs, Color.parseColor("#99FF7A00"));
        final ClickDispatcher dispatcher = new ClickDispatcher(15, this);
        watchView = addAction("围观", v -> {
            // giftId is set from toUserId on every tap, just before the click is handed on, so the
            // anchor current at tap time is the one sent.
            giftId = toUserId;
            dispatcher.onClick(v);
        });
    }
}
