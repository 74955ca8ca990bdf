package crash;

import com.bugsnag.android.ErrorTypes;

/**
 * Which kinds of errors the crash reporter captures automatically: ANRs, NDK crashes, unhandled
 * exceptions and unhandled rejections (Bugsnag's ErrorTypes).
 */
public final class SerializerFeature {
    /** ANRs. */
    public boolean optionOne;
    /** NDK crashes. */
    public boolean optionTwo;
    /** Unhandled JVM exceptions. */
    public boolean optionThree;
    /** Unhandled promise rejections. */
    public boolean optionFour;

    public SerializerFeature(boolean anrs, boolean ndkCrashes, boolean unhandledExceptions,
                             boolean unhandledRejections) {
        this.optionOne = anrs;
        this.optionTwo = ndkCrashes;
        this.optionThree = unhandledExceptions;
        this.optionFour = unhandledRejections;
    }

    public ErrorTypes toErrorTypes() {
        // Argument order must follow the fields: ANRs, NDK crashes, unhandled exceptions,
        // unhandled rejections. Swapping two switches the wrong capture on.
        return new ErrorTypes(optionOne, optionTwo, optionThree, optionFour);
    }
}
