/*
 * Checks one recorded enqueue call, which takes an integer x, against its contract and renders it
 * as HTML. check parses four values, each state before the call followed by each state after it,
 * and stores them. It then requires the precondition and then the postcondition to accept them;
 * any value that fails to parse raises MathFormatException. toInstanceString formats the stored
 * values, so check must run first.
 */
package tcra.exercises.queue_reasoning_private;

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

public class QueueEnqueueContract extends MethodContract {

	protected MathString<MathType> lb_self;
	protected MathString<MathType> self;
	protected MathInteger lb_arg;
	protected MathInteger arg;
	
	public QueueEnqueueContract ()
	{
		super("enqueue");
		precondition = new TrueAssertion();
		postcondition = new QueuePostEnqueueAssertion();
		returnType = new VoidType();
		args = new Vector<MethodArgument>();
		// The single declared argument x is what toString and toInstanceString list inside the
		// parentheses.
		args.add(new MethodArgument("x", new IntegerType()));
		self = null;
		lb_self = null;
		arg = null;
		lb_arg = null;
	}
	
	
	public boolean check (String[] input) throws MathFormatException {
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		// Input order is #self, #x, self, x: the queue and the argument before the call, then both
		// after it.
		lb_self = msp.parse(new StringBuilder(input[0]));
		lb_arg = mip.parse(new StringBuilder(input[1]));
		self = msp.parse(new StringBuilder(input[2]));
		arg = mip.parse(new StringBuilder(input[3]));
		if ((lb_arg != null) && (arg != null) && (lb_self != null) && (self != null))
		{
			// This list keeps the same order because QueuePostEnqueueAssertion reads index 1 as #x
			// and index 3 as x.
			Vector<MathType> values = new Vector<MathType>();
			values.add(lb_self);
			values.add(lb_arg);
			values.add(self);
			values.add(arg);
			if (precondition.check(values))
			{
				if (postcondition.check(values))
					return true;
				return false;
			}
			return false;
		}
		else 
			throw new MathFormatException("One or more unparsable arguments.");
	}
	
	
	public String toString ()
	{
		String ret = "<html>" + returnType + " " + name + "(";
		for (int i = 0; i < args.size(); ++i)
		{
			// Each argument is written as its type, a space and the argument itself. With only one
			// argument, no comma is added.
			ret += args.get(i).getType() + " " + args.get(i);
			if (i != (args.size() - 1))
				ret += ", ";
		}
		ret += ")<br>requires:<br>" + precondition + "<br>ensures:<br>" + 
			   postcondition;
		return ret;
	}
	
	public String toInstanceString ()
	{
		Vector<MathType> argVals = new Vector<MathType>();
		argVals.add(lb_self);
		argVals.add(lb_arg);
		argVals.add(self);
		argVals.add(arg);
		String ret = "<html>" + returnType + " " + name + "(";
		for (int i = 0; i < args.size(); ++i)
		{
			ret += args.get(i).getType() + " " + args.get(i);
			if (i != (args.size() - 1))
				ret += ", ";
		}
		ret += ")<br>requires:<br>\t" + precondition.toInstanceString(argVals) + 
			   "<br>ensures:<br>\t" + postcondition.toInstanceString(argVals);
		return ret;
	}
	
}
