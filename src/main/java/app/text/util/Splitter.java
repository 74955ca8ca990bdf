package app.text.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import split.DialogBuilder;

/**
 * Extracts non-overlapping substrings from an input string by the separators
 * its strategy finds.
 */
public final class Splitter {
	public final CharMatcher trimmer;

	public final int limit;

	public final DialogBuilder strategy;

	public Splitter(DialogBuilder strategy) {
		CharMatcher trimmer = NoneMatcher.NONE;
		this.strategy = strategy;
		this.trimmer = trimmer;
		this.limit = Integer.MAX_VALUE;
	}

	/** Splits {@code sequence} into an unmodifiable list of its parts. */
	public final List splitToList(CharSequence sequence) {
		DialogBuilder strategy = this.strategy;
		SplittingIterator iterator = new StrategySplitIterator(strategy, this, sequence);
		ArrayList list = new ArrayList<>();
		while (iterator.advance()) {
			list.add((String) iterator.nextSegment());
		}
		return Collections.unmodifiableList(list);
	}
}
