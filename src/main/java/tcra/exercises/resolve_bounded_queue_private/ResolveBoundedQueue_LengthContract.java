package tcra.exercises.resolve_bounded_queue_private;

import java.util.Vector;

import tcra.exercises.general_assertions.TrueAssertion;
import tcra.math.MathFormatException;
import tcra.math.MathInteger;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.IntType;

/**
 * <p>
 * Signature: Length(restores Q: Queue): Integer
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
 * Postcondition: Length = (|Q|)
 * </p>
 * 
 * <p>
 * Return Type: Integer
 * </p>
 * 
 */
public class ResolveBoundedQueue_LengthContract extends MethodContract {

	/** Initial and final value of Q. */
	protected MathString<MathType> lb_self, self;

	/** Value returned. */
	protected MathInteger length;

	/**
	 * Creates a ResolveBoundedQueue_LengthContract.
	 */
	public ResolveBoundedQueue_LengthContract() {
		// The precondition is TrueAssertion and the return type is IntType, so the result is
		// carried as the third value.
		super("Length");
		precondition = new TrueAssertion();
		postcondition = new ResolveBoundedQueue_PostLengthAssertion();
		returnType = new IntType();
		self = null;
		lb_self = null;
		length = null;
	}

	/**
	 * Checks the contract using the given arguments.
	 * 
	 * @param l
	 *            the arguments in String form
	 * @return the result of checking the contract
	 */
	public boolean check(String[] l) throws MathFormatException {
		// One integer parser reads the return value and also the entries inside the Q strings.
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		// l needs three entries, in this order: initial Q, final Q, returned length.
		lb_self = msp.parse(new StringBuilder(l[0]));
		self = msp.parse(new StringBuilder(l[1]));
		length = mip.parse(new StringBuilder(l[2]));
		// If any parse gives null, a MathFormatException is thrown and no assertion is evaluated.
		if (lb_self != null && self != null && length != null) {
			// PostLengthAssertion reads indices 0, 1 and 2 in this order.
			Vector<MathType> state = new Vector<MathType>();
			state.add(lb_self);
			state.add(self);
			state.add(length);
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
		// No requires line is printed, because the precondition is always true.
		StringBuilder sb = new StringBuilder(
				"<html>Operation Length(restores Q: Queue): Integer;<br>");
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
		// postcondition.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(self);
		state.add(length);
		StringBuilder sb = new StringBuilder(
				"<html>Operation Length(restores Q: Queue): Integer;<br>");
		sb.append("ensures ").append(postcondition.toInstanceString(state));
		return sb.toString();
	}

}
