package app.explore;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

import app.accessibility.NodeInfoCompat;

/**
 * Exposes parts of one view (such as a chip's close icon) to accessibility services as virtual
 * views. Subclasses list the virtual view ids and describe each one.
 */
public abstract class ExploreHelper extends View.AccessibilityDelegate {
    public static final int HOST_ID = -1;

    public final View host;
    private AccessibilityNodeProvider provider;

    public ExploreHelper(View host) {
        this.host = host;
    }

    /** Adds the ids of the virtual views that are currently shown. */
    public abstract void getVisibleVirtualViews(ArrayList virtualViewIds);

    /** Fills in the node of one virtual view. */
    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoCompat node);

    /** Builds the node for a virtual view: source, parent and package, then the subclass' data. */
    public AccessibilityNodeInfo createNodeForVirtualView(int virtualViewId) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, virtualViewId);
        info.setEnabled(true);
        info.setFocusable(true);
        info.setClassName("android.view.View");
        info.setPackageName(host.getContext().getPackageName());
        info.setParent(host);
        info.setSource(host, virtualViewId);
        onPopulateNodeForVirtualView(virtualViewId, new NodeInfoCompat(info));
        return info;
    }

    /** The host's node, listing the visible virtual views as its children. */
    public AccessibilityNodeInfo createNodeForHost() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
        host.onInitializeAccessibilityNodeInfo(info);
        ArrayList ids = new ArrayList();
        getVisibleVirtualViews(ids);
        for (Object id : ids) {
            info.addChild(host, (Integer) id);
        }
        return info;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        if (provider == null) {
            provider = new AccessibilityNodeProvider() {
                @Override
                public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                    return virtualViewId == HOST_ID ? createNodeForHost() : createNodeForVirtualView(virtualViewId);
                }
            };
        }
        return provider;
    }
}
