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
 * Signature: Enqueue(alters E: Entry; updates Q: Queue)
 * </p>
 * 
 * <p>
 * Preserved Context:
 * </p>
 * 
 * <p>
 * Precondition: |Q| < Max_Length
 * </p>
 * 
 * <p>
 * Postcondition: Q = #Q · <#I>
 * </p>
 * 
 * <p>
 * Return Type: void
 * </p>
 * 
 * <p>
 * Note that Entry is simplified to be an integer instead.
 * </p>
 * 
 */
public class ResolveBoundedQueue_EnqueueContract extends MethodContract {

	/** Initial, outgoing value of Q. */
	protected MathString<MathType> lb_self;

	/** Initial, incoming value of I. */
	protected MathInteger lb_enqu;

	/** Final, incoming value of Q. */
	protected MathString<MathType> self;

	/** Final, outgoing value of I. */
	protected MathInteger enqu;

	/**
	 * Creates a ResolveBoundedQueue_EnqueueContract.
	 */
	public ResolveBoundedQueue_EnqueueContract() {
		super("Enqueue");
		precondition = new ResolveBoundedQueue_PreEnqueueAssertion();
		postcondition = new ResolveBoundedQueue_PostEnqueueAssertion();
		// args is replaced with a new Vector, so the argument list holds only I, whatever the
		// superclass put there.
		args = new Vector<>();
		args.add(new MethodArgument("I", new IntegerType()));
		returnType = new VoidType();
		self = null;
		lb_self = null;
		enqu = null;
		lb_enqu = null;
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
		lb_enqu = mip.parse(new StringBuilder(l[1]));
		self = msp.parse(new StringBuilder(l[2]));
		enqu = mip.parse(new StringBuilder(l[3]));
		// If any parse gives null, a MathFormatException is thrown and no assertion is evaluated.
		if (lb_self != null && lb_enqu != null && self != null && enqu != null) {
			Vector<MathType> state = new Vector<MathType>();
			state.add(lb_self);
			state.add(lb_enqu);
			state.add(self);
			state.add(enqu);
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
		StringBuilder sb = new StringBuilder("<html>Operation Enqueue");
		sb.append("(alters E: Entry; updates Q: Queue);<br>");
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
		state.add(lb_enqu);
		state.add(self);
		state.add(enqu);
		StringBuilder sb = new StringBuilder("<html>Operation Enqueue");
		sb.append("(alters E: Entry; updates Q: Queue);<br>");
		sb.append("requires ").append(precondition.toInstanceString(state))
				.append("<br>");
		sb.append("ensures ").append(postcondition.toInstanceString(state));
		return sb.toString();
	}

}
