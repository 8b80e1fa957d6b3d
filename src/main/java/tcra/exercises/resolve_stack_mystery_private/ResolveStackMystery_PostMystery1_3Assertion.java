/*
 * A postcondition requiring S to be non-empty. It parses the empty string once in the constructor,
 * and check returns the negation of comparing state entry 1 against it.
 */
package tcra.exercises.resolve_stack_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;

public class ResolveStackMystery_PostMystery1_3Assertion implements Assertion {

	protected MathString<MathType> empty;
	
	public ResolveStackMystery_PostMystery1_3Assertion() {
		MathStringParser msp = new MathStringParser( new MathIntegerParser() );
		try {
			this.empty = msp.parse(new StringBuilder("<>"));
		} catch (MathFormatException e) {};
	}

	@Override
	public boolean check(List<MathType> t) {


		// Entry 1 is taken as S, so the list needs at least two entries.
		MathString<MathType> self = (MathString<MathType>) t.get(1);


		// For example, S = <3> differs from the empty string, so the check passes; S = <> fails.
		return !self.equals(this.empty);

	}

	@Override
	public String toString() {
		return "S != &lt;&gt;;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {

		MathString<MathType> self = (MathString<MathType>) t.get(1);

		// Fills in the actual value of S; the right-hand side is always the empty string.
		return self.toHTMLString() + " != " + this.empty.toHTMLString();
	}



}
