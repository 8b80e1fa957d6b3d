package tcra.exercises.resolve_preemptable_queue_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolvePreemptableQueue_PostSwap_Last_EntryAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger lb_swap = (MathInteger) t.get(1);
		MathString<MathType> self = (MathString<MathType>) t.get(2);
		MathInteger swap = (MathInteger) t.get(3);
		
		// The prefix is not searched for; it is the first piece of splitting the old queue at its
		// length minus 2, and this single candidate must satisfy both tests.
		MathString<MathType> pre = lb_self.split(lb_self.length()-2).get(0);
		
		if(!lb_self.equals(pre.concat(swap))) {
			return false;
		}
		
		if(!self.equals(pre.concat(lb_swap))) {
			return false;
		}
		
		return true;
	}

	@Override
	public String toString() {
		return "\u2203 Pre: Str(Integer) \u220b #Q = Pre * &lt;I&gt; and Q = Pre * &lt;#I&gt;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger lb_swap = (MathInteger) t.get(1);
		MathString<MathType> self = (MathString<MathType>) t.get(2);
		MathInteger swap = (MathInteger) t.get(3);
		
		// Recomputes the same prefix so the printed instance shows the candidate that check used.
		MathString<MathType> pre = lb_self.split(lb_self.length()-2).get(0);
		
		return "\u2203 Pre: Str(Integer) \u220b " + lb_self.toHTMLString() + " = " + pre.toHTMLString() + " * &lt;" + swap.toHTMLString() + "&gt; and " + self.toHTMLString() + " = " + pre.toHTMLString() + " * &lt;" + lb_swap.toHTMLString() + "&gt;";
	}

}
