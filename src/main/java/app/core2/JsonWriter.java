/*
 * Builds JSON text by appending each fragment to one StringBuilder, in the order the write calls
 * arrive; toString returns everything written so far. No commas, brackets or nesting are checked,
 * so callers must emit separators and structure themselves. The enabled features only change what
 * writeNull(feature) and a null writeString produce.
 */
package app.core2;

import java.util.EnumSet;
import java.util.Set;

/** Builds JSON text; the enabled {@link SerializerFeature}s decide how nulls are written. */
public final class JsonWriter {
    private final StringBuilder buf = new StringBuilder();
    /**
     * Starts with the features given to the constructor; config changes later writes only, never
     * text already appended.
     */
    public final Set<SerializerFeature> features = EnumSet.noneOf(SerializerFeature.class);

    public JsonWriter(SerializerFeature... enabled) {
        for (SerializerFeature feature : enabled) {
            features.add(feature);
        }
    }

    public boolean isEnabled(SerializerFeature feature) {
        return features.contains(feature);
    }

    public void config(SerializerFeature feature, boolean state) {
        if (state) {
            features.add(feature);
        } else {
            features.remove(feature);
        }
    }

    public void write(int c) {
        // The int is cast to a char, so write(65) appends A, not 65.
        buf.append((char) c);
    }

    public void write(char c) {
        buf.append(c);
    }

    public void write(String text) {
        buf.append(text);
    }

    public void writeNull() {
        buf.append("null");
    }

    /** Writes null, or the empty form the feature asks for instead. */
    public void writeNull(SerializerFeature feature) {
        // A disabled feature always gives null, and an enabled feature without an empty form, such
        // as QuoteFieldNames, also falls through to null.
        if (!isEnabled(feature)) {
            writeNull();
            return;
        }
        switch (feature) {
            case WriteNullListAsEmpty:
                buf.append("[]");
                break;
            case WriteNullStringAsEmpty:
                buf.append("\"\"");
                break;
            case WriteNullNumberAsZero:
                buf.append('0');
                break;
            case WriteNullBooleanAsFalse:
                buf.append("false");
                break;
            default:
                writeNull();
        }
    }

    public void writeNullFor(SerializerFeature feature) {
        writeNull(feature);
    }

    public void writeInt(int value) {
        buf.append(value);
    }

    public void writeLong(long value) {
        buf.append(value);
    }

    /** Writes the number; with {@code decimal} whole numbers keep a ".0". NaN and infinity are null. */
    public void writeDouble(double value, boolean decimal) {
        // JSON has no literal for NaN or infinity, so they become null.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            writeNull();
            return;
        }
        String text = Double.toString(value);
        // Double.toString(3.0) is 3.0, written as 3 when decimal is false; 1.0E10 does not end in
        // .0 and is kept.
        if (!decimal && text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        buf.append(text);
    }

    public void writeString(String text) {
        if (text == null) {
            // A null string becomes "" only when WriteNullStringAsEmpty is enabled, otherwise
            // null.
            writeNull(SerializerFeature.WriteNullStringAsEmpty);
            return;
        }
        buf.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    buf.append("\\\"");
                    break;
                case '\\':
                    buf.append("\\\\");
                    break;
                case '\n':
                    buf.append("\\n");
                    break;
                case '\r':
                    buf.append("\\r");
                    break;
                case '\t':
                    buf.append("\\t");
                    break;
                case '\b':
                    buf.append("\\b");
                    break;
                case '\f':
                    buf.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        buf.append(String.format("\\u%04x", (int) c));
                    } else {
                        buf.append(c);
                    }
            }
        }
        buf.append('"');
    }

    public void writeFieldName(String name) {
        writeString(name);
        buf.append(':');
    }

    /** Writes the separator, then {@code "name":value}. */
    public void writeFieldValue(char separator, String name, long value) {
        // The separator goes in unchanged, so ',' with name id and 7 gives ,"id":7.
        buf.append(separator);
        writeFieldName(name);
        writeLong(value);
    }

    @Override
    public String toString() {
        return buf.toString();
    }
}
