package app.animation.listener;

import android.animation.Animator;

/**
 * Base chain listener: keeps whether its animation is running and how often it has ended, so
 * the chain can tell when a step is done. Subclasses override the callbacks they need.
 */
public class ChainListenerAdapter implements ChainListener {
    public final int kind;
    public boolean running;
    public boolean cancelled;
    public int endCount;

    public ChainListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        running = true;
        // A restart clears an earlier cancel, so cancelled describes only the run in progress.
        cancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        running = false;
        // Counts every end, cancelled runs included.
        endCount++;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The framework calls onAnimationEnd after a cancel, so running and endCount are updated
        // there.
        cancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        running = true;
    }
}
