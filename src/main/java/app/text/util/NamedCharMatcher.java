package app.text.util;

/** Base class for matchers that describe themselves by a fixed string. */
public abstract class NamedCharMatcher extends CharMatcher {
	public final String description;

	public NamedCharMatcher() {
		this.description = "CharMatcher.none()";
	}

	@Override
	public final String toString() {
		return description;
	}
}
