package app.bytecode;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the entries written for one method: tagged entries, codes and indexed values, in
 * order, one line each.
 */
public final class MethodInfo {
    public final List<String> lines = new ArrayList<>();

    public void appendEntry(String tag, String message, int type, String extra) {
        // A null extra adds nothing: tag A, message m, type 3 gives "A: m [3]".
        lines.add(tag + ": " + message + " [" + type + "]" + (extra == null ? "" : " " + extra));
    }

    public void appendCode(int code) {
        lines.add("code " + code);
    }

    public void appendIndexed(int key, int index) {
        lines.add(key + "@" + index);
    }

    @Override
    public String toString() {
        // Every line ends with a newline, the last one too. With no lines the result is empty.
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            out.append(line).append('\n');
        }
        return out.toString();
    }
}
