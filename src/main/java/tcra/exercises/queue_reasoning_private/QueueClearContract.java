/*
 * Checks one recorded call of a queue clear operation against its contract and renders that
 * contract as HTML text. check parses the queue before and after the call into fields, then tests
 * the precondition and the postcondition on them. toInstanceString reads those same fields, so it
 * needs a prior check call.
 */
package tcra.exercises.queue_reasoning_private;

import java.util.Vector;

import tcra.exercises.general_assertions.TrueAssertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.VoidType;

public class QueueClearContract extends MethodContract {

	protected MathString<MathType> lb_self;
	protected MathString<MathType> self;
	
	public QueueClearContract ()
	{
		super("clear");
		precondition = new TrueAssertion();
		postcondition = new QueuePostClearAssertion();
		args = new Vector<>();
		returnType = new VoidType();
		lb_self = null;
		self = null;
	}
	
	
	public boolean check (String[] input) throws MathFormatException {
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		// input[0] is the queue before the call and input[1] is the queue after it. An array with
		// fewer than two entries throws ArrayIndexOutOfBoundsException.
		lb_self = msp.parse(new StringBuilder(input[0]));
		self = msp.parse(new StringBuilder (input[1]));
		if ((lb_self != null) && (self != null))
		{
			// This local list shadows the inherited args field. Its before-then-after order is the
			// index layout that QueuePostClearAssertion reads.
			Vector<MathType> args = new Vector<MathType>();
			args.add(lb_self);
			args.add(self);
			if (precondition.check(args))
			{
				if (postcondition.check(args))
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
		Vector<MathType> args = new Vector<MathType>();
		args.add(lb_self);
		args.add(self);
		return "<html>" + returnType + " " + name + "( )<br>" +
			   "requires:<br>" + precondition.toInstanceString(args) +
			   "<br>ensures:<br>" + postcondition.toInstanceString(args);
	}
	
}
