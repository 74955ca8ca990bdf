/*
 * Debounced click listener that forwards the clicked view to RechargeActivity.onClick.
 */
package ui.listener;

import android.view.View;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class ActivityClickListener extends DebouncingOnClickListener {


    public final  int kind;

    public final RechargeActivity activity;

    public ActivityClickListener(final RechargeActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        // Kind 0 and any other kind make the same call, so kind does not change the outcome.
        switch (kind){
            case 0:
                activity.onClick(v);
                break;
            default:
                activity.onClick(v);
                break;

        }

    }

}
