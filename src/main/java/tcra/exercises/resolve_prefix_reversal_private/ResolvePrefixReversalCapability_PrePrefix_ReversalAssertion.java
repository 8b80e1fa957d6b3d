package tcra.exercises.resolve_prefix_reversal_private;

import java.util.List;

import tcra.exercises.ResolvePrefixReversalCapabilityExercise;
import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>Java implementation of {@link tcra.math.Assertion} for PreCondition of operation<br>
 * Prefix_Reversal(clears Pre: Stack; updates S: Stack) in Resolve PrefixReversal Capability.</p>
 * 
 * <p>Meaning:
 * |Pre| + |S| &le; Max_Depth;</p>
 * 
 */
public class ResolvePrefixReversalCapability_PrePrefix_ReversalAssertion implements Assertion {
	/**
	 * {@link Assertion#check(java.util.List)}.
	 */
	@Override
	public boolean check(List<MathType> state) {
		// Only the incoming values are read: #S at position 0 and #Pre at 1. The final values play
		// no part in the precondition.
		@SuppressWarnings("unchecked")
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		@SuppressWarnings("unchecked")
		MathString<MathType> lb_pre = (MathString<MathType>) state.get(1);
		
		// Max_Depth is read from the exercise class on every call. With |#S| = 3 and |#Pre| = 2
		// the bound must be at least 5, and equality passes.
		if (lb_self.length() + lb_pre.length() <= ResolvePrefixReversalCapabilityExercise.getMaxDepth()) {
			return true;
		}
		return false;
	}

	/**
	 * {@link Assertion#toString()}
	 */
	@Override
	public String toString() {
		return "|Pre| + |S| \u2264 Max_Depth;";
	}

	/**
	 * {@link Assertion#toInstanceString(java.util.List)}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathString<MathType> lb_pre = (MathString<MathType>) state.get(1);
		return "|" + lb_pre.toHTMLString() + "| + |" + lb_self.toHTMLString() + "| \u2264 " + ResolvePrefixReversalCapabilityExercise.getMaxDepth() + ";";
	}
}
