/*
 * Postcondition for length over (#self, self, length). The queue must be unchanged, and the
 * reported integer must equal its number of entries.
 */
package tcra.exercises.queue_reasoning_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class QueuePostLengthAssertion implements Assertion {


	@SuppressWarnings("unchecked")
	public boolean check (List<MathType> states) {
		MathString<MathType> lb_self = (MathString<MathType>) states.get(0);
		MathString<MathType> self = (MathString<MathType>) states.get(1);
		MathInteger length = (MathInteger) states.get(2);
		
		//condition 1
		if (!self.equals(lb_self))
			return false;
		
		//condition 2
		if (self.length() != length.getValue())
			return false;
		
		return true;
	}
	
	
	public String toString ()
	{
		return "(length( ) = |#self|) and <br> (self = #self)";
	}


	@SuppressWarnings("unchecked")
	public String toInstanceString (List<MathType> states) {
		MathString<MathType> lb_self = (MathString<MathType>) states.get(0);
		MathString<MathType> self = (MathString<MathType>) states.get(1);
		MathInteger length = (MathInteger) states.get(2);
		// The size is shown as |#self| using the incoming queue, while check measures self.
		// Condition 1 makes the two equal whenever check passes.
		return "(" + length + " = |" + lb_self.toHTMLString() + "|) and <br> (" +
			   self.toHTMLString() + " = " + lb_self.toHTMLString() + ")";
	}

	
}
