package item;

/**
 * One item of a page indicator; told when its page becomes (or stops being) the selected one.
 */
public interface IndicatorItem {
    /**
     * Can come again with an unchanged state, e.g. after a config change.
     */
    void onSelectChanged(boolean selected);
}
