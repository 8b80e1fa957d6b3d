/*
 * Verifies the stack Push postcondition: the after-stack must equal the pushed value placed ahead
 * of the before-stack's entries. Reads state index 0 as lb_self, 1 as lb_push and 2 as self.
 */
package tcra.exercises.resolve_bounded_stack_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveBoundedStack_PostPushAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathInteger lb_push = (MathInteger) state.get(1);
		// For example, with lb_self <2> and lb_push 7, only self <7,2> passes.
		MathString<MathType> self = (MathString<MathType>) state.get(2);
		
		// We need to check that S = <I> * #S
		return self.equals(lb_self.prepend(lb_push));
	}

	@Override
	public String toString() {
		// This text has no "<html>" prefix of its own. It is shown after the contract's HTML
		// header, where the entities render as angle brackets.
		return "S = &lt;#I&gt; * #S;";
	}

	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>) state.get(0);
		MathInteger lb_push = (MathInteger) state.get(1);
		MathString<MathType> self = (MathString<MathType>) state.get(2);
		
		StringBuilder sb = new StringBuilder();
		sb.append(self.toHTMLString()).append(" = &lt;");
		sb.append(lb_push.toHTMLString()).append("&gt; * ");
		sb.append(lb_self.toHTMLString()).append(";");
		return sb.toString();
	}

}
