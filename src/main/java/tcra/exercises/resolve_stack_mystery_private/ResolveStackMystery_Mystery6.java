/*
 * Validates an answer for Mystery6, which updates two stacks, S and T. The input gives the old S,
 * old T, new S and new T, each parsed as a string of integers. check accepts the state only if the
 * Mystery6 precondition and postcondition both hold. The description methods print the requires
 * and ensures clauses, either generically or filled in from the values of the last check.
 */
package tcra.exercises.resolve_stack_mystery_private;

import java.util.Vector;

import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.MethodArgument;
import tcra.programmatic.StackType;
import tcra.programmatic.VoidType;

public class ResolveStackMystery_Mystery6 extends MethodContract {

    protected MathString<MathType> lb_self;
    protected MathString<MathType> lb_t;
    protected MathString<MathType> self;
    protected MathString<MathType> t;

    public ResolveStackMystery_Mystery6() {
        super("Mystery6");
        precondition = new ResolveStackMystery_PreMystery6Assertion();
        postcondition = new ResolveStackMystery_PostMystery6Assertion();
        // Only T is registered as an argument, with the stack type; S is not added to args.
        args.add(new MethodArgument("T", new StackType()));
        returnType = new VoidType();
        t = null;
        lb_t = null;
        self = null;
        lb_self = null;
    }

    public boolean check(String[] input) throws MathFormatException {
        // All four values are stacks, so one string parser with integer elements reads every
        // input.
        MathStringParser msp = new MathStringParser(new MathIntegerParser());
        lb_self = msp.parse(new StringBuilder(input[0]));
        lb_t = msp.parse(new StringBuilder(input[1]));
        self = msp.parse(new StringBuilder(input[2]));
        // input needs at least four entries, in the order old S, old T, new S, new T.
        t = msp.parse(new StringBuilder(input[3]));

        // A null from any parse becomes a MathFormatException, so the assertions never receive
        // null.
        if(lb_self == null || self == null || lb_t == null || t == null) throw new MathFormatException("One or more unparsable objects.");

        // The assertions read index 0 as old S, 1 as old T, 2 as new S and 3 as new T, so these
        // adds must keep that order.
        Vector<MathType> state = new Vector<MathType>();
        state.add(lb_self);
        state.add(lb_t);
        state.add(self);
        state.add(t);

        // The postcondition is evaluated only after the precondition accepts the state.
        if(precondition.check(state) && postcondition.check(state)) 
			return true;
        else return false;
    }

    public String toString() {
        return "<html>Operation Mystery6(updates S, T: Stack);<br>requires " + 
			precondition + "<br>ensures " + postcondition;
    }

    public String toInstanceString() {
		// Same order as in check; call check first so that the fields are set.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_t);
		state.add(self);
		state.add(t);
        return "<html>Operation Mystery6(updates S, T: Stack);<br>requires " + 
			precondition.toInstanceString(state) + "<br>ensures " + postcondition.toInstanceString(state);
    }
}
