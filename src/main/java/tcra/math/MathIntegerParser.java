package tcra.math;

public class MathIntegerParser extends MathTypeParser{
	/** Invariants:
	 * input is a StringBuilder
	 * 
	 * Postconditions:
	 * if a MathInteger is found a proper MathInteger is returned and corresponding characters removed from input
	 * no changes are made to input if a MathInteger is not present (except for eating any whitespace)
	 * MathFormatException is thrown if the leading digits cannot be parsed as an int
	 */
	public MathInteger parse(StringBuilder input) throws MathFormatException {
		eatWhitespace(input);
		StringBuilder int_rep = new StringBuilder("");
		// Only digits are taken, so a sign is never consumed: "-5" yields null and leaves "-5".
		while(input.length() > 0 && Character.isDigit(input.charAt(0))) {
			int_rep.append(input.charAt(0));
			input.deleteCharAt(0);
		}
		if(int_rep.toString().equals("")) return null;
		int val;
		try {
			// The digits are already removed, so an overflow such as 3000000000 throws with input
			// consumed.
			val = Integer.parseInt(int_rep.toString());
		} catch(Exception e) {
			throw new MathFormatException(e);
		}
		return new MathInteger(val);
	}
}
