/*
 * Forwards debounced clicks to the baccarat activity's onClick. The type picks a switch branch,
 * but every branch, default included, makes the same call, so type never changes the result.
 */
package app.lottery.ui;

import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class BaccaratClickListener extends DebouncingOnClickListener {
    public final GameBaccaratActivity activity;
    public final int type;

    public BaccaratClickListener(GameBaccaratActivity gameBaccaratActivity, int i) {
        this.type = i;
        this.activity = gameBaccaratActivity;
    }

    @Override
    public final void doClick(View view) {
        // Whatever the type, the view is passed on unchanged, so the activity must tell buttons
        // apart by the view itself.
        switch (this.type) {
            case 0:
                this.activity.onClick(view);
                return;
            case 1:
                this.activity.onClick(view);
                return;
            case 2:
                this.activity.onClick(view);
                return;
            default:
                this.activity.onClick(view);
                return;
        }
    }
}
