package com.quanelin.im;

/**
 * Retries the join every 500 ms until a join succeeds (its callback removes this task). After more
 * than 20 tries it stops and resets the counter to 1.
 */
public final class JoinGroupTask implements Runnable {

    final GroupJoiner joiner;

    @Override
    public void run() {
        if (joiner.ImconnetedCount>20) {
            joiner.handler.removeCallbacks(joiner.task);
            joiner.ImconnetedCount=1;
        }else {
            joiner.joinGroup(joiner.groupId,joiner.listener);
            joiner. ImconnetedCount++;
           joiner. handler.postDelayed(this, 500);
        }
    }

    public JoinGroupTask(GroupJoiner joiner) {
        this.joiner = joiner;
    }
}
