/*
 * Runs the guard purchase when a dialog button is confirmed. Mode 0 treats the target as an
 * OpenGuardDialog and calls submitPurchase. Any other mode treats it as a FragmentOpenGuard and
 * calls buyGuard. The button id is not looked at, and a target of the wrong type throws
 * ClassCastException.
 */
package app.lottery2;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

/**
 * 守护开通弹窗按钮回调
 * 变体: 0=OpenGuardDialog确认 其他=FragmentOpenGuard开通
 */
public final class GuardDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Fragment target;

    public GuardDialogClickListener(Fragment target, int mode) { this.target = target; this.mode = mode; }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                ((OpenGuardDialog) target).submitPurchase();
                break;
            default:
                ((FragmentOpenGuard) target).buyGuard();
        }
    }

}
