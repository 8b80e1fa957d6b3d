/*
 * Checks the stack length operation, an int method with no arguments that must leave the stack
 * unchanged and return its size. check parses three texts: the stack before, the stack after and
 * the returned length. It keeps them in fields, then evaluates a TrueAssertion precondition and a
 * StackPostLengthAssertion postcondition on them. toInstanceString reuses those fields to print
 * the contract with concrete values.
 */
package tcra.exercises.stack_reasoning_private;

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

public class StackLengthContract extends MethodContract
{
    protected MathString<MathType> lb_self;
    protected MathString<MathType> self;
    /**
     * The value the length call returned, as parsed from input[2]; it stays null until check runs.
     */
    protected MathInteger length;

    public StackLengthContract()
    {
	super("length");
	precondition = new TrueAssertion();
	postcondition = new StackPostLengthAssertion();
	returnType = new IntType();
	args = new Vector<>();

	self = null;
	lb_self = null;
	length = null;
    }

    public boolean check(String[] input) throws MathFormatException
    {
        MathIntegerParser mip	= new MathIntegerParser();
	MathStringParser  msp	= new MathStringParser(mip);	

	// The parse order fixes the input layout: #self, self, then the result. For example,
	// "<3,8,1>", "<3,8,1>", "3" is read as an unchanged three-element stack that returns 3.
	lb_self		= msp.parse(new StringBuilder(input[0]));
	self		= msp.parse(new StringBuilder(input[1]));
	length		= mip.parse(new StringBuilder(input[2]));

	if(lb_self == null || self == null || length == null)
	    throw new MathFormatException("One or more unparsable arguments.");
	else
	{
	    Vector<MathType> states = new Vector<MathType>();
	    states.add(lb_self);
	    states.add(self);
	    states.add(length);

	    // The postcondition is evaluated only if the precondition returns true.
	    if(precondition.check(states) && postcondition.check(states))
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
	// This builds the same #self, self, length order that check uses, so both assertions read the
	// same positions here.
	Vector<MathType> argVals = new Vector<MathType>();

	argVals.add(lb_self);
	argVals.add(self);
	argVals.add(length);

	return new StringBuilder("<html>").append(returnType).append(" ").append(name).append("( )<br>")
	    .append("requires:<br>").append(precondition.toInstanceString(argVals)).append("<br>ensures:<br>")
	    .append(postcondition.toInstanceString(argVals)).toString();
    }
}
