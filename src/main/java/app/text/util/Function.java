package app.text.util;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.annotation.CheckForNull;

/**
 * Turns an input object into an output object.
 */
public interface Function {
  @CanIgnoreReturnValue
  Object apply(Object input);

  @Override
  boolean equals(@CheckForNull Object object);
}
