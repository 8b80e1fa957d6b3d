/*
 * Checks the stack push operation, a void method taking one integer argument named x. check parses
 * four texts: the stack and argument before the call, then the stack and argument after it. It
 * stores them in fields and evaluates a TrueAssertion precondition and a StackPostPushAssertion
 * postcondition. toString and toInstanceString build the HTML signature by looping over the
 * declared arguments, so they follow any change made to args in the constructor.
 */
package tcra.exercises.stack_reasoning_private;

import java.util.Vector;

import tcra.exercises.general_assertions.TrueAssertion;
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

public class StackPushContract extends MethodContract
{
    protected MathString<MathType> lb_self;
    protected MathString<MathType> self;
    /**
     * #x and x: the argument's value before and after the call, parsed from input[1] and input[3].
     */
    protected MathInteger	   lb_arg;
    protected MathInteger	   arg;

    public StackPushContract()
    {
	super("push");
	precondition	= new TrueAssertion();
	postcondition   = new StackPostPushAssertion();
	returnType	= new VoidType();
	args		= new Vector<>();
	// This single entry is the parameter shown in the rendered signature; it is not used by check.
	args.add(new MethodArgument("x", new IntegerType()));
	self		= null;
	lb_self		= null;
	arg		= null;
	lb_arg		= null;
    }

    public boolean check(String[] input) throws MathFormatException
    {
        MathIntegerParser mip = new MathIntegerParser();
	MathStringParser  msp = new MathStringParser(mip);	

	// The input layout interleaves stacks and integers as #self, #x, self, x, and
	// StackPostPushAssertion depends on that exact order. For example, "<1,2>", "5", "<1,2,5>",
	// "5".
	lb_self	= msp.parse(new StringBuilder(input[0]));
	lb_arg  = mip.parse(new StringBuilder(input[1]));
	self	= msp.parse(new StringBuilder(input[2]));
	arg	= mip.parse(new StringBuilder(input[3]));

	// Any of the four parses returning null becomes a MathFormatException before either assertion
	// runs.
	if(lb_arg == null || arg == null || lb_self == null || self == null)
	    throw new MathFormatException("One or more unparsable arguments.");
	else
	{
	    Vector<MathType> values = new Vector<MathType>();
	    values.add(lb_self);
	    values.add(lb_arg);
	    values.add(self);
	    values.add(arg);

	    // The postcondition is evaluated only if the precondition returns true.
	    if(precondition.check(values) && postcondition.check(values))
		return true;
	    else
		return false;
	}
    }

    public String toString()
    {
	String ret = new StringBuilder("<html>").append(returnType).append(" ").append(name).append("(")
	                        .toString();
        // Each argument is printed as its type, a space and the argument, and ", " is added after
        // every argument except the last. With the one argument declared here, index 0 equals size
        // - 1, so no comma appears.
        for(int i = 0; i < args.size(); i++)
	{
	    ret = new StringBuilder(ret).append(args.get(i).getType()).append(" ").append(args.get(i)).toString();
	    if(i != args.size() -1)
		ret = new StringBuilder(ret).append(", ").toString();

	}
	ret = new StringBuilder(ret).append(")<br>requires:<br>").append(precondition).append("<br>ensures:<br>").append(postcondition).toString();
	return ret;
    }

    public String toInstanceString()
    {
	// These values come from the last check, in the same order StackPostPushAssertion reads;
	// before any check they are all null.
	Vector<MathType> argVals = new Vector<MathType>();

	argVals.add(lb_self);
	argVals.add(lb_arg);
	argVals.add(self);
	argVals.add(arg);

	
	String ret = new StringBuilder("<html>").append(returnType).append(" ").append(name).append("(")
	                        .toString();
        for(int i = 0; i < args.size(); i++)
	{
	    ret = new StringBuilder(ret).append(args.get(i).getType()).append(" ").append(args.get(i)).toString();
	    if(i != args.size() -1)
		ret = new StringBuilder(ret).append(", ").toString();

	}
	// Unlike the general form, the instance form indents each condition with a tab after its
	// heading.
	ret = new StringBuilder(ret).append(")<br>requires:<br>\t")
	    .append(precondition.toInstanceString(argVals)).append("<br>ensures:<br>\t")
	    .append(postcondition.toInstanceString(argVals)).toString();
	return ret;
    }
}
