/*
 * Postcondition for clear: it accepts a state list only when the second entry, the queue after the
 * call, equals the empty string. It prints the rule in HTML-escaped form.
 */
package tcra.exercises.queue_reasoning_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;

public class QueuePostClearAssertion implements Assertion {

	private MathString<MathType> empty;
	
	public QueuePostClearAssertion ()
	{
		try {
		MathStringParser msp = new MathStringParser(new MathIntegerParser());
		// The empty string is parsed once here and reused by each check. A parse failure is only
		// printed.
		empty = msp.parse(new StringBuilder("<>"));
		}
		catch (MathFormatException mfe)
		{
			System.out.println(mfe);
		}
	}
	
	
	@SuppressWarnings("unchecked")
	public boolean check (List<MathType> states) {
		// Index 0, the queue before the call, is ignored, so any starting queue may be cleared.
		MathString<MathType> self = (MathString<MathType>) states.get(1);
		if (empty.equals(self))
			return true;
		return false;
	}

	
	public String toString ()
	{
		return "(self = &lt &gt)"; 
	}
	
	
	@SuppressWarnings("unchecked")
	public String toInstanceString (List<MathType> states) {
		MathString<MathType> self = (MathString<MathType>) states.get(1);
		return "(" + self.toHTMLString() + " = &lt &gt)";
	}
	
}
