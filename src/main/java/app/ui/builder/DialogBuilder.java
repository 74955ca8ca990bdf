package app.ui.builder;

/**
 * Keeps the dialog that a dialog helper has shown last ({@link #target}), so that it can be closed
 * again; {@link #kind} is the kind of dialog it builds.
 */
public final class DialogBuilder {
    public final int kind;
    /**
     * The field is not final: each newly shown dialog replaces the one kept. It is null until a
     * dialog is shown.
     */
    public Object target;

    public DialogBuilder(int kind) {
        this.kind = kind;
    }
}
