package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Room bulletin of lottery wins ("恭喜玩家 X 在 Y 一举赢得 Z"): the room queues the wins and shows
 * them one at a time in this strip.
 */
public class RoomCaipiaoZJViewC extends BulletinBanner {

    public RoomCaipiaoZJViewC(Context context) {
        this(context, null);
    }

    public RoomCaipiaoZJViewC(Context context, AttributeSet attrs) {
        // #99D0021B is ARGB: alpha 0x99 (153 of 255, about 60% opaque) over red D0021B.
        super(context, attrs, Color.parseColor("#99D0021B"));
    }
}
