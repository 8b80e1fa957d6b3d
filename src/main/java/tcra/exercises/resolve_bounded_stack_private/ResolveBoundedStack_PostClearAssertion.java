/*
 * Verifies that the stack Clear operation left the result stack empty. The empty-string value is
 * parsed once when the assertion is built and is compared against state index 1 on each check.
 */
package tcra.exercises.resolve_bounded_stack_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;

public class ResolveBoundedStack_PostClearAssertion implements Assertion {
	/**
	 * This parsed "<>" value is shared by every check call on this instance.
	 */
	protected MathString<MathType> empty;
	
	public ResolveBoundedStack_PostClearAssertion() {
		MathStringParser msp = new MathStringParser(new MathIntegerParser());
		
		try {
			this.empty = msp.parse(new StringBuilder("<>"));
		} catch(MathFormatException e) {
			// This will never happen;
		}
	}
	
	@Override
	public boolean check(List<MathType> state) {
		// Only index 1 is read. For example, self <3> fails and self <> passes, whatever lb_self
		// held.
		MathString<MathType> self = (MathString<MathType>) state.get(1);
		
		if(!this.empty.equals(self)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The angle brackets are HTML entities so that the text displays literally in HTML.
		return "<html>S = &lt;&gt;";
	}

	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> self = (MathString<MathType>) state.get(1);
		
		StringBuilder sb = new StringBuilder("<html>");
		sb.append(self.toHTMLString());
		sb.append(" = &lt;&gt;");
		return sb.toString();
	}

}
