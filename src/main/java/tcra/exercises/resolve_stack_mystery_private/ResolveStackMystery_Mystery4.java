package tcra.exercises.resolve_stack_mystery_private;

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

public class ResolveStackMystery_Mystery4 extends MethodContract {

    protected MathString<MathType> lb_self;
    protected MathInteger lb_mystery;
    protected MathString<MathType> self;
    protected MathInteger mystery;

    public ResolveStackMystery_Mystery4() {
        super("Mystery4");
        precondition = new ResolveStackMystery_StringLengthGTZAssertion();
        postcondition = new ResolveStackMystery_PostMystery4Assertion();
        // Adds I, typed as an integer, to the args list inherited from MethodContract.
        args.add(new MethodArgument("I", new IntegerType()));
        returnType = new VoidType();
        self = null;
        lb_self = null;
        mystery = null;
        lb_mystery = null;
    }

    public boolean check(String[] input) throws MathFormatException {
        // A single integer parser is used for the integer fields and, via msp, for the stack
        // elements.
        MathIntegerParser mip = new MathIntegerParser();
        MathStringParser msp = new MathStringParser(mip);
        lb_self = msp.parse(new StringBuilder(input[0]));
        lb_mystery = mip.parse(new StringBuilder(input[1]));
        self = msp.parse(new StringBuilder(input[2]));
        // input must have at least four entries, ordered old stack, old integer, new stack, new
        // integer.
        mystery = mip.parse(new StringBuilder(input[3]));

        // Nulls from the parsers are rejected here, so the assertions never see a missing value.
        if(lb_self == null || self == null || lb_mystery == null || mystery == null) throw new MathFormatException("One or more unparsable objects.");

        // The assertions index into this vector, so its order (0 old stack, 1 old integer, 2 new
        // stack, 3 new integer) is part of the contract with them.
        Vector<MathType> state = new Vector<MathType>();
        state.add(lb_self);
        state.add(lb_mystery);
        state.add(self);
        state.add(mystery);

        if(precondition.check(state) && postcondition.check(state)) 
			return true;
        else return false;
    }

    public String toString() {
        return "<html>Operation Mystery4(replaces I: Integer; restores S: Stack)<br>requires " + 
			precondition + "<br>ensures " + postcondition;
    }

    public String toInstanceString() {
		// Uses the state order from check; before check runs, every entry is null.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_mystery);
		state.add(self);
		state.add(mystery);
        return "<html>Operation Mystery4(replaces I: Integer; restores S: Stack)<br>requires " + 
			precondition.toInstanceString(state) + "<br>ensures " + postcondition.toInstanceString(state);
    }
}
