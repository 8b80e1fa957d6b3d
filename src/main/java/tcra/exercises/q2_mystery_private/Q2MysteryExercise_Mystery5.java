/*
 * Contract for a void Mystery5 method taking four ints: a1, a2, b1 and b2. check parses ten text
 * inputs into incoming and outgoing copies of the string and the four ints, then tests the
 * precondition and then the postcondition. toString shows the general contract. toInstanceString
 * fills in the values stored by the last check, which must have run first, because the fields are
 * null until then.
 */
package tcra.exercises.q2_mystery_private;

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
 * Implementation of method-contract for Q2_mystery_private Method Mystery5.
 * 
 */

public class Q2MysteryExercise_Mystery5 extends MethodContract {
	/** Assertion objects. */
	protected MathString<MathType> lb_self, self;
	/**
	 * Names prefixed lb_ hold the incoming values and the unprefixed ones the outgoing values;
	 * there are four int pairs.
	 */
	protected MathInteger lb_a1, lb_a2, lb_b1, lb_b2, a1, a2, b1, b2;
	
	/** Constructor. */
	public Q2MysteryExercise_Mystery5() {
		super("Mystery5");
		precondition = new Q2MysteryExercise_PreMystery5Assertion();
		postcondition = new Q2MysteryExercise_PostMystery5Assertion();
		returnType = new VoidType();
		// Arguments are registered as a1, a2, b1, b2. The signature text in toString lists them in
		// this same order.
		args.add(new MethodArgument("a1", new IntegerType()));
		args.add(new MethodArgument("a2", new IntegerType()));
		args.add(new MethodArgument("b1", new IntegerType()));
		args.add(new MethodArgument("b2", new IntegerType()));
		lb_self = self = null;
		lb_a1 = a1 = lb_a2 = a2 = lb_b1 = b1 = lb_b2 = b2 = null;
	}
	
	public boolean check(String[] inputs) throws MathFormatException {
		// Parse String[] inputs
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		// Input layout: 0 is the incoming string, 1 to 4 the incoming a1, a2, b1 and b2, 5 the
		// outgoing string, 6 to 9 the outgoing ints in the same order. Ten entries are needed.
		lb_self = msp.parse(new StringBuilder(inputs[0]));
		lb_a1 = mip.parse(new StringBuilder(inputs[1]));
		lb_a2 = mip.parse(new StringBuilder(inputs[2]));
		lb_b1 = mip.parse(new StringBuilder(inputs[3]));
		lb_b2 = mip.parse(new StringBuilder(inputs[4]));
		self = msp.parse(new StringBuilder(inputs[5]));
		a1 = mip.parse(new StringBuilder(inputs[6]));
		a2 = mip.parse(new StringBuilder(inputs[7]));
		b1 = mip.parse(new StringBuilder(inputs[8]));
		b2 = mip.parse(new StringBuilder(inputs[9]));
		// All ten parses are checked for null before any assertion runs. A single unparsable entry
		// raises a MathFormatException.
		if(lb_self == null || self == null || 
		   lb_a1 == null || a1 == null ||
		   lb_a2 == null || a2 == null ||
		   lb_b1 == null || b1 == null ||
		   lb_b2 == null || b2 == null) {
			throw new MathFormatException("One or more unparsable objects.");
		}
		
		// Return method-contract boolean results
		Vector<MathType> state = new Vector<MathType>();
		// The state must follow the same layout as the inputs: the incoming block of five, then
		// the outgoing block of five. The assertions read it by position.
		state.add(lb_self);
		state.add(lb_a1);
		state.add(lb_a2);
		state.add(lb_b1);
		state.add(lb_b2);
		state.add(self);
		state.add(a1);
		state.add(a2);
		state.add(b1);
		state.add(b2);
		// The && short-circuits, so the postcondition is not evaluated when the precondition
		// fails.
		if(precondition.check(state) && postcondition.check(state)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public String toString() {
		return new StringBuilder("<html>")
		.append("void")
		.append(" Mystery5")
		.append("(int a1, int a2, int b1, int b2)<br>Pre: ")
		.append(precondition.toString())
		.append("<br>Post: ")
		.append(postcondition.toString())
		.toString();
	}
	
	public String toInstanceString() {
		// The list is rebuilt with the check order so both renderings see identical positions.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_a1);
		state.add(lb_a2);
		state.add(lb_b1);
		state.add(lb_b2);
		state.add(self);
		state.add(a1);
		state.add(a2);
		state.add(b1);
		state.add(b2);
		return new StringBuilder("<html>")
		.append("void")
		.append(" Mystery5")
		.append("(int a1, int a2, int b1, int b2)<br>Pre: ")
		.append(precondition.toInstanceString(state))
		.append("<br>Post: ")
		.append(postcondition.toInstanceString(state))
		.toString();
	}
}
