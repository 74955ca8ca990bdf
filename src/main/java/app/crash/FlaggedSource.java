/*
 * Pairs an enabled flag with a source string, both fixed at construction.
 */
package app.crash;

public final class FlaggedSource extends BaseFlag {

    public final boolean enabled;
    public final String source;

    public FlaggedSource(boolean enabled, String source) {
        this.enabled = enabled;
        this.source = source;
    }
}
