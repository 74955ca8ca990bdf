/*
 * Click listener that runs an ActionCallback; every branch of onClick calls invoke, so index never
 * changes the result.
 */
package app.betting.ui;

import android.view.View;

/**
 * 回调点击监听器
 * 点击时调用回调接口
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final ActionCallback callback;
    public final int index;

    public CallbackClickListener(ActionCallback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    /**
     * 处理点击事件
     */
    @Override
    public final void onClick(View view) {
        // 各类型均直接调用回调
        switch (this.index) {
            case 0:
                callback.invoke();
                break;
            case 1:
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }
    }
}
