package tcra.exercises.resolve_stack_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveStackMystery_PostMystery4Assertion implements Assertion {

	public ResolveStackMystery_PostMystery4Assertion() {
		
	}
	
	@Override
	public boolean check(List<MathType> t) {

		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);

		MathString<MathType> self = (MathString<MathType>) t.get(2);
		
		MathInteger mystery = (MathInteger) t.get(3);


		// The split index depends on the current length; for an S of length 3, S is split at index
		// 1.
		MathString<MathType> rst = self.split(self.length()-2).get(0);
		
		if ( !self.equals( rst.concat(mystery)) ) {
			return false;
		}


		// This condition must also hold for check to return true.
		if ( !self.equals(lb_self) ) {
			return false;
		}

		return true;

	}

	@Override
	public String toString() {
		return "\u2203 Rst: Str(Integer) \u220b Rst * &lt;I&gt; = S;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {

		MathString<MathType> self = (MathString<MathType>) t.get(2);
		

		MathInteger mystery = (MathInteger) t.get(3);

		// Recomputes Rst from S exactly as check does, so the displayed Rst is the one tested.
		MathString<MathType> rst = self.split(self.length()-2).get(0);
		
		
		
		return "\u2203 Rst: Str(Integer) \u220b " + rst.toHTMLString() + " * " + "&lt;" + mystery.toHTMLString() + "&gt;" + " = " + self.toHTMLString() + ";";


	}



}
