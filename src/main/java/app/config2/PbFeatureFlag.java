/*
 * A singleton flag that reads a named setting through LogUtils.getValue once, on the first call,
 * and caches the result.
 */
package app.config2;

import app.util.LogUtils;

public final class PbFeatureFlag {
    public static final PbFeatureFlag INSTANCE = new PbFeatureFlag();
    public Boolean cachedEnabled;
    public Boolean enabledOverride;

    public final Boolean isPbEnabled() {
        boolean booleanValue;
        // Once cachedEnabled is set, later calls return it without reading the setting again.
        if (this.cachedEnabled == null) {
            Object value = LogUtils.getValue(null, "com.techspark.PB_ENABLED");
            // A missing value, or an exception while parsing, defaults to enabled. Otherwise the
            // value's string form is parsed, so anything other than "true" in any letter case
            // gives false.
            if (value != null) {
                try {
                    booleanValue = Boolean.parseBoolean(String.valueOf(value));
                } catch (Exception unused) {
                    booleanValue = true;
                }
            } else {
                booleanValue = true;
            }
            this.cachedEnabled = Boolean.valueOf(booleanValue);
        }
        return this.cachedEnabled;
    }
}
