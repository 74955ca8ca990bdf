package app.data.holder;

import app.data.value.ValueHolder;

/**  带有类型TAG的值对象。   */
public final class TaggedValue implements ValueHolder {

    /**
     * Both fields are final and set only here; payload's type is not checked against tag.
     */
    public final int tag;
    public final Object payload;

    public TaggedValue(final int tag, final Object payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
