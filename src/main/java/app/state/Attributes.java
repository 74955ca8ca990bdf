package app.state;

/** Immutable state: a code, a value and whether it is enabled. Changed by making copies. */
public final class Attributes {
    public final int code;
    public final Object value;
    public final boolean enabled;

    public Attributes(int code, Object value, boolean enabled) {
        this.code = code;
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * A copy of {@code source} with the given fields; bit 1 of {@code keepMask} keeps the source's
     * code, bit 2 its value and bit 4 its enabled flag instead of the given ones.
     */
    public static Attributes copy(Attributes source, int code, Object value, boolean enabled, int keepMask) {
        // keepMask 5 (bits 1 and 4) keeps the source's code and enabled flag and takes only the
        // given value. 0 takes all given fields, and 7 copies the source.
        return new Attributes(
                (keepMask & 1) != 0 ? source.code : code,
                (keepMask & 2) != 0 ? source.value : value,
                (keepMask & 4) != 0 ? source.enabled : enabled);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Attributes)) {
            return false;
        }
        Attributes other = (Attributes) o;
        // The value is compared with equals, and null equals only null. This must stay in step
        // with hashCode.
        return code == other.code && enabled == other.enabled
                && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // This hashes the same three fields as equals, so equal states hash alike.
        return (code * 31 + (value == null ? 0 : value.hashCode())) * 31 + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Attributes(code=" + code + ", value=" + value + ", enabled=" + enabled + ")";
    }
}
