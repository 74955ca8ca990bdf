/*
 * Wraps a platform accessibility action so that NodeInfoCompat can add it to a node and callers
 * can read its id; CLICK and LONG_CLICK are shared ready-made instances.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility action that a node offers. */
public final class ActionCompat {
    public static final ActionCompat CLICK = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    public static final ActionCompat LONG_CLICK = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);

    public final AccessibilityNodeInfo.AccessibilityAction action;

    public ActionCompat(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }

    public int getId() {
        return action.getId();
    }
}
