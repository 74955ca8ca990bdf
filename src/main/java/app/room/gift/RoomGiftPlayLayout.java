/*
 * Room layout that hosts two gift play views. bindViews gathers them into giftPlayViews and
 * creates an empty pendingGifts list, a GiftPlayPresenter and a SafeHandler. The presenter is
 * released when the view is detached.
 */
package app.room.gift;

import android.content.Context;

import com.quanelin.myframe.ui.widget.room.RoomGiftPlayViewC;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.trackselection.AnimationHelper;

import presenter.GiftPlayPresenter;


public final class RoomGiftPlayLayout extends BaseRoomLayout {
    public ArrayList<app.giftview.GiftPlayView> giftPlayViews;
    public ArrayList pendingGifts;
    public GiftPlayPresenter presenter;
    public RoomGiftPlayViewC giftPlayViewFirst;
    public RoomGiftPlayViewC giftPlayViewSecond;
    /** Posts the play loop (TaggedRunnable 26) on the main thread; running says whether it is busy. */
    public handler.SafeHandler playHandler;

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // presenter is assigned in bindViews, so that must have run before detach; release runs
        // after the superclass detach.
        this.presenter.release();
    }

    @Override
    public final void bindViews() {
        app.trackselection.LocaleUtil.applyLargeFontScale(this.getContext(), this.getContext().getResources().getConfiguration());
        this.giftPlayViewFirst = (RoomGiftPlayViewC) this.findViewById(R.id.view_gift_play0);
        this.giftPlayViewSecond = (RoomGiftPlayViewC) this.findViewById(R.id.view_gift_play1);
        this.giftPlayViews = new ArrayList();
        this.pendingGifts = new ArrayList();
        this.presenter = new GiftPlayPresenter();
        this.playHandler = new handler.SafeHandler();
        // Insertion order fixes view_gift_play0 as the first play view and view_gift_play1 as the
        // second.
        this.giftPlayViews.add(this.giftPlayViewFirst);
        this.giftPlayViews.add(this.giftPlayViewSecond);
    }

    public RoomGiftPlayLayout(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_room_gift_play;
    }
}
