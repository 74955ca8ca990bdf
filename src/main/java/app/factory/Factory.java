package app.factory;

/**
 * Identifies how a {@link app.resource.ValueBinding} turns its raw value into the bound object;
 * the kind is the number the binding was declared with.
 */
public final class Factory {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }
}
