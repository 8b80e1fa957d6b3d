/*
 * A postcondition with the same check as the Mystery2 variant: Rst is the second part of splitting
 * #S at index 0, S must equal Rst with I (state entry 3) prepended, and S must equal #S. Its
 * rendering also shows F, taken as the first element of the first split part.
 */
package tcra.exercises.resolve_stack_mystery_private;

import java.util.List;
import java.util.Vector;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveStackMystery_PostMystery5Assertion implements Assertion {

	public ResolveStackMystery_PostMystery5Assertion() {
		
	}
	
	@Override
	public boolean check(List<MathType> t) {

		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		MathString<MathType> self = (MathString<MathType>) t.get(2);
		
		MathInteger mystery = (MathInteger) t.get(3);

		
		
		// The split is at index 0, so Rst comes from the old string, not the current one.
		MathString<MathType> rst = lb_self.split(0).get(1);
	
		// Both this condition and the next must hold for check to return true.
		if ( !self.equals( rst.prepend(mystery)) ) {
			return false;
		}


		if ( !self.equals(lb_self) ) {
			return false;
		}

		return true;

	}

	@Override
	public String toString() {
		return "\u2203  F: Integer, Rst: Str(Integer) \u220b &lt;F&gt; * Rst = #S and &lt;I&gt; * Rst = S;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {

		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		MathString<MathType> self = (MathString<MathType>) t.get(2);
		

		MathInteger mystery = (MathInteger) t.get(3);

		// The split is computed before the emptiness test, so it runs even when #S is empty.
		Vector<MathString<MathType>> split = lb_self.split(0);
		
		// An empty #S has no element to take as F, so the generic formula from toString is shown
		// instead.
		if ( lb_self.length() == 0 ) return toString();
		// F is the first element of the first split part, cast to MathInteger.
		MathInteger f = (MathInteger)split.get(0).elementAt(0);
		
		MathString<MathType> rst = split.get(1);
		
		
		
		// The same Rst appears in both conjuncts, which ties the old and new strings together.
		return "\u2203  F: Integer, Rst: Str(Integer) \u220b &lt;" + f.toHTMLString() + "&gt; * " + rst.toHTMLString() + " = " + lb_self.toHTMLString() + 
		" and &lt;" + mystery.toHTMLString() + "&gt; * " + rst.toHTMLString() + " = " + self.toHTMLString() + ";";


	}



}
