/*
 * Verifies the stack Pop postcondition: the before-stack must equal the popped integer placed
 * ahead of the after-stack's entries. Reads state index 0 as lb_self, 2 as self and 3 as pop.
 */
package tcra.exercises.resolve_bounded_stack_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveBoundedStack_PostPopAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathString<MathType> self = (MathString<MathType>) state.get(2);
		MathInteger pop = (MathInteger) state.get(3);
		
		// We need to check #S = <I> * S
		if(!lb_self.equals(self.prepend(pop))) {
			// For example, lb_self <5,6> with self <6> passes for pop 5. Pop 6 builds <6,6>, which
			// is not equal, so the check lands here.
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "<html>#S = &lt;I&gt; * S;";
	}

	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathString<MathType> self = (MathString<MathType>) state.get(2);
		MathInteger pop = (MathInteger) state.get(3);
		
		StringBuilder sb = new StringBuilder();
		// The rendered line puts lb_self where the formula has #S, then pop, then self.
		sb.append(lb_self.toHTMLString()).append(" = &lt;");
		sb.append(pop.toHTMLString()).append("&gt; * ");
		sb.append(self.toHTMLString()).append(";");
		return sb.toString();
	}

}
