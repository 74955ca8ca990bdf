/*
 * Receives CommonDialog's two button taps, passed on by DialogButtonListener.
 */
package app.betting.ui;

// 回调接口，用于处理按钮点击事件
public interface DialogCallback {
    void onPositive();
    void onNegative();
}
