package tabselect;

/**
 * Something with selectable tabs, told which tab to select.
 */
public interface TabSelector {
    /**
     * Index of the tab to select; no range is set here.
     */
    void select(int index);
}
