/*
 * Accepts an Inject call only when the old queue is strictly shorter than the exercise-wide
 * maximum from ResolvePreemptableQueueExercise.getMaxLength(), and prints that bound generally or
 * with values.
 */
package tcra.exercises.resolve_preemptable_queue_private;

import java.util.List;

import tcra.exercises.ResolvePreemptableQueueExercise;
import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolvePreemptableQueue_PreInjectAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		
		// The bound is strict: if the maximum is 5, lengths 0 to 4 pass and 5 fails.
		if(lb_self.length() < ResolvePreemptableQueueExercise.getMaxLength()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		return "|Q| &lt; Max_Length;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		
		// The instance form prints the length number inside the bars, not the queue contents.
		return "|" + (lb_self.length()) + "| &lt; " + ResolvePreemptableQueueExercise.getMaxLength() + ";";
	}

}
