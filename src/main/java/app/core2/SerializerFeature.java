package app.core2;

/** Switches that change how values are written as JSON. */
public enum SerializerFeature {
    QuoteFieldNames,
    WriteNullListAsEmpty,
    WriteNullStringAsEmpty,
    WriteNullNumberAsZero,
    WriteNullBooleanAsFalse,
    WriteClassName;

    /**
     * One bit per constant in declaration order: QuoteFieldNames is 1 and WriteClassName is 32.
     * Reordering the constants changes the masks.
     */
    public final int mask = 1 << ordinal();
}
