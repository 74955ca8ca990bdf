package app.items;

/** A list item together with the key (its label) that lists sort it by. */
public final class ItemWrapper {
    /** The sort key of an item. */
    public static final class Key {
        public final String label;

        public Key(String label) {
            this.label = label;
        }
    }

    public final Key key;
    public final Object item;

    public ItemWrapper(String label, Object item) {
        // Each wrapper makes its own Key; the label may be null.
        this.key = new Key(label);
        this.item = item;
    }
}
