/*
 * Presents a Chip to accessibility services as virtual views: id 0 for the chip body and id 1 for
 * its close icon. getVisibleVirtualViews decides which ids exist, and onPopulateNodeForVirtualView
 * fills in each node's description, bounds, action and enabled state. Chip members that are not
 * public are reached by name through LibraryMembers.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.explore.ExploreHelper;

import app.accessibility.ActionCompat;
import app.accessibility.NodeInfoCompat;
import app.ui.click.LibraryMembers;

public final class ChipAccessibilityHelper extends ExploreHelper {
    public final Chip chip;

    /**
     * The host goes to the ExploreHelper constructor, while all state is read from chip; callers
     * may pass the same Chip for both.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        // Id 0 is always listed; id 1 is added only when getCloseIcon() is non-null, the content
        // marks the close icon visible, and onCloseIconClickListener is set.
        virtualViewIds.add(Integer.valueOf(0));
        Rect emptyBounds = new Rect();
        if (this.chip.getCloseIcon() != null) {
            ChipDrawable content = (ChipDrawable) this.chip.getChipDrawable();
            // Virtual view 1 is the close icon.
            if (content != null && content.isCloseIconVisible() && LibraryMembers.read(Chip.class, this.chip, "onCloseIconClickListener") != null) {
                virtualViewIds.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoCompat node) {
        AccessibilityNodeInfo info = node.info;
        if (virtualViewId == 1) {
            CharSequence contentDescription = this.chip.getCloseIconContentDescription();
            if (contentDescription != null) {
                info.setContentDescription(contentDescription);
            } else {
                CharSequence chipText = this.chip.getText();
                // When no close icon description is set, one is built from a string resource and
                // the chip text, with an empty string for null or empty text; trim then drops any
                // leading or trailing space this leaves.
                info.setContentDescription(this.chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, new Object[]{TextUtils.isEmpty(chipText) ? "" : chipText}).trim());
            }
            // The close icon's touch bounds become the node's bounds, so touch exploration finds
            // the icon there.
            info.setBoundsInParent((Rect) LibraryMembers.call(Chip.class, this.chip, "getCloseIconTouchBoundsInt"));
            node.addAction(ActionCompat.CLICK);
            info.setEnabled(this.chip.isEnabled());
        } else {
            // Any other id, including 0, gets an empty description and empty bounds.
            info.setContentDescription("");
            info.setBoundsInParent(new Rect());
        }
    }
}
