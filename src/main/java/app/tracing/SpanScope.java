package app.tracing;

/** Keys that spans are bound to; {@link #KEY} binds a span to the app start. */
public final class SpanScope {
    /**
     * Held by a static field, so spans bound to it are never purged.
     */
    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "SpanScope.KEY";
        }
    };

    private SpanScope() {
    }
}
