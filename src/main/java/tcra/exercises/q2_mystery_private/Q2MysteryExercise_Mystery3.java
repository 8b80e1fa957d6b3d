/*
 * Contract for a void Mystery3 method taking int index and int count. Its state pairs each
 * incoming value with its outgoing one. check parses six text inputs into the fields, arranges
 * them in a fixed order, and evaluates the precondition and then the postcondition. toString
 * prints the general contract and toInstanceString the one filled with values. The latter reads
 * the fields left by the last check, so check must run first.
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
 * Implementation of method-contract for Q2_mystery_private Method Mystery3.
 * 
 */

public class Q2MysteryExercise_Mystery3 extends MethodContract {
	/** Assertion objects. */
	protected MathString<MathType> lb_self, self;
	/**
	 * Names prefixed lb_ hold the incoming values and the unprefixed ones the outgoing values.
	 */
	protected MathInteger lb_index, lb_count, index, count;
	
	/** Constructor. */
	public Q2MysteryExercise_Mystery3() {
		super("Mystery3");
		precondition = new Q2MysteryExercise_PreMystery3Assertion();
		postcondition = new Q2MysteryExercise_PostMystery3Assertion();
		returnType = new VoidType();
		// Arguments are registered in the order index, then count. The signature text in toString
		// is written separately and must be kept in step with this order.
		args.add(new MethodArgument("index", new IntegerType()));
		args.add(new MethodArgument("count", new IntegerType()));
		lb_self = self = null;
		lb_index = index = lb_count = count = null;
	}
	
	public boolean check(String[] inputs) throws MathFormatException {
		// Parse String[] inputs
		MathIntegerParser mip = new MathIntegerParser();
		// The string parser is built around the same integer parser that reads the two int inputs.
		MathStringParser msp = new MathStringParser(mip);
		// Input layout: 0 is the incoming string, 1 and 2 the incoming index and count, 3 the
		// outgoing string, 4 and 5 the outgoing index and count. Six entries are required.
		lb_self = msp.parse(new StringBuilder(inputs[0]));
		lb_index = mip.parse(new StringBuilder(inputs[1]));
		lb_count = mip.parse(new StringBuilder(inputs[2]));
		self = msp.parse(new StringBuilder(inputs[3]));
		index = mip.parse(new StringBuilder(inputs[4]));
		count = mip.parse(new StringBuilder(inputs[5]));
		// If any of the six parses yields null, a MathFormatException is thrown and no assertion
		// is evaluated.
		if(lb_self == null || self == null || 
		   lb_index == null || index == null ||
		   lb_count == null || count == null) {
			throw new MathFormatException("One or more unparsable objects.");
		}
		
		// Return method-contract boolean results
		Vector<MathType> state = new Vector<MathType>();
		// The pre- and postcondition assertions read the state by position, so this order
		// (incoming string, index, count, then the outgoing three) must match what they expect.
		state.add(lb_self);
		state.add(lb_index);
		state.add(lb_count);
		state.add(self);
		state.add(index);
		state.add(count);
		// The && short-circuits, so the postcondition is only evaluated on states that meet the
		// precondition.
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
		.append(" Mystery3")
		.append("(int index, int count)<br>Pre: ")
		.append(precondition.toString())
		.append("<br>Post: ")
		.append(postcondition.toString())
		.toString();
	}
	
	public String toInstanceString() {
		// The state is rebuilt in the same order as in check, so the assertions read the same
		// positions.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_index);
		state.add(lb_count);
		state.add(self);
		state.add(index);
		state.add(count);
		return new StringBuilder("<html>")
		.append("void")
		.append(" Mystery3")
		.append("(int index, int count)<br>Pre: ")
		.append(precondition.toInstanceString(state))
		.append("<br>Post: ")
		.append(postcondition.toInstanceString(state))
		.toString();
	}
}
