/*
 * Pools input tasks and turns those whose time has been reached into output holders. A caller
 * takes an input with dequeueInput, fills it, and hands it back through queueInput before taking
 * another. dequeueOutput then drains queued inputs up to position: it passes each one to handle
 * and, when hasSource reports a result, fills a free output with the subtitle from createSource.
 * Each input taken off the queue is cleared and returned to the free pool. Outputs come back
 * through ReusableTask.recycle. flush returns all pending inputs and resets the counters.
 */
package app.pool;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import com.google.android.exoplayer2.text.Subtitle;

import app.listener.ItemClickListener;

import app.buffer.BaseFragment;
import app.buffer.BettingCountdownTimer;
import app.buffer.IssueCountDownTimer;

import util.Util;

import com.google.android.exoplayer2.util.Assertions;

public abstract class TaskScheduler implements BaseFragment {

    /**
     * Free input pool, filled with ten EngineCallback objects by the constructor; this class
     * creates no others.
     */
    public final ArrayDeque<EngineCallback> availableInputs = new ArrayDeque<>();
    /**
     * Free output pool, starting with two ReusableTask holders; dequeueOutput returns null while
     * it is empty, even if inputs are waiting.
     */
    public final ArrayDeque<IssueCountDownTimer> availableOutputs = new ArrayDeque<>();
    /**
     * Inputs handed back through queueInput. They are polled in EngineCallback's own ordering, and
     * each gets a sequence number before it is inserted.
     */
    public final PriorityQueue<EngineCallback> queuedInputs = new PriorityQueue<>();
    /**
     * Counter stamped into each queued input's sequence and then incremented; flush resets it to
     * zero.
     */
    public long queuedCount = 0;
    /**
     * Time limit for dequeueOutput: only inputs whose time is at most this value are consumed.
     */
    public long position = 0;
    /**
     * The single input currently lent out; while it is non-null, dequeueInput fails its state
     * check until queueInput or flush clears it.
     */
    public EngineCallback dequeuedInput;

    public TaskScheduler() {
        for (int i = 0; i < 10; ++i) {
            availableInputs.add(new EngineCallback());
        }
        ReusableTask task;
        for (int i = 0; i < 2; ++i) {
            task = new ReusableTask(new ItemClickListener(12, this));
            availableOutputs.add(task);
        }
    }

    @Override
    public void flush() {
        position = 0;
        queuedCount = 0;
        while (!queuedInputs.isEmpty()) {
            EngineCallback task = queuedInputs.poll();
            int version = Util.SDK_INT;
            task.clear();
            availableInputs.add(task);
        }
        // An input that was lent out but never queued is reclaimed too, so dequeueInput works
        // again after flush.
        if (dequeuedInput != null) {
            dequeuedInput.clear();
            availableInputs.add(dequeuedInput);
            dequeuedInput = null;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public final void queueInput(BettingCountdownTimer task) {
        // Accepts only the exact object last returned by dequeueInput; anything else fails
        // checkArgument.
        Assertions.checkArgument(task == dequeuedInput);
        EngineCallback inputTask = (EngineCallback) task;
        // Discarded inputs skip the queue and go straight back to the free pool without using a
        // sequence number.
        if (inputTask.shouldDiscard()) {
            inputTask.clear();
            availableInputs.add(inputTask);
        } else {
            inputTask.sequence = queuedCount++;
            queuedInputs.add(inputTask);
        }
        dequeuedInput = null;
    }

    @Override
    public final Object dequeueInput() {
        Assertions.checkState(dequeuedInput == null);
        if (availableInputs.isEmpty()) {
            return null;
        }
        EngineCallback inputTask = availableInputs.pollFirst();
        dequeuedInput = inputTask;
        return inputTask;
    }

    @Override
    public IssueCountDownTimer dequeueOutput() {
        if (availableOutputs.isEmpty()) {
            return null;
        }
        // Example: position is 5 and the queue head times are 3, then 8. The input at 3 is polled
        // and handled; if hasSource is false it is recycled. The loop then meets 8, which is above
        // 5, so null is returned and that input stays queued.
        while (!queuedInputs.isEmpty()) {
            EngineCallback inputTask = queuedInputs.peek();
            int version = Util.SDK_INT;
            // 尚未到达当前位置的输入留在队列中
            if (inputTask.time > position) {
                break;
            }
            EngineCallback task = queuedInputs.poll();
            // An input with flag 4 yields an output carrying only that flag, and handle is never
            // called for it.
            if (task.hasFlag(4)) {
                IssueCountDownTimer callback = availableOutputs.pollFirst();
                callback.addFlag(4);
                task.clear();
                availableInputs.add(task);
                return callback;
            }
            handle(task);
            if (hasSource()) {
                Subtitle source = createSource();
                IssueCountDownTimer callback = availableOutputs.pollFirst();
                callback.setContent(task.time, source, Long.MAX_VALUE);
                task.clear();
                availableInputs.add(task);
                return callback;
            }
            // When handle produced no source, the input still goes back to the pool and the loop
            // tries the next one.
            task.clear();
            availableInputs.add(task);
        }
        return null;
    }

    @Override
    public final void setPosition(long time) {
        position = time;
    }

    public abstract void handle(EngineCallback task);

    public abstract boolean hasSource();

    public abstract Subtitle createSource();

}
