package app.scoring;

/** An item with a score; higher scores sort first. */
public final class ScoredItem {
    public final Object item;
    public final int score;

    /**
     * Both fields are final, so an item's score cannot change after creation.
     */
    public ScoredItem(Object item, int score) {
        this.item = item;
        this.score = score;
    }
}
