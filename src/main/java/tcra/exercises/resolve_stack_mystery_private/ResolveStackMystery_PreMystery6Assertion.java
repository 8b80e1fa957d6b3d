/*
 * A precondition requiring both initial strings, #S at state entry 0 and #T at entry 1, to have at
 * least one element. This matches the order in which Mystery7 builds its state.
 */
package tcra.exercises.resolve_stack_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveStackMystery_PreMystery6Assertion implements Assertion {


	public ResolveStackMystery_PreMystery6Assertion() {

	}

	@Override
	public boolean check(List<MathType> t) {

		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathString<MathType> lb_t = (MathString<MathType>) t.get(1);
	
		
		
		// Both lengths must be positive. For example, #S = <3> with #T = <> fails.
		if ( !(lb_self.length() > 0 && lb_t.length() > 0) ) {
			return false;
		}

		
		// Passing this guarantees that elementAt(0) on #S succeeds in the Mystery6 and Mystery7
		// postconditions.
		return true;

	}

	@Override
	public String toString() {
		return "|S| &gt; 0 and |T| &gt; 0;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {

		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathString<MathType> lb_t = (MathString<MathType>) t.get(1);

		// Renders the actual #S and #T inside the length bars.
		return "|" + lb_self.toHTMLString() + "| &gt; 0 and |" + lb_t.toHTMLString() + "| &gt; 0;";
	}



}
