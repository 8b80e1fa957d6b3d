package tcra.exercises.resolve_bounded_queue_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>
 * This class represents the assertion that Length = (|Q|) and Q is unchanged.
 * </p>
 */
public class ResolveBoundedQueue_PostLengthAssertion implements
		Assertion {

	/**
	 * Evaluate this Assertion using the given list of concrete types and
	 * PosetObjectSets. Method arguments and fields of the calling object are
	 * tracked by {@link Assertion}
	 * 
	 * @param t
	 *            a List<MathType> containing the values specifying assertion
	 * @return true if Length = (|Q|) and Q is unchanged; false otherwise
	 */
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> t) {
		/** Initial, outgoing string Q. */
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		/** Final, outgoing value of Q. */
		MathString<MathType> self = (MathString<MathType>) t.get(1);

		/** Integer return value. */
		MathInteger length = (MathInteger) t.get(2);

		// Length restores Q, so any change between the initial and final value fails the check
		// before the length is compared.
		if (!self.equals(lb_self))
			return false;
		// The returned value must equal the initial length. For example, #Q <2,4,6> requires 3.
		if (!length.equals(lb_self.length()))
			return false;

		return true;
	}

	/**
	 * @return "Length = (|Q|);"
	 */
	public String toString() {
		return "Length = (|Q|);";
	}

	/**
	 * @return "Length = (|Q|);"
	 */
	@SuppressWarnings("unchecked")
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger length = (MathInteger) t.get(2);
		StringBuilder sb = new StringBuilder();
		// Only the return value and the initial Q are shown. The unchanged-Q part of the check is
		// not displayed.
		sb.append(length.toHTMLString()).append(" = (|")
				.append(lb_self.toHTMLString()).append("|);");
		return sb.toString();
	}

}
