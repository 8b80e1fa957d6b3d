package tcra.exercises.resolve_appending_capability_private;

import java.util.Vector;

import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.MethodArgument;
import tcra.programmatic.QueueType;
import tcra.programmatic.VoidType;

/**
 * <p>
 * Signature: Append(clears P: Queue; updates Q: Queue)
 * </p>
 * 
 * <p>
 * Preserved Context:
 * </p>
 * 
 * <p>
 * Precondition: |P| + |Q| <= Max_Length
 * </p>
 * 
 * <p>
 * Postcondition: P = #P &middot; #Q
 * </p>
 * 
 * <p>
 * Return Type: void
 * </p>
 * 
 */
public class ResolveAppendingCapability_Append_QContract extends MethodContract {

	/**
	 * @uml.property name="lb_append"
	 * @uml.associationEnd
	 */
	protected MathString<MathType> lb_self, lb_append;

	/**
	 * @uml.property name="append"
	 * @uml.associationEnd
	 */
	protected MathString<MathType> self, append;

	/**
	 * Creates a ResolveAppendingCapability_Append_QContract.
	 */
	public ResolveAppendingCapability_Append_QContract() {
		// Only P is registered as a MethodArgument; the queue values reach the contract through
		// the String array given to check.
		super("Append_Q");
		precondition = new ResolveAppendingCapability_PreAppend_QAssertion();
		postcondition = new ResolveAppendingCapability_PostAppend_QAssertion();
		args.add(new MethodArgument("P", new QueueType()));
		returnType = new VoidType();
	}

	/**
	 * Checks the contract using the given arguments.
	 * 
	 * @param l
	 *            the arguments in String form
	 * @return the result of checking the contract
	 */
	public boolean check(String[] l) throws MathFormatException {
		// One parser is used for all four values, and it reads each one as a string whose entries
		// are integers.
		MathStringParser msp = new MathStringParser(new MathIntegerParser());
		// l needs at least four entries, in this order: initial self, initial append, final self,
		// final append. A shorter array throws ArrayIndexOutOfBoundsException.
		lb_self = msp.parse(new StringBuilder(l[0]));
		lb_append = msp.parse(new StringBuilder(l[1]));
		self = msp.parse(new StringBuilder(l[2]));
		append = msp.parse(new StringBuilder(l[3]));
		// The assertions read values by position, so this order (0 initial self, 1 initial append,
		// 2 final self, 3 final append) must not change.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_append);
		state.add(self);
		state.add(append);
		// Because of short-circuiting, the postcondition is evaluated only when the precondition
		// holds, and a failed precondition gives false.
		return (precondition.check(state) && postcondition.check(state));
	}

	/**
	 * Returns a String description of this contract using mathematical
	 * symbols.
	 * 
	 * @return a String description of this contract
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(
				"<html>Operation Append_Q(clears P: Queue; updates Q: Queue);<br>");
		sb.append("requires ").append(precondition).append("<br>");
		sb.append("ensures ").append(postcondition);
		return sb.toString();
	}

	/**
	 * Returns an instantiated String description of this contract using
	 * mathematical symbols.
	 * 
	 * @return a String description of this contract
	 */
	public String toInstanceString() {
		// Call this only after check has run. Before that the four fields are still null when they
		// are handed to the assertions.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_append);
		state.add(self);
		state.add(append);
		StringBuilder sb = new StringBuilder(
				"<html>Operation Append_Q(clears P: Queue; updates Q: Queue);<br>");
		sb.append("requires ").append(precondition.toInstanceString(state))
				.append("<br>");
		sb.append("ensures ").append(
				postcondition.toInstanceString(state));
		return sb.toString();
	}

}
