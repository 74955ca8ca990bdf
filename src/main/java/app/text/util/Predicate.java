package app.text.util;

/** Determines a true or false value for the given input. */
public interface Predicate {
  boolean apply(Object object);
}
