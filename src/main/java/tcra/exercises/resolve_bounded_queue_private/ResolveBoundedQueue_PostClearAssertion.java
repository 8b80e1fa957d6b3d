package tcra.exercises.resolve_bounded_queue_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;

/**
 * <p>
 * This class represents the assertion that Q = <>.
 * </p>
 */
public class ResolveBoundedQueue_PostClearAssertion implements Assertion {

	/** Empty string of Integers. */
	protected MathString<MathType> empty;

	/**
	 * Creates a ResolveBoundedQueue_PostClearAssertion.
	 */
	public ResolveBoundedQueue_PostClearAssertion() {
		// The empty string is parsed once here and reused by every call to check.
		MathStringParser msp = new MathStringParser(new MathIntegerParser());
		try {
			// check depends on this parse succeeding. If it fails, empty is left null.
			empty = msp.parse(new StringBuilder("<>"));
		} catch (MathFormatException e) {
			// Should never happen
		}
	}

	/**
	 * Evaluate this Assertion using the given list of concrete types and
	 * PosetObjectSets. Method arguments and fields of the calling object are
	 * tracked by {@link Assertion}
	 * 
	 * @param t
	 *            a List<MathType> containing the values specifying assertion
	 * @return true if Q = <>; false otherwise
	 */
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> t) {
		/** Final value of Q */
		MathString<MathType> self = (MathString<MathType>) t.get(1);

		// Only the final Q at index 1 is compared, so the initial Q has no effect on the result.
		return empty.equals(self);
	}

	/**
	 * @return "Q = <>"
	 */
	public String toString() {
		// HTML entities are used so that the angle brackets appear in the HTML label.
		return "Q = &lt;&gt;";
	}

	/**
	 * @return "Q = <>"
	 */
	@SuppressWarnings("unchecked")
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> self = (MathString<MathType>) t.get(1);
		StringBuilder sb = new StringBuilder();
		// Only the final Q is shown, matching what check compares.
		sb.append(self.toHTMLString()).append(" = &lt;&gt;");
		return sb.toString();
	}

}
