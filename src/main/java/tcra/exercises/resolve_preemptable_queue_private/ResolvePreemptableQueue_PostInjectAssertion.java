package tcra.exercises.resolve_preemptable_queue_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolvePreemptableQueue_PostInjectAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger lb_inject = (MathInteger) t.get(1);
		MathString<MathType> self = (MathString<MathType>) t.get(2);

		// Example: #Q = <2,3> and #I = 1 require Q = <1,2,3>.
		return self.equals(lb_self.prepend(lb_inject));
	}

	@Override
	public String toString() {
		return "Q = &lt;#I&gt; * #Q;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger lb_inject = (MathInteger) t.get(1);
		MathString<MathType> self = (MathString<MathType>) t.get(2);
		
		return self.toHTMLString() + " = &lt;" + lb_inject.toHTMLString() + "&gt; * " + lb_self.toHTMLString() + ";";
	}

}
