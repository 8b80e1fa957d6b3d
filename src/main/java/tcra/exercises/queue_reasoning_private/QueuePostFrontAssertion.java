/*
 * Postcondition for front over (#self, self, front). The queue must come back unchanged, and
 * compareElement must accept the returned integer at index 0 of the queue.
 */
package tcra.exercises.queue_reasoning_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class QueuePostFrontAssertion implements Assertion {

	
	@SuppressWarnings("unchecked")
	public boolean check (List<MathType> states) {
		MathString<MathType> lb_self = (MathString<MathType>) states.get(0);
		MathString<MathType> self = (MathString<MathType>) states.get(1);
		MathInteger front = (MathInteger) states.get(2);
		
		//condition 1
		if (self.length() != lb_self.length())
			return false;
		
		//condition 2
		if (!lb_self.equals(self))
			return false;
		
		//condition 3
		if (!self.compareElement(0, front))
			return false;
		
		return true;
	}

	
	public String toString ()
	{
		return "there exists A: String of Object, B: Object<br>(#self = &lt b &gt * A) and<br>(self = #self) and<br> (front = b)";
	}
	
	@SuppressWarnings("unchecked")
	public String toInstanceString (List<MathType> states) {
		MathString<MathType> lb_self = (MathString<MathType>) states.get(0);
		MathString<MathType> self = (MathString<MathType>) states.get(1);
		MathInteger front = (MathInteger) states.get(2);
		return "there exists A: String of Object, B: Object<br>(" + lb_self.toHTMLString() + " = &lt b &gt * A) and<br>" +
				self.toHTMLString() + " = " + lb_self.toHTMLString() + ") and <br> (" + front + " = b)";
	}
	
	
}
