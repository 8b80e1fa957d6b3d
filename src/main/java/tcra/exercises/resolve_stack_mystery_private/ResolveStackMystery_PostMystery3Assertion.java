package tcra.exercises.resolve_stack_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveStackMystery_PostMystery3Assertion implements Assertion {

	public ResolveStackMystery_PostMystery3Assertion() {
		
	}
	
	@Override
	public boolean check(List<MathType> t) {

		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		MathString<MathType> self = (MathString<MathType>) t.get(2);
		
		MathInteger mystery = (MathInteger) t.get(3);


	
		// For example, with S = <2,3> and I = 1, this condition holds only when #S = <1,2,3>.
		if ( !lb_self.equals( self.prepend(mystery)) ) {
			return false;
		}


		// Both conditions must hold for check to return true.
		if ( !self.equals(lb_self) ) {
			return false;
		}

		return true;

	}

	@Override
	public String toString() {
		return "&lt;I&gt; * S = #S;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {

		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		MathString<MathType> self = (MathString<MathType>) t.get(2);
		

		MathInteger mystery = (MathInteger) t.get(3);

		
		
		// Substitutes the actual I, S and #S into the same layout as toString.
		return "&lt;" + mystery.toHTMLString() + "&gt;" + " * " + self.toHTMLString() + " = " + lb_self.toHTMLString() + ";";


	}



}
