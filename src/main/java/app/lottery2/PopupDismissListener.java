/*
 * Clears a reference held by BaijialeBetDialog when the matching popup is dismissed. Mode 0 drops
 * pokerRendererB and also calls Assertions.setKeepScreenOn with false. Mode 1 drops bettingTable.
 * Any other mode drops pokerRendererA.
 */
package app.lottery2;

import android.content.DialogInterface;

import expr.eval.Assertions;

/**
 * 弹窗关闭监听，关闭后清除对应的弹窗引用
 */
public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final BaijialeBetDialog holder;

    public PopupDismissListener(BaijialeBetDialog holder, int mode) { this.holder = holder; this.mode = mode; }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BaijialeBetDialog b = holder;
        switch (mode) {
            case 0:
                b.pokerRendererB = null;
                Assertions.setKeepScreenOn(b.context, false);
                break;
            case 1:
                b.bettingTable = null;
                break;
            default:
                b.pokerRendererA = null;
        }
    }

}
