package app.recycler.state;

/**
 * State of the "load more" row at the end of a {@link recycler.BaseRecyclerAdapter}.
 */
public final class ItemState {
    /** Idle: the row shows nothing and waits for the next load. */
    public static final int STATE_DEFAULT = 1;
    /** A page is being loaded. */
    public static final int STATE_LOADING = 2;
    /** The last load failed; a click on the row sets the state back to default. */
    public static final int STATE_FAIL = 3;
    /** All pages are loaded. */
    public static final int STATE_END = 4;

    /**
     * Starts idle. isLoading() is false in every state except STATE_LOADING, including FAIL and
     * END.
     */
    public int state = STATE_DEFAULT;

    public final boolean isLoading() {
        return state == STATE_LOADING;
    }
}
