/*
 * Turns a stack trace into a capped list of StackFrame objects and writes them as one array
 * through a StreamWriter. Both constructors keep at most the first 200 frames. One takes prepared
 * frames; the other converts raw StackTraceElements and marks frames whose class name starts with
 * a project package.
 */
package app.crash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class StackTraceStream implements Streamable {

    public final List frames;

    public StackTraceStream(List list) {
        // With 250 frames this keeps a subList view of indices 0 to 199, which still reads the
        // caller's list. With 199 frames the list is used as is.
        this.frames = list.size() >= 200 ? list.subList(0, 200) : list;
    }

    @Override
    public final void toStream(StreamWriter writer) {
        writer.beginArray();
        Iterator iterator = this.frames.iterator();
        while (iterator.hasNext()) {
            writer.writeFrame((StackFrame) iterator.next(), false);
        }
        writer.endArray();
    }

    public StackTraceStream(StackTraceElement[] stackTrace, Collection projectPackages, Logger logger) {
        StackTraceElement[] stackTraceElements = stackTrace;

        // Keep at most the first 200 frames
        if (stackTraceElements.length >= 200) {
            // until(0, 200) spans 0..199, so it is never empty, and the else branch copies
            // elements 0 to 199 into a new 200-element array.
            IntRange indices = RangesKt.until(0, 200);
            Intrinsics.checkNotNullParameter(indices, "indices");
            Object[] copyOfRange;
            if (indices.isEmpty()) {
                ArraysKt.copyOfRangeToIndexCheck(0, stackTraceElements.length);
                copyOfRange = Arrays.copyOfRange(stackTraceElements, 0, 0);
                Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(this, fromIndex, toIndex)");
            } else {
                int fromIndex = indices.getStart();
                int toIndex = indices.getEndInclusive() + 1;
                ArraysKt.copyOfRangeToIndexCheck(toIndex, stackTraceElements.length);
                copyOfRange = Arrays.copyOfRange(stackTraceElements, fromIndex, toIndex);
                Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(this, fromIndex, toIndex)");
            }
            stackTraceElements = (StackTraceElement[]) copyOfRange;
        }

        ArrayList result = new ArrayList();

        for (StackTraceElement ste : stackTraceElements) {
            StackFrame frame = null;

            try {
                String packageName = ste.getClassName();
                // packageName holds the element's full class name, so class a.B with method run
                // gives a.B.run. An empty class name leaves only the method name.
                String className = packageName.length() > 0
                        ? packageName + "." + ste.getMethodName()
                        : ste.getMethodName();

                String fileName = ste.getFileName() != null ? ste.getFileName() : "Unknown";
                Integer lineNumber = ste.getLineNumber();

                // A frame is marked in-project when its class matches one of the project packages
                boolean inProject = false;
                // An empty project package list marks no frame as in-project. Otherwise the first
                // case-sensitive prefix match wins, so com.app matches com.app.Main and also
                // com.apple.X.
                if (projectPackages instanceof Collection && projectPackages.isEmpty()) {
                    inProject = false;
                } else {
                    for (Object packages : projectPackages) {
                        if (StringsKt.startsWith(packageName, (String) packages, false)) {
                            inProject = true;
                            break;
                        }
                    }
                }

                // Passes true or null, never false, for the in-project flag.
                frame = new StackFrame(className, fileName, lineNumber, inProject ? true : null, 48);
            } catch (Exception ex) {
                logger.error("Failed to serialize stacktrace", ex);
            }

            // Elements that threw during conversion are logged and skipped, so the result can be
            // shorter than the input.
            if (frame != null) {
                result.add(frame);
            }
        }

        this.frames = result;
    }
}
