/*
 * An assertion that state entry 0 is a non-empty string: check returns true only when its length
 * is above zero.
 */
package tcra.exercises.resolve_stack_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveStackMystery_StringLengthGTZAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> l) {

		MathString<MathType> lb_self = (MathString<MathType>) l.get(0);


		if (lb_self.length() > 0) {
			return true;
		} else {
			return false;
		}

	}


	@Override
	public String toString() {
		return "(|S| &gt; 0)";
	}

	@Override
	public String toInstanceString(List<MathType> l) {
		// Unlike check, the rendering does not cast entry 0, so it needs only toHTMLString on that
		// value.
		return "(|" + l.get(0).toHTMLString() + "| &gt; 0)";
	}

}
