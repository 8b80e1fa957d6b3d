/*
 * Contract for a void, argument-free Mystery2 method. It pairs an always-true precondition with a
 * postcondition that requires self to equal the reverse of #self. check parses the incoming and
 * outgoing strings into fields and evaluates the contract. toInstanceString reuses those fields,
 * so it needs a prior check, because the fields are null until then.
 */
package tcra.exercises.q2_mystery_private;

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
 * Implementation of method-contract for Q2_mystery_private Method Mystery2.
 * 
 */

public class Q2MysteryExercise_Mystery2 extends MethodContract {
	/** Assertion objects. */
	protected MathString<MathType> lb_self, self;
	
	/** Constructor. */
	public Q2MysteryExercise_Mystery2() {
		super("Mystery2");
		precondition = new TrueAssertion();
		postcondition = new Q2MysteryExercise_PostMystery2Assertion();
		returnType = new VoidType();
		lb_self = self = null;
	}
	
	public boolean check(String[] inputs) throws MathFormatException {
		// Parse String[] inputs
		MathStringParser msp = new MathStringParser(new MathIntegerParser());
		// inputs[0] is the incoming string and inputs[1] the outgoing one; any further entries are
		// ignored.
		lb_self = msp.parse(new StringBuilder(inputs[0]));
		self = msp.parse(new StringBuilder(inputs[1]));
		// Either parse yielding null turns into a MathFormatException, which separates malformed
		// input from a contract that does not hold.
		if(lb_self == null || self == null) {
			throw new MathFormatException("One or more unparsable objects.");
		}
		
		// Return method-contract boolean results
		Vector<MathType> state = new Vector<MathType>();
		// The reverse assertion reads position 0 as #self and position 1 as self.
		state.add(lb_self);
		state.add(self);
		// TrueAssertion always passes, so the result rests entirely on the reverse check.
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
		.append(" Mystery2")
		.append("()<br>Pre: ")
		.append(precondition.toString())
		.append("<br>Post: ")
		.append(postcondition.toString())
		.toString();
	}
	
	public String toInstanceString() {
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(self);
		return new StringBuilder("<html>")
		.append("void")
		.append(" Mystery2")
		.append("()<br>Pre: ")
		.append(precondition.toInstanceString(state))
		.append("<br>Post: ")
		.append(postcondition.toInstanceString(state))
		.toString();
	}
}
