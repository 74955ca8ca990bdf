package common;

import store.VipPayPresenter;

/**
 * A lazily typed holder: {@link #kind} says what {@link #value} is. {@link #DELEGATES} holds the
 * registry (a {@link VipPayPresenter}) of an adapter's item view types, sized by the second
 * constructor argument.
 */
public final class DialogBuilder {
    public static final int DELEGATES = 3;

    public final int kind;
    public Object value;

    public DialogBuilder(int kind, int initialCapacity) {
        this.kind = kind;
        // For any other kind, value stays null until a caller sets it.
        if (kind == DELEGATES) {
            this.value = new VipPayPresenter(initialCapacity);
        }
    }
}
