package tcra.exercises.resolve_bounded_queue_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>
 * This class represents the assertion that #Q = <I> · Q.
 * </p>
 */
public class ResolveBoundedQueue_PostDequeueAssertion implements
		Assertion {

	/**
	 * Evaluate this Assertion using the given list of concrete types and
	 * PosetObjectSets. Method arguments and fields of the calling object are
	 * tracked by {@link Assertion}
	 * 
	 * @param t
	 *            a List<MathType> containing the values specifying assertion
	 * @return true if #Q = <I> · Q; false otherwise
	 */
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> t) {
		/** Initial, outgoing string Q. */
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		/** Final, incoming string Q. */
		MathString<MathType> self = (MathString<MathType>) t.get(2);

		/** Final, outgoing value of I. */
		MathInteger dequ = (MathInteger) t.get(3);

		return lb_self.equals(self.prepend(dequ));
	}

	/**
	 * @return "#Q = <I> · Q;"
	 */
	public String toString() {
		// HTML entities are used so that the angle brackets appear in the HTML label.
		return "#Q = &lt;I&gt; * Q;";
	}

	/**
	 * @return "#Q = <I> · Q" with the actual values
	 */
	@SuppressWarnings("unchecked")
	public String toInstanceString(List<MathType> t) {
		// The same indices as check are read, so the displayed values are the ones compared.
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathString<MathType> self = (MathString<MathType>) t.get(2);
		MathInteger dequ = (MathInteger) t.get(3);
		StringBuilder sb = new StringBuilder();
		sb.append(lb_self.toHTMLString()).append(" = &lt;")
				.append(dequ.toHTMLString()).append("&gt; * ")
				.append(self.toHTMLString());
		return sb.toString();
	}

}
