package tcra.exercises.resolve_prefix_reversal_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>Java implementation of {@link tcra.math.Assertion} for PostCondition of operation<br>
 * Prefix_Reversal(clears Pre: Stack; updates S: Stack) in Resolve PrefixReversal Capability.</p>
 * 
 * <p>Meaning:
 * S = #Pre<sup>Rev</sup> * #S;</p>
 * 
 */
public class ResolvePrefixReversalCapability_PostPrefix_ReversalAssertion implements Assertion {
	/**
	 * {@link Assertion#check(java.util.List)}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean check(List<MathType> state) {
		// state holds #S at position 0, #Pre at 1 and the final S at 2, in the order the contract
		// builds it.
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathString<MathType> lb_pre = (MathString<MathType>) state.get(1);
		MathString<MathType> self = (MathString<MathType>) state.get(2);
		
		// The reversed #Pre goes in front of #S: #Pre = <1, 2> and #S = <3> require S = <2, 1, 3>.
		return self.equals(lb_self.prepend(lb_pre.reverse()));
	}

	/**
	 * {@link Assertion#toString()}.
	 */
	@Override
	public String toString() {
		return "S = #Pre<sup>Rev</sup> * #S;";
	}
	
	/**
	 * {@link Assertion#toInstanceString(java.util.List)}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathString<MathType> lb_pre = (MathString<MathType>) state.get(1);
		MathString<MathType> self = (MathString<MathType>) state.get(2);
		
		return self.toHTMLString() + " = " + lb_pre.reverse().toHTMLString() + " * " + lb_self.toHTMLString() + ";";
	}
}
