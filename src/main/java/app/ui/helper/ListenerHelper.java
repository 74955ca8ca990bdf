package app.ui.helper;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

/**
 * A task of the dream lottery screen; {@link #kind} 1 scrolls the card list to the selected card.
 */
public final class ListenerHelper implements Runnable {
    public final Object owner;
    public final int kind;

    public ListenerHelper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing; for kind 1 the owner must be a DreamLotteryActivity.
        if (this.kind == 1) {
            DreamLotteryActivity.scrollToSelected((DreamLotteryActivity) this.owner);
        }
    }
}
