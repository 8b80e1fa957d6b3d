/*
 * Accepts a Delete_Entries call only when k comes back unchanged, the old stack's isSuffix test
 * against the new stack passes, and the lengths differ by exactly k. It prints that condition
 * either generally or with the checked values.
 */
package tcra.exercises.resolve_delete_entries_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveDeleteEntries_PostDelete_EntriesAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger lb_index = (MathInteger) t.get(1);
		MathString<MathType> self = (MathString<MathType>) t.get(2);
		MathInteger index = (MathInteger) t.get(3);
		
		// k is passed in restores mode, so its final value must equal its initial one.
		if(!index.equals(lb_index)) {
			return false;
		}
		
		if(!lb_self.isSuffix(self)) {
			return false;
		}
		
		// Example: an old stack of length 3 with k = 1 needs a new length of 2, and with k = 0 the
		// length must stay 3.
		if(lb_index.getValue() + self.length() != lb_self.length()) {
			return false;
		}
		
		return true;
	}

	@Override
	public String toString() {
		return "Is_Suffix(S, #S) <b>and</b> |S| + k = |#S|;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger lb_index = (MathInteger) t.get(1);
		MathString<MathType> self = (MathString<MathType>) t.get(2);
		
		// The final k is not read; the printed k is the initial one, which check already requires
		// to match.
		return "Is_Suffix(" + self.toHTMLString() + ", " + lb_self.toHTMLString() + ") <b>and</b> |" + self.toHTMLString() + "| + " + lb_index.toHTMLString() + " = |" + lb_self.toHTMLString() + "|;";
	}

}
