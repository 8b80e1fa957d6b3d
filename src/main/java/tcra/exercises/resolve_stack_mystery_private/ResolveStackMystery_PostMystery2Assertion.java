package tcra.exercises.resolve_stack_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveStackMystery_PostMystery2Assertion implements Assertion {

	public ResolveStackMystery_PostMystery2Assertion() {
		
	}
	
	@Override
	public boolean check(List<MathType> t) {

		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		MathString<MathType> self = (MathString<MathType>) t.get(2);
		
		// Entry 3 must be a MathInteger; any other type throws ClassCastException.
		MathInteger mystery = (MathInteger) t.get(3);

		MathString<MathType> rst = lb_self.split(0).get(1);
	
		if ( !self.equals( rst.prepend(mystery)) ) {
			return false;
		}


		// Second condition, which must also hold: S equals #S.
		if ( !self.equals(lb_self) ) {
			return false;
		}

		return true;

	}

	@Override
	public String toString() {
		return "\u2203 Rst: String(Integer) \u220b &lt;I&gt; * Rst = S;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {

		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		MathString<MathType> self = (MathString<MathType>) t.get(2);
		

		MathInteger mystery = (MathInteger) t.get(3);

		MathString<MathType> rst = lb_self.split(0).get(1);
		
		
		
		// Computes Rst the same way check does, so the displayed values match the ones tested.
		return "\u2203 Rst: String(Integer ) \u220b " + "&lt;" + mystery.toHTMLString() + "&gt;" + " * " + rst.toHTMLString() + " = " + self.toHTMLString() + ";";


	}



}
