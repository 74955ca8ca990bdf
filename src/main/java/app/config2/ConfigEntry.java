/*
 * A config record that exposes its name through Result. isEnabled always reports false.
 */
package app.config2;

public final class ConfigEntry implements Result {
    public String label;
    public String name;
    public String tag;
    public int priority;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
