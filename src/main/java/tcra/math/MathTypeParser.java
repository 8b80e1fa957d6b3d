/*
 * Abstract base for parsers that build a MathType from a mutable StringBuilder, which they change
 * in place.
 */
package tcra.math;

public abstract class MathTypeParser {
	public abstract MathType parse(StringBuilder input) throws MathFormatException;

	/**
	 * Postconditions:
	 * leading whitespace removed from input
	 */
	protected void eatWhitespace(StringBuilder input) {
		// The length check comes first so charAt never runs on empty or all-whitespace input.
		while(input.length() > 0 && Character.isWhitespace(input.charAt(0)))
			input.deleteCharAt(0);
	}
}
