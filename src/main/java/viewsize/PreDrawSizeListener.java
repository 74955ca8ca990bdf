package viewsize;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.target.EngineCallback;
import request.SingleLoadRequest;
import sizing.SizeChecks;

/**
 * Waits for the target view's first layout: before each draw it checks whether the view now has a
 * usable size, and if so hands the size to every waiting load and unregisters itself. The size
 * holder is only weakly held so a pending wait does not keep the view alive.
 */
public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Weak, so a wait that never ends does not keep the holder, and through it the view, alive.
     */
    private final WeakReference<EngineCallback> holderRef;

    public PreDrawSizeListener(EngineCallback sizeHolder) {
        this.holderRef = new WeakReference<>(sizeHolder);
    }

    @Override
    public boolean onPreDraw() {
        EngineCallback holder = holderRef.get();
        // The holder was collected. Returning true still lets the frame draw, and the listener
        // stays registered.
        if (holder == null) {
            return true;
        }
        int width = holder.getWidth();
        int height = holder.getHeight();
        // No usable size yet, so it keeps waiting for a later pre-draw pass without holding back
        // this frame.
        if (!SizeChecks.isValidSize(width, height)) {
            return true;
        }
        // The loop runs over a copy and the list is cleared first, so a callback that adds to
        // holder.callbacks cannot disturb it.
        List<Object> waiting = new ArrayList<Object>(holder.callbacks);
        holder.callbacks.clear();
        for (Object callback : waiting) {
            ((SingleLoadRequest) callback).onSizeReady(width, height);
        }
        ViewTreeObserver observer = holder.view.getViewTreeObserver();
        // removeOnPreDrawListener throws on an observer that is no longer alive.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        holder.preDrawListener = null;
        return true;
    }
}
