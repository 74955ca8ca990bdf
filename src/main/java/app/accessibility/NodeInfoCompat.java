package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps the platform node info that describes one (virtual) view to accessibility services. */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /**
     * Passes the wrapped platform action on, so services see it on this node.
     */
    public void addAction(ActionCompat action) {
        info.addAction(action.action);
    }
}
