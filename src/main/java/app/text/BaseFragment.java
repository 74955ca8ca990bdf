package app.text;

import java.lang.ref.WeakReference;

/**
 * Text measuring state of a drawable or view that draws text: {@link #dirty} says the measured
 * width must be computed again; {@link #ref} is the owner told when the text changes.
 */
public class BaseFragment {
    public boolean dirty = true;
    /**
     * The reference is weak so the helper doesn't keep its owner alive. Once it is cleared, no one
     * is told about changes.
     */
    public WeakReference<ConfirmDialog> ref;

    public BaseFragment(ConfirmDialog owner) {
        this.ref = new WeakReference<>(owner);
    }

    /** Changes the owner that is told about text changes. */
    public void setOwner(ConfirmDialog owner) {
        // The previous owner is no longer told about text changes.
        this.ref = new WeakReference<>(owner);
    }
}
