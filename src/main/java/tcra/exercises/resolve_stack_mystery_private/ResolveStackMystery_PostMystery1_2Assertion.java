/*
 * A postcondition requiring S to equal #S, using MathString equality on state entry 1 (S) and
 * entry 0 (#S).
 */
package tcra.exercises.resolve_stack_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveStackMystery_PostMystery1_2Assertion implements Assertion {

	public ResolveStackMystery_PostMystery1_2Assertion() {

	}

	@Override
	public boolean check(List<MathType> t) {


		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathString<MathType> self = (MathString<MathType>) t.get(1);

		// Both entries must be MathStrings or the cast throws; equality decides the whole result.
		return self.equals(lb_self);

	}

	@Override
	public String toString() {
		return "S = #S";
	}

	@Override
	public String toInstanceString(List<MathType> t) {

		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathString<MathType> self = (MathString<MathType>) t.get(1);	


		// Renders the current value first and the old value second, following the S = #S layout of
		// toString.
		return self.toHTMLString() + " = " + lb_self.toHTMLString();

	}



}
