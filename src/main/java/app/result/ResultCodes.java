package app.result;

/** The single "done, nothing to return" result. */
public enum ResultCodes {
    SUCCESS;

    public static final ResultCodes INSTANCE = SUCCESS;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
