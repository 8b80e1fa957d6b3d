package tcra.exercises.resolve_bounded_queue_private;

import java.util.List;

import tcra.exercises.ResolveBoundedQueueExercise;
import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>
 * This class represents the assertion that |Q| < Max_Length.
 * </p>
 */
public class ResolveBoundedQueue_PreEnqueueAssertion implements
		Assertion {

	/**
	 * Evaluate this Assertion using the given list of concrete types and
	 * PosetObjectSets. Method arguments and fields of the calling object are
	 * tracked by {@link Assertion}
	 * 
	 * @param t
	 *            a List<MathType> containing the values specifying assertion
	 * @return true if |Q| < Max_Length; false otherwise
	 */
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> t) {
		/** Initial, outgoing string Q. */
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		// The bound is strict. With Max_Length 5, a Q of length 4 passes and a Q of length 5
		// fails, because the queue has to have room for one more entry.
		if (lb_self.length() < ResolveBoundedQueueExercise.getMaxLength())
			return true;
		return false;
	}

	/**
	 * @return "|Q| < Max_Length;"
	 */
	public String toString() {
		// The entity is used so that the less-than sign appears in the HTML label.
		return "|Q| &lt; Max_Length;";
	}

	/**
	 * @return "|Q| < Max_Length;"
	 */
	@SuppressWarnings("unchecked")
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		StringBuilder sb = new StringBuilder();
		// Max_Length is read again here, so the displayed bound matches the one used by check.
		sb.append("|").append(lb_self.toHTMLString()).append("| &lt; ")
				.append(ResolveBoundedQueueExercise.getMaxLength())
				.append(";");
		return sb.toString();
	}

}
