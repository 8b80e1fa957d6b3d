package tcra.exercises.resolve_bounded_queue_private;

import java.util.Vector;

import tcra.exercises.general_assertions.TrueAssertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.VoidType;

/**
 * <p>
 * Signature: Clear(clears Q: Queue)
 * </p>
 * 
 * <p>
 * Preserved Context:
 * </p>
 * 
 * <p>
 * Precondition: true
 * </p>
 * 
 * <p>
 * Postcondition: Q = <>
 * </p>
 * 
 * <p>
 * Return Type: void
 * </p>
 * 
 */
public class ResolveBoundedQueue_ClearContract extends MethodContract {

	/** Initial value of Q. */
	protected MathString<MathType> lb_self;

	/** Final value of Q. */
	protected MathString<MathType> self;

	/**
	 * Creates a ResolveBoundedQueue_ClearContract.
	 */
	public ResolveBoundedQueue_ClearContract() {
		// Because the precondition is TrueAssertion, only the postcondition decides the result.
		super("Clear");
		precondition = new TrueAssertion();
		postcondition = new ResolveBoundedQueue_PostClearAssertion();
		returnType = new VoidType();
		// The fields stay null until check parses values into them.
		self = null;
		lb_self = null;
	}

	/**
	 * Checks the contract using the given arguments.
	 * 
	 * @param l
	 *            the arguments in String form
	 * @return the result of checking the contract
	 */
	public boolean check(String[] l) throws MathFormatException {
		// l needs two entries: the initial Q and then the final Q.
		MathStringParser msp = new MathStringParser(new MathIntegerParser());
		lb_self = msp.parse(new StringBuilder(l[0]));
		self = msp.parse(new StringBuilder(l[1]));
		// A null parse result becomes a MathFormatException, so the assertions are never given
		// null values here.
		if (lb_self != null && self != null) {
			// PostClearAssertion reads the final Q at index 1, so the initial Q has to come first.
			Vector<MathType> state = new Vector<MathType>();
			state.add(lb_self);
			state.add(self);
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
		// No requires or ensures lines are printed, unlike in the other contracts.
		StringBuilder sb = new StringBuilder(
				"<html>Operation Clear(clears Q: Queue);");
		return sb.toString();
	}

	/**
	 * Returns an instantiated String description of this contract using
	 * mathematical symbols.
	 * 
	 * @return a String description of this contract
	 */
	public String toInstanceString() {
		// The parsed fields are not used, so this gives the same text whether or not check has
		// run.
		StringBuilder sb = new StringBuilder(
				"<html>Operation Clear(clears Q: Queue);");
		return sb.toString();
	}

}
