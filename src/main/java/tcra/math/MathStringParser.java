/*
 * Parses text like "< 1, 2 >" into a MathString, handing each element to the supplied element
 * parser. It consumes characters from the front of the StringBuilder as it goes, so anything after
 * the closing '>' is left for the caller.
 */
package tcra.math;

import java.util.Vector;

public class MathStringParser extends MathTypeParser{
	private MathTypeParser elementParser;
	public MathStringParser(MathTypeParser subParser) {
		elementParser = subParser;
	}

	/**
	 * @throws MathFormatException 
	 * Postconditions:
	 * NULL if input does not start with '<'
	 * whitespace eaten.
	 * MathFormatException is thrown if erronious inputted.
	 */
	public MathString<MathType> parse(StringBuilder input) throws MathFormatException {
		eatWhitespace(input);
		if(input.length() == 0 || input.charAt(0) != '<') return null;
		input.deleteCharAt(0);
		Vector<MathType> entries = new Vector<MathType>();
		// For "<>" this returns null, so no elements are read and only the '>' check below
		// applies.
		MathType temp = elementParser.parse(input);
		if(temp != null) {
			entries.add(temp);
			eatWhitespace(input);
			while(input.length() > 0 && input.charAt(0) == ',') {
				input.deleteCharAt(0);
				temp = elementParser.parse(input);
				if(temp ==null) throw new MathFormatException("Missing element or erronious ',' found.");
				entries.add(temp);
				eatWhitespace(input);
			}
		}
		// With an integer element parser, "<1,2>x" returns <1, 2> and leaves "x"; with "<1,2" the
		// '>' is missing, so it throws.
		if(input.length() > 0 && input.charAt(0) == '>') {
			input.deleteCharAt(0);
			return new MathString<MathType>(entries,this);
		}
		else
			throw new MathFormatException("String parse error.");
	}
}
