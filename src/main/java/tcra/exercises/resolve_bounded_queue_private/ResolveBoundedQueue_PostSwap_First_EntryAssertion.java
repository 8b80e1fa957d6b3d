package tcra.exercises.resolve_bounded_queue_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>
 * This class represents the assertion that there is some Rem with
 * #Q = <I> · Rem and Q = <#I> · Rem.
 * </p>
 */
public class ResolveBoundedQueue_PostSwap_First_EntryAssertion implements
		Assertion {

	/**
	 * Evaluate this Assertion using the given list of concrete types and
	 * PosetObjectSets. Method arguments and fields of the calling object are
	 * tracked by {@link Assertion}
	 * 
	 * @param t
	 *            a List<MathType> containing the values specifying assertion
	 * @return true if #Q = <I> · Rem and Q = <#I> · Rem, where Rem is #Q
	 *         without its first entry; false otherwise
	 */
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> t) {
		/** Initial, outgoing string Q. */
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		/** Initial, outgoing int I. */
		MathInteger lb_swap = (MathInteger) t.get(1);

		/** Final, incoming Q. */
		MathString<MathType> self = (MathString<MathType>) t.get(2);

		/** Final, incoming Entry. */
		MathInteger swap = (MathInteger) t.get(3);

		// Rem is taken from the second piece of split(0). The check treats it as #Q with its first
		// entry removed.
		MathString<MathType> rem = lb_self.split(0)
				.get(1);

		if (!lb_self.equals(rem.prepend(swap)))
			return false;
		if (!self.equals(rem.prepend(lb_swap)))
			return false;

		return true;
	}

	/**
	 * @return "∃ Rem: String(Integer) ∋ #Q = <I> · Rem and Q =
	 *         <#I> · Rem;"
	 */
	public String toString() {
		return "\u2203 Rem: String(Integer) \u220b #Q = &lt;I&gt; "
				+ "* Rem <b>and</b> Q = &lt;#I&gt; * Rem;";
	}

	/**
	 * @return "∃ Rem: String(Integer) ∋ #Q = <I> · Rem and Q =
	 *         <#I> · Rem;"
	 */
	@SuppressWarnings("unchecked")
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathInteger lb_swap = (MathInteger) t.get(1);
		MathString<MathType> self = (MathString<MathType>) t.get(2);
		MathInteger swap = (MathInteger) t.get(3);
		// Rem is computed again in the same way as in check, so the displayed Rem is the one that
		// was compared.
		MathString<MathType> rem = lb_self.split(0)
				.get(1);
		StringBuilder sb = new StringBuilder();
		sb.append(
				"\u2203 Rem: String(Integer) \u220b "
						+ lb_self.toHTMLString()).append(" = &lt;")
				.append(swap.toHTMLString()).append("&gt; * ")
				.append(rem.toHTMLString()).append(" <b>and</b> ")
				.append(self.toHTMLString()).append(" = &lt;")
				.append(lb_swap.toHTMLString()).append("&gt; * ")
				.append(rem.toHTMLString()).append(";");
		return sb.toString();
	}

}
