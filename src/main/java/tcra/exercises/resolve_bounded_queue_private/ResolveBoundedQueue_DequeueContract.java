package tcra.exercises.resolve_bounded_queue_private;

import java.util.Vector;

import tcra.math.IntegerType;
import tcra.math.MathFormatException;
import tcra.math.MathInteger;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.MethodArgument;
import tcra.programmatic.VoidType;

/**
 * <p>
 * Signature: Dequeue(replaces I: Integer; updates Q: Queue)
 * </p>
 * 
 * <p>
 * Preserved Context:
 * </p>
 * 
 * <p>
 * Precondition: |Q| > 0
 * </p>
 * 
 * <p>
 * Postcondition: #Q = <I> · Q
 * </p>
 * 
 * <p>
 * Return Type: void
 * </p>
 * 
 */
public class ResolveBoundedQueue_DequeueContract extends MethodContract {

	/** Initial, outgoing value of Q. */
	protected MathString<MathType> lb_self;

	/** Initial, incoming value of I. */
	protected MathInteger lb_dequ;

	/** Final, incoming value of Q. */
	protected MathString<MathType> self;

	/** Final, outgoing value of I. */
	protected MathInteger dequ;

	/**
	 * Creates a ResolveBoundedQueue_DequeueContract.
	 */
	public ResolveBoundedQueue_DequeueContract() {
		super("Dequeue");
		// Both assertions receive the same four-element state built in check.
		precondition = new ResolveBoundedQueue_StringLengthGTZAssertion();
		postcondition = new ResolveBoundedQueue_PostDequeueAssertion();
		args.add(new MethodArgument("I", new IntegerType()));
		returnType = new VoidType();
		self = null;
		lb_self = null;
		dequ = null;
		lb_dequ = null;
	}

	/**
	 * Checks the contract using the given arguments.
	 * 
	 * @param l
	 *            the arguments in String form
	 * @return the result of checking the contract
	 */
	public boolean check(String[] l) throws MathFormatException {
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		// l needs four entries, in this order: initial Q, initial I, final Q, final I.
		lb_self = msp.parse(new StringBuilder(l[0]));
		lb_dequ = mip.parse(new StringBuilder(l[1]));
		self = msp.parse(new StringBuilder(l[2]));
		dequ = mip.parse(new StringBuilder(l[3]));
		// If any parse gives null, a MathFormatException is thrown and no assertion is evaluated.
		if (lb_self != null && lb_dequ != null && self != null && dequ != null) {
			Vector<MathType> state = new Vector<MathType>();
			state.add(lb_self);
			state.add(lb_dequ);
			state.add(self);
			state.add(dequ);
			// Because of short-circuiting, the postcondition runs only when the precondition
			// holds.
			return (precondition.check(state) && postcondition.check(state));
		}
		throw new MathFormatException("One or more unparsable arguments.");
	}

	/**
	 * Returns a String description of this contract using mathematical
	 * symbols.
	 * 
	 * @return a String description of this contract
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("<html>Operation Dequeue");
		sb.append("(replaces I: Integer; updates Q: Queue);<br>");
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
		// Call this only after check. Before that the fields are null when they are handed to the
		// assertions.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_dequ);
		state.add(self);
		state.add(dequ);
		StringBuilder sb = new StringBuilder("<html>Operation Dequeue");
		sb.append("(replaces I: Integer; updates Q: Queue);<br>");
		sb.append("requires ").append(precondition.toInstanceString(state))
				.append("<br>");
		sb.append("ensures ").append(postcondition.toInstanceString(state));
		return sb.toString();
	}

}
