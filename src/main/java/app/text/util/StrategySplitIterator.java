/*
 * Carries the DialogBuilder whose separatorMatcher SplittingIterator.computeNext casts to
 * CharMatcher to find each separator.
 */
package app.text.util;

import split.DialogBuilder;

/**
 * Splitting iterator used by {@link Splitter#splitToList(CharSequence)}.
 */
public final class StrategySplitIterator extends SplittingIterator {
  public final DialogBuilder strategy;

  public StrategySplitIterator(
      DialogBuilder strategy, Splitter splitter, CharSequence toSplit) {
    super(splitter, toSplit);
    this.strategy = strategy;
  }
}
