/*
 * Watches the window's visible height on each global layout to detect the soft keyboard opening
 * and closing. The first call stores a baseline height in the shared KeyboardState. After that, a
 * drop of more than 200 px counts as opening and a rise of more than 200 px counts as closing.
 * Each of these sets keyboardHidden on the RoomSendMsgView behind the callback, and closing also
 * dismisses the activity's rankingSubscriber.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.crash.KeyboardState;
import app.room.gift.RoomSendMsgView;
import app.room.listeners.LoginSuccessListener;
import app.ui.callback.DispatchListener;

public final class BaccaratClickListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DispatchListener callback;

    public final View rootView;
    public final KeyboardState state;

    public BaccaratClickListener(View rootView, KeyboardState state, DispatchListener callback) {
        this.rootView = rootView;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        // 获取当前window显示范围
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);

        // view可见高度
        int height = rect.height();

        // A stored height of 0 means no baseline yet, so this pass only records one.
        if (state.lastHeight == 0) {
            // 用最顶部初始化一次可见高度
            state.lastHeight = height;
        } else {
            // 计算高度差
            int softHeight = state.lastHeight - height;
            // Example: baseline 1800, visible height 1000 gives 800, which is over 200, so this is
            // the opening branch.
            if (softHeight > 200) {
                // 高度差大于200判定为键盘弹起，并更新记录的高度
                if (callback != null) {
                    // 弹起
                    System.out.println("ttt");
                    // callback.target must be a RoomSendMsgView; the cast throws otherwise.
                    RoomSendMsgView cast = (RoomSendMsgView) callback.target;
                    cast.keyboardHidden = true;
                    LoginSuccessListener presenter = cast.presenterHelper;
                }
                // The baseline moves only when the threshold is crossed, so smaller changes keep
                // being measured against the older height.
                state.lastHeight = height;
            } else if (softHeight < -200) {
                // 高度差小于-200判定为键盘收缩，并更新记录的高度
                if (callback != null) {
                    // 收起
                    System.out.println("ttt");
                    RoomSendMsgView cast = (RoomSendMsgView) callback.target;
                    cast.keyboardHidden = false;
                    LoginSuccessListener presenter = cast.presenterHelper;
                    // The presenter may be null, in which case nothing is dismissed.
                    if (presenter != null)
                        presenter.activity.rankingSubscriber.dismiss();
                }
                state.lastHeight = height;
            }

        }
    }
}
