/*
 * Checks one recorded front call against its contract and renders it as HTML. check parses the
 * queue before the call, the queue after it and the returned integer into fields. It evaluates the
 * precondition and, only if that holds, the postcondition; both must pass for true, while
 * unparsable text raises MathFormatException. toInstanceString depends on the fields that check
 * filled in.
 */
package tcra.exercises.queue_reasoning_private;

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

public class QueueFrontContract extends MethodContract {

	protected MathString<MathType> lb_self;
	protected MathString<MathType> self;
	protected MathInteger front;
	
	public QueueFrontContract ()
	{
		super("front");
		precondition = new StringLengthGTZAssertion();
		postcondition = new QueuePostFrontAssertion();
		returnType = new IntegerType();
		args = new Vector<>();
		lb_self = null;
		self = null;
		front = null;
	}
	
	
	public boolean check (String[] input) throws MathFormatException {
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		lb_self = msp.parse(new StringBuilder(input[0]));
		self = msp.parse(new StringBuilder(input[1]));
		// input[2] is the value front reported. It is parsed with the same integer parser that the
		// string parser was built with.
		front = mip.parse(new StringBuilder(input[2]));
		if ((front != null) && (lb_self != null) &&  (self != null))
		{
			Vector<MathType> values = new Vector<MathType>();
			values.add(lb_self);
			values.add(self);
			values.add(front);
			// The precondition is tested first, so QueuePostFrontAssertion, which passes index 0
			// of self to compareElement, is reached only for inputs the precondition accepted.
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
			ret += args.get(i).getType() + " " + args.get(i);
			if (i != (args.size() - 1))
				ret += ", ";
		}
		ret += ")<br>requires:<br>" + precondition + "<br>ensures:<br>" + 
			   postcondition;
		return ret;
	}
	
	/**
	 * Values go in the order before, after, result so the assertions can substitute them at
	 * indices 0, 1 and 2.
	 */
	public String toInstanceString ()
	{
		Vector<MathType> argVals = new Vector<MathType>();
		argVals.add(lb_self);
		argVals.add(self);
		argVals.add(front);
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
