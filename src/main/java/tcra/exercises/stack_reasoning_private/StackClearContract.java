/*
 * Turns the stack clear operation into a checkable contract for a parameterless void method, with
 * a TrueAssertion precondition and a StackPostClearAssertion postcondition. check parses the
 * before and after stack texts into fields and passes them to both assertions. toString prints the
 * general contract as HTML, and toInstanceString prints it with the values kept from the last
 * check.
 */
package tcra.exercises.stack_reasoning_private;

import java.util.Vector;

import tcra.exercises.general_assertions.TrueAssertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.VoidType;

public class StackClearContract extends MethodContract
{
    /**
     * The stack before the call (lb_self, written #self) and after it; both stay null until check
     * has parsed them.
     */
    protected MathString<MathType> lb_self;
    protected MathString<MathType> self;

    public StackClearContract()
    {
	super("clear");
	precondition = new TrueAssertion();
	postcondition = new StackPostClearAssertion();
	args = new Vector<>();
	returnType = new VoidType();
	lb_self = null;
	self = null;
    }

    public boolean check(String[] input) throws MathFormatException
    {
        MathIntegerParser mip	= new MathIntegerParser();
	MathStringParser  msp	= new MathStringParser(mip);	

	// input[0] is the stack before the call and input[1] the stack after it; each is read as a
	// string of integers.
	lb_self = msp.parse(new StringBuilder(input[0]));
	self = msp.parse(new StringBuilder(input[1]));


	if(lb_self == null || self == null)
	    throw new MathFormatException("One or more unparsable arguments.");
	else
	{
	    Vector<MathType> args = new Vector<MathType>();
	    args.add(lb_self);
	    args.add(self);

	    // The assertions index into this list by position, #self then self; && skips the
	    // postcondition when the precondition fails.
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

	return new StringBuilder("<html>").append(returnType).append(" ").append(name).append("( )<br>")
	    .append("requires:<br>").append(precondition.toInstanceString(argVals)).append("<br>ensures:<br>")
	    .append(postcondition.toInstanceString(argVals)).toString();
    }
}
