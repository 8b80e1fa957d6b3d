/*
 * Contract for a void Mystery4 method taking int a and int b. check parses six text inputs into
 * incoming and outgoing copies of self, a and b, then evaluates the precondition and, only if that
 * passes, the postcondition. toString renders the general contract as HTML. toInstanceString
 * renders it with the values from the last check, which must therefore have run, because the
 * fields start null.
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
 * Implementation of method-contract for Q2_mystery_private Method Mystery4.
 * 
 */

public class Q2MysteryExercise_Mystery4 extends MethodContract {
	/** Assertion objects. */
	protected MathString<MathType> lb_self, self;
	/**
	 * Names prefixed lb_ hold the incoming values and the unprefixed ones the outgoing values.
	 */
	protected MathInteger lb_a, lb_b, a, b;
	
	/** Constructor. */
	public Q2MysteryExercise_Mystery4() {
		super("Mystery4");
		precondition = new Q2MysteryExercise_PreMystery4Assertion();
		postcondition = new Q2MysteryExercise_PostMystery4Assertion();
		returnType = new VoidType();
		// Argument order a, then b. The hand-written signature in toString repeats this order.
		args.add(new MethodArgument("a", new IntegerType()));
		args.add(new MethodArgument("b", new IntegerType()));
		lb_self = self = null;
		lb_a = a = lb_b = b = null;
	}
	
	public boolean check(String[] inputs) throws MathFormatException {
		// Parse String[] inputs
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		// Input layout: 0 is the incoming string, 1 and 2 the incoming a and b, 3 the outgoing
		// string, 4 and 5 the outgoing a and b.
		lb_self = msp.parse(new StringBuilder(inputs[0]));
		lb_a = mip.parse(new StringBuilder(inputs[1]));
		lb_b = mip.parse(new StringBuilder(inputs[2]));
		self = msp.parse(new StringBuilder(inputs[3]));
		a = mip.parse(new StringBuilder(inputs[4]));
		b = mip.parse(new StringBuilder(inputs[5]));
		// A null from any parse becomes a MathFormatException, so a false return only ever means
		// the contract failed.
		if(lb_self == null || self == null || 
		   lb_a == null || a == null ||
		   lb_b == null || b == null) {
			throw new MathFormatException("One or more unparsable objects.");
		}
		
		// Return method-contract boolean results
		Vector<MathType> state = new Vector<MathType>();
		// The assertions index into this list, so positions 0 to 2 must stay incoming and
		// positions 3 to 5 outgoing, each in the order string, a, b.
		state.add(lb_self);
		state.add(lb_a);
		state.add(lb_b);
		state.add(self);
		state.add(a);
		state.add(b);
		// The postcondition is only consulted when the precondition holds, because &&
		// short-circuits.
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
		.append(" Mystery4")
		.append("(int a, int b)<br>Pre: ")
		.append(precondition.toString())
		.append("<br>Post: ")
		.append(postcondition.toString())
		.toString();
	}
	
	public String toInstanceString() {
		// Same ordering as in check, so the instance text describes exactly the state that was
		// checked.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_a);
		state.add(lb_b);
		state.add(self);
		state.add(a);
		state.add(b);
		return new StringBuilder("<html>")
		.append("void")
		.append(" Mystery4")
		.append("(int a, int b)<br>Pre: ")
		.append(precondition.toInstanceString(state))
		.append("<br>Post: ")
		.append(postcondition.toInstanceString(state))
		.toString();
	}
}
