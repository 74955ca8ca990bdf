/*
 * Pooled output holder. On recycle it clears its flags and content and pushes itself back onto the
 * availableOutputs of the TaskScheduler reached through holder.
 */
package app.pool;

import app.listener.ItemClickListener;

import app.buffer.IssueCountDownTimer;

public final class ReusableTask extends IssueCountDownTimer {

    public final ItemClickListener holder;

    public ReusableTask(ItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void recycle() {
        TaskScheduler engine = (TaskScheduler) holder.scheduler;
        engine.getClass();
        flags = 0;
        content = null;
        engine.availableOutputs.add(this);
    }
}
