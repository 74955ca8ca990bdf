package com.quanelin.im;

/**
 * Retries the quit every 500 ms until a quit succeeds (its callback removes this task). After more
 * than 20 tries it stops and resets the counter to 1.
 */
public final class  QuitGroupTask implements Runnable {

    final GroupJoiner joiner;

    @Override
    public void run() {
        if (joiner.ImQuitconnetedCount>20) {
            joiner.handler2.removeCallbacks(joiner.quitTask);
            joiner.ImQuitconnetedCount=1;
        }else {
           joiner.quitGroup(joiner.mGroupId);
            joiner. ImQuitconnetedCount++;
           joiner. handler2.postDelayed(this, 500);
        }
    }

    public QuitGroupTask(GroupJoiner joiner) {
        this.joiner = joiner;
    }
}
