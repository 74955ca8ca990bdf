package app.text.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the parts of a character sequence, trimmed and limited as its
 * {@link Splitter} says.
 */
public abstract class SplittingIterator implements Iterator {

	private static final int READY = 1;
	private static final int NOT_READY = 2;
	private static final int DONE = 3;
	private static final int FAILED = 4;

	public final CharSequence input;
	public final CharMatcher trimmer;
	public final boolean omitEmpty;
	/** How many parts may still be returned before the rest is returned whole. */
	public int limit;
	/** One of READY, NOT_READY, DONE or FAILED. */
	public int state = NOT_READY;
	/** Where to look for the next separator, or -1 once the input is used up. */
	public int offset = 0;
	/** The part computed by {@link #advance()} and not yet returned. */
	public String nextValue;

	public SplittingIterator(Splitter splitter, CharSequence input) {
		this.trimmer = splitter.trimmer;
		this.omitEmpty = false;
		this.limit = splitter.limit;
		this.input = input;
	}

	private String computeNext() {
		/*
		 * The returned string will be from the end of the last match to the beginning
		 * of the next one. nextStart is the start position of the returned substring,
		 * while offset is the place to start looking for a separator.
		 */
		int nextStart = offset;
		while (offset != -1) {
			int start = nextStart;
			int end;

			// the separator is found by the strategy of the strategy-based subclass
			StrategySplitIterator splitIterator = (StrategySplitIterator) this;
			int separatorPosition = ((CharMatcher) splitIterator.strategy.separatorMatcher)
					.indexOfMatch(offset, splitIterator.input);
			if (separatorPosition == -1) {
				end = input.length();
				offset = -1;
			} else {
				end = separatorPosition;
				offset = separatorPosition + 1;
			}
			if (offset == nextStart) {
				// step past a separator that ends where the part starts
				offset++;
				if (offset > input.length()) {
					offset = -1;
				}
				continue;
			}

			while (start < end && trimmer.matches(input.charAt(start))) {
				start++;
			}
			while (end > start && trimmer.matches(input.charAt(end - 1))) {
				end--;
			}

			if (omitEmpty && start == end) {
				// Skip the empty part.
				nextStart = offset;
				continue;
			}

			if (limit == 1) {
				// The limit has been reached, return the rest of the input.
				end = input.length();
				offset = -1;
				// Calculate where we really end if some end chars are trimmed.
				while (end > start && trimmer.matches(input.charAt(end - 1))) {
					end--;
				}
			} else {
				limit--;
			}

			return input.subSequence(start, end).toString();
		}
		state = DONE;
		return null;
	}

	@Override
	public final boolean hasNext() {
		return advance();
	}

	@Override
	public final Object next() {
		return nextSegment();
	}

	public final Object nextSegment() {
		if (!advance()) {
			throw new NoSuchElementException();
		}
		state = NOT_READY;
		String result = nextValue;
		nextValue = null;
		return result;
	}

	/**
	 * Computes the next part if needed, and returns true if there is one.
	 */
	public final boolean advance() {
		if (state == FAILED) {
			throw new IllegalStateException();
		}
		switch (state) {
			case READY:
				return true;
			case DONE:
				return false;
		}
		state = FAILED;
		nextValue = computeNext();
		if (state != DONE) {
			state = READY;
			return true;
		}
		return false;
	}

	@Override
	public final void remove() {
		throwUnsupported();
		throw null;
	}

	public final void throwUnsupported() {
		throw new UnsupportedOperationException();
	}
}
