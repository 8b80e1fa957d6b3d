package tcra.exercises.resolve_appending_capability_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>
 * This class represents the assertion that P = #P · #Q.
 * </p>
 */
public class ResolveAppendingCapability_PostAppend_QAssertion implements
		Assertion {

	/**
	 * Evaluate this Assertion using the given list of concrete types and
	 * PosetObjectSets. Method arguments and fields of the calling object are
	 * tracked by {@link Assertion}
	 * 
	 * @param t
	 *            a List<MathType> containing the values specifying assertion
	 * @return true if P = #P · #Q; false otherwise
	 */
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> t) {
		// Only indices 0, 1 and 3 are read. The final value at index 2 plays no part in this
		// check.
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		MathString<MathType> lb_append = (MathString<MathType>) t.get(1);

		MathString<MathType> append = (MathString<MathType>) t.get(3);

		// Only the final value at index 3 is compared, against the concatenation built from the
		// two initial values.
		return append.equals(lb_append.concat(lb_self));
	}

	/**
	 * @return "P = #P · #Q;"
	 */
	public String toString() {
		// '*' is used in place of the concatenation dot from the Javadoc.
		return "P = #P * #Q;";
	}

	/**
	 * @return "P = #P · #Q;"
	 */
	@SuppressWarnings("unchecked")
	public String toInstanceString(List<MathType> t) {
		// The same indices as check are read, so the displayed values are the ones that are
		// compared.
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathString<MathType> lb_append = (MathString<MathType>) t.get(1);
		MathString<MathType> append = (MathString<MathType>) t.get(3);
		StringBuilder sb = new StringBuilder();
		sb.append(append.toHTMLString()).append(" = ")
				.append(lb_append.toHTMLString()).append(" * ")
				.append(lb_self.toHTMLString()).append(";");
		return sb.toString();
	}

}
