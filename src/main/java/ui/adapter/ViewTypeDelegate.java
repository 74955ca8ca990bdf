/*
 * Immutable pairing of a layout resource ID with the SimpleItemAdapter whose bindItem fills the
 * views inflated from it.
 */
package ui.adapter;

public final class ViewTypeDelegate {

    public final int layoutId;

    public final SimpleItemAdapter adapter;

    public ViewTypeDelegate(SimpleItemAdapter adapter, int layoutId) {
        this.adapter = adapter;
        this.layoutId = layoutId;
    }
}
