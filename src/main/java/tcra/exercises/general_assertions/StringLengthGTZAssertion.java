/*
 * Checks that the first value in a contract state, read as a string, has a length above zero. It
 * can also render that rule in general form, or with the actual value put in place of self, as
 * HTML text.
 */
package tcra.exercises.general_assertions;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * The... |self| > 0 assertion type.
 *  
 * @see Assertion
 */

public class StringLengthGTZAssertion implements Assertion {	
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> state) {
		// Only index 0 is read. A value there that is not a MathString fails the cast with a
		// ClassCastException.
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		if(lb_self.length() > 0) {
			return true;
		}
		else {
			return false;
		}
	} 
	
	public String toString() { 
		// The &gt; entity lets the rule show as > when the text is displayed as HTML.
		return "(|self| &gt; 0)";
	}
	
	public String toInstanceString(List<MathType> state) {
		return new StringBuilder("(|")
		.append(state.get(0).toHTMLString())
		.append("| &gt; 0)")
		.toString();
		
	}
}
