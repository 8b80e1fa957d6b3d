/*
 * Checks the stack pop operation, which takes no arguments and returns an integer. Its
 * precondition is a StringLengthGTZAssertion and its postcondition a StackPostPopAssertion. check
 * parses the stack before and after the call and the popped value, stores them in fields, and
 * evaluates the precondition first. The postcondition is evaluated only when the precondition
 * passes. toString and toInstanceString render the contract as HTML, the latter filled with the
 * values from the last check.
 */
package tcra.exercises.stack_reasoning_private;

import java.util.Vector;

import tcra.exercises.general_assertions.StringLengthGTZAssertion;
import tcra.math.IntegerType;
import tcra.math.MathFormatException;
import tcra.math.MathInteger;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;

public class StackPopContract extends MethodContract
{
    protected MathString<MathType> lb_self;
    protected MathString<MathType> self;
    /**
     * The value pop returned, parsed from input[2]; it stays null until check has run.
     */
    protected MathInteger pop;

    public StackPopContract()
    {
	super("pop");
	precondition = new StringLengthGTZAssertion();
	postcondition = new StackPostPopAssertion();
	args = new Vector<>();
	returnType = new IntegerType();
	self = null;
	lb_self = null;
	pop = null;
    }

    public boolean check(String[] input) throws MathFormatException
    {
        MathIntegerParser mip	= new MathIntegerParser();
	MathStringParser  msp	= new MathStringParser(mip);	

	// Inputs arrive as #self, self, popped value. For example, "<1,2,3>", "<1,2>", "3" describes
	// popping 3 from the end of the string.
	lb_self		= msp.parse(new StringBuilder(input[0]));
	self		= msp.parse(new StringBuilder(input[1]));
	pop		= mip.parse(new StringBuilder(input[2]));

	// A null result from either parser becomes a MathFormatException, so a false return always
	// means the stated values break the contract, not that they could not be read.
	if(lb_self == null || self == null || pop == null)
	    throw new MathFormatException("One or more unparsable arguments.");
	else
	{
	    Vector<MathType> args = new Vector<MathType>();
	    args.add(lb_self);
	    args.add(self);
	    args.add(pop);

	    // Because of &&, StackPostPopAssertion is reached only after the precondition accepts the
	    // incoming stack.
	    if(precondition.check(args) && postcondition.check(args))
		return true;
	    else
		return false;
	}
    }

    public String toString()
    {
	return new StringBuilder("<html>").append(returnType).append(" ").append(name).append("( )<br>")
	    .append("requires:<br>").append(precondition).append("<br>ensures:<br>").append(postcondition)
	    .toString();
    }

    public String toInstanceString()
    {
	Vector<MathType> argVals = new Vector<MathType>();

	argVals.add(lb_self);
	argVals.add(self);
	argVals.add(pop);

	return new StringBuilder("<html>").append(returnType).append(" ").append(name).append("( )<br>")
	    .append("requires:<br>").append(precondition.toInstanceString(argVals)).append("<br>ensures:<br>")
	    .append(postcondition.toInstanceString(argVals)).toString();
    }
}
