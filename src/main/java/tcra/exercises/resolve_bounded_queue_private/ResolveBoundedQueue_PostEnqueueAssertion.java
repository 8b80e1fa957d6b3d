package tcra.exercises.resolve_bounded_queue_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>
 * This class represents the assertion that Q = #Q · <#I>.
 * </p>
 */
public class ResolveBoundedQueue_PostEnqueueAssertion implements
		Assertion {

	/**
	 * Evaluate this Assertion using the given list of concrete types and
	 * PosetObjectSets. Method arguments and fields of the calling object are
	 * tracked by {@link Assertion}
	 * 
	 * @param t
	 *            a List<MathType> containing the values specifying assertion
	 * @return true if Q = #Q · <#I>; false otherwise
	 */
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> t) {
		/** Initial, outgoing string Q. */
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		/** Initial, incoming int I. */
		MathInteger lb_enqu = (MathInteger) t.get(1);

		/** Final, incoming string Q. */
		MathString<MathType> self = (MathString<MathType>) t.get(2);

		return self.equals(lb_self.concat(lb_enqu));
	}

	/**
	 * @return "Q = #Q · <#I>;"
	 */
	public String toString() {
		// HTML entities are used so that the angle brackets appear in the HTML label.
		return "Q = #Q * &lt;#I&gt;;";
	}

	/**
	 * @return "Q = #Q · <#I>;"
	 */
	@SuppressWarnings("unchecked")
	public String toInstanceString(List<MathType> t) {
		// The same indices as check are read, so the displayed values are the ones compared.
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger lb_enqu = (MathInteger) t.get(1);
		MathString<MathType> self = (MathString<MathType>) t.get(2);
		StringBuilder sb = new StringBuilder();
		sb.append(self.toHTMLString()).append(" = ")
				.append(lb_self.toHTMLString()).append(" * &lt;")
				.append(lb_enqu.toHTMLString()).append("&gt;;");
		return sb.toString();
	}

}
