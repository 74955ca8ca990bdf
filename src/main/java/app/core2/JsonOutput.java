package app.core2;

/** Where serializers write JSON values. */
public interface JsonOutput {
    /**
     * Serializers that get only this interface can write just null and strings.
     */
    void writeNull();

    void writeString(String value);
}
