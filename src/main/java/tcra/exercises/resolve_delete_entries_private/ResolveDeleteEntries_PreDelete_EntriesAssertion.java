/*
 * Accepts a Delete_Entries call only when the incoming k lies in the closed range from 0 to the
 * incoming stack length, and prints that bound generally or with the checked values.
 */
package tcra.exercises.resolve_delete_entries_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveDeleteEntries_PreDelete_EntriesAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger lb_index = (MathInteger) t.get(1);
		
		// Both ends are inclusive: for a stack of length 3, k from 0 to 3 passes and -1 or 4
		// fails. Only slots 0 and 1 of the state are read.
		if(lb_index.getValue() >= 0 && lb_index.getValue() <= lb_self.length()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		return "0 \u2264 k \u2264 |S|;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger lb_index = (MathInteger) t.get(1);
		
		return "0 \u2264 " + lb_index.toHTMLString() + " \u2264 |" + lb_self.toHTMLString() + "|;";
	}

}
