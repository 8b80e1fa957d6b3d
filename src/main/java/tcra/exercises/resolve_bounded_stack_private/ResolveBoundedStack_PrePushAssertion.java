/*
 * Checks the stack Push precondition: the before-stack at state index 0 must be shorter than
 * ResolveBoundedStackExercise.getMaxDepth().
 */
package tcra.exercises.resolve_bounded_stack_private;

import java.util.List;

import tcra.exercises.ResolveBoundedStackExercise;
import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveBoundedStack_PrePushAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> state) {
		// We need to check that #S < Max_Depth
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		// The comparison is strict. For example, with getMaxDepth() at 3, a two-entry lb_self
		// passes and a three-entry lb_self fails.
		if(ResolveBoundedStackExercise.getMaxDepth() > lb_self.length()) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "|S| &lt; Max_Depth;";
	}

	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		return new StringBuilder().append("|").append(lb_self.toHTMLString()).append("|").append(" &lt; ").append(ResolveBoundedStackExercise.getMaxDepth()).toString();
	}

}
