package app.module;

/** A part of the crash reporter set up together: the client it belongs to. */
public final class Section {
    /**
     * The owning client, kept untyped and fixed once constructed.
     */
    public final Object client;

    public Section(Object client) {
        this.client = client;
    }
}
