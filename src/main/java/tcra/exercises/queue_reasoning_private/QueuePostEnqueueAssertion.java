/*
 * Postcondition for enqueue over (#self, #x, self, x). The argument must be unchanged, and the new
 * queue must be the old one with #x appended at the end.
 */
package tcra.exercises.queue_reasoning_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class QueuePostEnqueueAssertion implements Assertion {
	
	
	@SuppressWarnings("unchecked")
	public boolean check (List<MathType> states) {
		MathString<MathType> lb_self = (MathString<MathType>) states.get(0);
		MathInteger lb_x = (MathInteger) states.get(1);
		MathString<MathType> self = (MathString<MathType>) states.get(2);
		MathInteger x = (MathInteger) states.get(3);
		
		//condition 1
		if (!x.equals(lb_x))
			return false;
		
		//condition 2
		if (!self.equals(lb_self.concat(lb_x)))
			return false;
		
		return true;
	}
	

	public String toString ()
	{
		return "(x = #x) and<br> (self = #self * &lt #x &gt )";
	}
	
	public String toInstanceString (List<MathType> states){
		MathString<MathType> lb_self = (MathString<MathType>) states.get(0);
		MathInteger lb_x = (MathInteger) states.get(1);
		MathString<MathType> self = (MathString<MathType>) states.get(2);
		MathInteger x = (MathInteger) states.get(3);
		return "(" + x + " = " + lb_x + ") and<br> (" + self.toHTMLString() +
				 " = " + lb_self.toHTMLString() + " * &lt " + lb_x + " &gt )";
	}
	
}
