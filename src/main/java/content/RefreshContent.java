package content;

import android.view.View;

import kernel.RefreshKernel;

/**
 * The content part of a pull-to-refresh layout: it finds its scrollable view, says whether it can
 * be dragged further at the top or bottom, and moves the floating header and footer.
 */
public interface RefreshContent {
    void attachHeaderFooter(RefreshKernel kernel, View header, View footer);

    boolean canDragTop();

    boolean canDragBottom();

    /**
     * The offset moves the floating header and footer identified by these ids.
     */
    void translateHeaderFooter(int offset, int headerId, int footerId);
}
