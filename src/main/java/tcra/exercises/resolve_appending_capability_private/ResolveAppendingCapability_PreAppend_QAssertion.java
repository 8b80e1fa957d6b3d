package tcra.exercises.resolve_appending_capability_private;

import java.util.List;

import tcra.exercises.ResolveBoundedQueueExercise;
import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>
 * This class represents the assertion that |P| + |Q| <= Max_Length.
 * </p>
 */
public class ResolveAppendingCapability_PreAppend_QAssertion implements
		Assertion {

	/**
	 * Evaluate this Assertion using the given list of concrete types and
	 * PosetObjectSets. Method arguments and fields of the calling object are
	 * tracked by {@link Assertion}
	 * 
	 * @param t
	 *            a List<MathType> containing the values specifying assertion
	 * @return true if |P| + |Q| <= Max_Length; false otherwise
	 */
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> t) {
		// Only the two initial values are read, because the precondition is about the state before
		// the call.
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		MathString<MathType> lb_append = (MathString<MathType>) t.get(1);

		// Max_Length is read again on every call, so a change to it applies to the next check.
		int ml = ResolveBoundedQueueExercise.getMaxLength();
		// The bound is inclusive. With Max_Length 5, lengths 2 and 3 give 5 and pass, while 3 and
		// 3 give 6 and fail.
		if (lb_append.length() + lb_self.length() <= ml) {
			return true;
		}
		return false;
	}

	/**
	 * @return |P| + |Q| <= Max_Length;
	 */
	public String toString() {
		return "|P| + |Q| \u2264 Max_Length;";
	}

	/**
	 * Returns String showing the values of P, Q, and the Max_Length.
	 */
	@SuppressWarnings("unchecked")
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathString<MathType> lb_append = (MathString<MathType>) t.get(1);
		int ml = ResolveBoundedQueueExercise.getMaxLength();
		StringBuilder sb = new StringBuilder();
		// lb_append is printed first, so the display order matches the sum in check.
		sb.append("|").append(lb_append.toHTMLString()).append("| + |")
				.append(lb_self.toHTMLString()).append("| \u2264 ")
				.append(ml).append(";");
		return sb.toString();
	}

}
