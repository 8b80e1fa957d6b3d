/*
 * Verifies the stack Rem_Capacity postcondition. The stack must be unchanged, and the returned
 * integer must equal ResolveBoundedStackExercise.getMaxDepth() minus the length of the
 * before-stack. State indices: 0 is lb_self, 1 is self, 2 is rem_capacity.
 */
package tcra.exercises.resolve_bounded_stack_private;

import java.util.List;

import tcra.exercises.ResolveBoundedStackExercise;
import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveBoundedStack_PostRem_CapacityAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathString<MathType> self = (MathString<MathType>) state.get(1);
		MathInteger rem_capacity = (MathInteger) state.get(2);
		
		if(!self.equals(lb_self)) {
			return false;
		}
		
		// For example, if getMaxDepth() returns 5 and lb_self is <4,7>, only rem_capacity 3
		// passes.
		if(!rem_capacity.equals(new MathInteger(ResolveBoundedStackExercise.getMaxDepth() - lb_self.length()))) {
			return false;
		}
		
		return true;
	}

	@Override
	public String toString() {
		return "Rem_Capacity = (Max_Depth - |S|);";
	}

	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathInteger rem_capacity = (MathInteger) state.get(2);
		
		// The current value of getMaxDepth() is shown in place of Max_Depth.
		return rem_capacity + " = (" + ResolveBoundedStackExercise.getMaxDepth() + " - |" + lb_self.toHTMLString() + "|);";
	}

}
