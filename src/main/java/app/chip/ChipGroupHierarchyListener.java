/*
 * Keeps a ChipGroup's internal checkable group in step with its Chip children. An added chip gets
 * an id if it has none, becomes the checked one if it is already checked, and is registered; a
 * removed chip loses its internal checked listener and is unregistered. Every event, for any
 * child, is then passed on to the optional delegate.
 */
package app.chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.internal.CheckableGroup;

import java.util.WeakHashMap;

import app.events.EventMessage;
import app.ui.click.LibraryMembers;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Optional listener called after this one's own handling; when it is null, events are not
     * passed on.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (parent == this.chipGroup && (child instanceof Chip)) {
            // -1 is View.NO_ID; the chip needs a real id because the group checks chips by id.
            if (child.getId() == -1) {
                WeakHashMap map = EventMessage.viewMap;
                child.setId(View.generateViewId());
            }
            Chip chip = (Chip) child;
            if (chip.isChecked()) {
                ((ChipGroup) parent).check(chip.getId());
            }
            ((CheckableGroup<Chip>) LibraryMembers.read(ChipGroup.class, this.chipGroup, "checkableGroup")).addCheckable(chip);
        }
        if (this.delegate != null) {
            this.delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        if (parent == this.chipGroup && (child instanceof Chip)) {
            ((Chip) child).setInternalOnCheckedChangeListener(null);
            ((CheckableGroup<Chip>) LibraryMembers.read(ChipGroup.class, this.chipGroup, "checkableGroup")).removeCheckable((Chip) child);
        }
        if (this.delegate != null) {
            this.delegate.onChildViewRemoved(parent, child);
        }
    }
}
