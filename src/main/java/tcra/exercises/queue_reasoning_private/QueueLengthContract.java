/*
 * Checks one recorded length call against its contract and renders it as HTML. check parses the
 * queue before and after the call, plus the reported length, into fields. It returns true only
 * when the precondition and then the postcondition accept them, in that order; unparsable text
 * raises MathFormatException. toInstanceString reads those fields, so it follows check.
 */
package tcra.exercises.queue_reasoning_private;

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

public class QueueLengthContract extends MethodContract {

	protected MathString<MathType> lb_self;
	protected MathString<MathType> self;
	protected MathInteger length;
	
	public QueueLengthContract ()
	{
		super("length");
		precondition = new TrueAssertion();
		postcondition = new QueuePostLengthAssertion();
		// The dequeue and front contracts use IntegerType from tcra.math, but this return type is
		// IntType from tcra.programmatic. In this class it is used only when printing the
		// signature.
		returnType = new IntType();
		args = new Vector<>();
		self = null;
		lb_self = null;
		length = null;
	}
	
	
	public boolean check (String[] input) throws MathFormatException {
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		lb_self = msp.parse(new StringBuilder(input[0]));
		self = msp.parse(new StringBuilder(input[1]));
		length = mip.parse(new StringBuilder(input[2]));
		if ((lb_self != null) && (self != null) && (length != null))
		{
			// The index order before, after, length is what QueuePostLengthAssertion expects.
			Vector<MathType> states = new Vector<MathType>();
			states.add(lb_self);
			states.add(self);
			states.add(length);
			if (precondition.check(states))
			{
				if (postcondition.check(states))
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
		return "<html>" + returnType + " " + name + "( )<br>" +
			   "requires:<br>" + precondition +
			   "<br>ensures:<br>" + postcondition;
	}
	
	public String toInstanceString ()
	{
		Vector<MathType> argVals = new Vector<MathType>();
		argVals.add(lb_self);
		argVals.add(self);
		argVals.add(length);
		return "<html>" + returnType + " " + name + "( )<br>" +
			   "requires:<br>" + precondition.toInstanceString(argVals) +
			   "<br>ensures:<br>" + postcondition.toInstanceString(argVals);
	}
	
}
