/*
 * Verifies the stack Depth postcondition. The stack must be unchanged, and the returned integer
 * must equal the length of the before-stack. The state vector is read by index: 0 is lb_self, 1 is
 * self, 2 is depth.
 */
package tcra.exercises.resolve_bounded_stack_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveBoundedStack_PostDepthAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathString<MathType> self = (MathString<MathType>) state.get(1);
		MathInteger depth = (MathInteger) state.get(2);
		
		// Depth restores the stack, so any change between lb_self and self fails the check.
		if(!self.equals(lb_self)) {
			return false;
		}
		
		// For example, with lb_self <4,9> only depth 2 passes. Depth 3 returns false.
		if(!depth.equals(new MathInteger(lb_self.length()))) {
			return false;
		}
		
		return true;
	}

	@Override
	public String toString() {
		return "Depth = (|S|);";
	}

	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathInteger depth = (MathInteger) state.get(2);
		
		StringBuilder sb = new StringBuilder();
		sb.append(depth.toHTMLString());
		// The formula is filled with depth and lb_self, not self.
		sb.append(" = (|").append(lb_self.toHTMLString()).append("|);");
		return sb.toString();
	}

}
