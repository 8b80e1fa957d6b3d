/*
 * Validates an answer for Mystery1_2 on a stack. The old stack from input[0] and the current stack
 * from input[1] are placed in a state vector at indices 0 and 1. The answer passes only if the
 * precondition and the Mystery1_2 postcondition both hold. Both descriptions are the same fixed
 * header.
 */
package tcra.exercises.resolve_stack_mystery_private;

import java.util.Vector;

import tcra.exercises.general_assertions.TrueAssertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.VoidType;

public class ResolveStackMystery_Mystery1_2 extends MethodContract {

	protected MathString<MathType> lb_self;
	protected MathString<MathType> self;

	/**
	 * The fields stay at Java's default null until check has parsed an input.
	 */
	public ResolveStackMystery_Mystery1_2() {
		super("Mystery1_2");
		precondition = new TrueAssertion();
		postcondition = new ResolveStackMystery_PostMystery1_2Assertion();
		returnType = new VoidType();
	}

	public boolean check(String[] input) throws MathFormatException {
		MathStringParser msp = new MathStringParser(new MathIntegerParser());
		lb_self = msp.parse(new StringBuilder(input[0]));
		self = msp.parse(new StringBuilder(input[1]));

		// An unparsable entry raises MathFormatException, so the assertions never see null.
		if(lb_self == null || self == null) throw new MathFormatException("One or more unparsable objects.");

		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(self);

		// Short-circuit evaluation means the postcondition is checked only after the precondition
		// passes.
		if(precondition.check(state) && postcondition.check(state))
			return true;
		else return false;
	}

	public String toString() {
		return "<html>Operation Mystery1_2(restores S: Stack);";
	}

	public String toInstanceString() {
		return "<html>Operation Mystery1_2(restores S: Stack);";
	}
}
