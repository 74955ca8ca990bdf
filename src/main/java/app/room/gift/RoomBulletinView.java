/*
 * Room overlay view that can show one of three bulletin widgets, chosen by kind. For each kind,
 * getLayoutId returns the layout to use and bindViews looks up the matching widget id in it. Any
 * kind other than 0 or 1 falls through to the wheel bulletin in both methods.
 */
package app.room.gift;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;
import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

import live.stream.app.R;

import java.util.ArrayList;

import baseview.ActivityAwareView;
import app.trackselection.AnimationHelper;

public final class RoomBulletinView extends ActivityAwareView {

    /**
     * Untyped list; this class never reads or writes it.
     */
    public final ArrayList queue = new ArrayList();
    public LinearLayout bulletinView;
    /**
     * Created without a Looper argument, so it is bound to the Looper of the thread that
     * constructs this view.
     */
    public final Handler handler = new Handler();
    public Runnable pendingTask = null;
    public final int kind;

    public RoomBulletinView(Context context, int kind) {
        super(context);
        // kind is only set after super returns, so anything that reads it during the superclass
        // constructor sees 0.
        this.kind = kind;
    }

    @Override
    public final void bindViews() {
        switch (kind) {
            case 0: {
                // Every branch applies the large font scale to the context's configuration before
                // it looks up its widget.
                app.trackselection.LocaleUtil.applyLargeFontScale(getContext(), getContext().getResources().getConfiguration());
                bulletinView = (RoomCaipiaoZJViewC) findViewById(R.id.view_viewer_caipiao);
            }
            break;
            case 1: {
                app.trackselection.LocaleUtil.applyLargeFontScale(getContext(), getContext().getResources().getConfiguration());
                bulletinView = (RoomGiftBulletinViewC) findViewById(R.id.view_viewer_gift_bulletin);
            }
            break;
            default: {
                app.trackselection.LocaleUtil.applyLargeFontScale(getContext(), getContext().getResources().getConfiguration());
                bulletinView = (RoomWheelBulletinViewC) findViewById(R.id.view_viewer_wheel_bulletin);
            }
            break;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (kind) {
            case 0: return R.layout.view_room_caipiao_zj;
            case 1: return R.layout.view_room_gift_bulletin;
        }
        return R.layout.view_room_wheel_bulletin;
    }
}
