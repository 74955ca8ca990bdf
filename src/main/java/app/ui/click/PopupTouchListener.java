/*
 * Supplies one touch listener whose behavior is chosen by model, with target cast to the type that
 * mode needs: a PopupController for delayed dismissal, an XRecyclerView, a PopupHelper, or
 * nothing. Returning true consumes the touch, and false lets it reach the view's own handling.
 * Mode 3 consumes everything, and mode 1 consumes only while the list is busy. Mode 4 uses static
 * fields of RoomMainActivity, so that activity must have set them first.
 */
package app.ui.click;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.cxz.xrecyclerview.XRecyclerView;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import app.popup.PopupHelper;

public final class PopupTouchListener implements View.OnTouchListener {
    public final int model;
    public final Object target;

    public PopupTouchListener(final int model, final Object object) {
        this.model = model;
        this.target = object;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (model) {
            case 0 -> {
                final var action = event.getAction();
                final var x = (int) event.getX();
                final var y = (int) event.getY();
                // Example: with a showing 200x100 popup, a press at (50, 40) schedules dismissTask
                // for 250 ms later, while a press at (250, 40) schedules nothing. Coordinates are
                // relative to the touched view v.
                if (action == MotionEvent.ACTION_DOWN && ((PopupController) target).popupWindow != null && ((PopupController) target).popupWindow.isShowing() && x >= 0
                        && x < ((PopupController) target).popupWindow.getWidth()
                        && y >= 0
                        && y < ((PopupController) target).popupWindow.getHeight()) {
                    // 按下位置在 window 内部时延迟执行
                    ((PopupController) target).handler.postDelayed(((PopupController) target).dismissTask, 250);
                    return false;
                }
                // Lifting the finger before 250 ms removes the pending task, so only a hold of at
                // least that long runs dismissTask.
                if (action == MotionEvent.ACTION_UP) {
                    ((PopupController) target).handler.removeCallbacks(((PopupController) target).dismissTask);
                }
                return false;
            }
            case 1 -> {
                // Consumes touches while a refresh or load-more is running, so the list cannot be
                // dragged during it.
                return ((XRecyclerView) target).isRefreshing || ((XRecyclerView) target).isLoadingData;
            }
            case 2 -> {
                final var x = (int) event.getX();
                // Horizontal bounds use popupWindow's width, while vertical bounds use the
                // helper's own height field. With a width of 300 and a height of 400, a press at
                // (100, 450) counts as outside and is consumed.
                final var y = (int) event.getY();
                // 这里如果 return true 的话，touch 事件将被拦截
                // 拦截后 PopWindow 的 OnTouchListener 不被调用，这样点击外部区域无法 dismiss
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && (x < 0 || x >= ((PopupHelper) target).popupWindow.getWidth()
                        || y < 0
                        || y >= ((PopupHelper) target).height)) {
                    Log.e("CustomPopWindow", "out side ");
                    final var width = ((PopupHelper) target).popupWindow.getWidth();
                    final var height = ((PopupHelper) target).popupWindow.getHeight();
                    Log.e("CustomPopWindow", "width:" + width + "height:" + height + " x:" + x + " y  :" + y);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    Log.e("CustomPopWindow", "out side ...");
                    return true;
                }
            }
            case 3 -> {
                return true;
            }
            case 4 -> {
                // Re-enables paging and the clear-screen layout on any event, while still passing
                // the touch on.
                RoomMainActivity.viewPagerLayoutManager.canScroll = true;
                RoomMainActivity.clearScreenLayout.setEnabled(true);
            }
            default -> {
                return false;
            }
        }
        // Reached by mode 2 touches that were not consumed and by every mode 4 touch.
        return false;
    }
}
