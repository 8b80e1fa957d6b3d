/*
 * The postcondition Mystery7 uses. E is the first element of #S. check requires S with E prepended
 * to give #S back, and requires T with Rev(S) prepended to equal #T with Rev(#S) prepended. The
 * rendering substitutes the actual strings.
 */
package tcra.exercises.resolve_stack_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveStackMystery_PostMystery7Assertion implements Assertion {

	public ResolveStackMystery_PostMystery7Assertion() {

	}

	@Override
	public boolean check(List<MathType> l) {


		MathString<MathType> lb_self = (MathString<MathType>) l.get(0);
		MathString<MathType> lb_t = (MathString<MathType>) l.get(1);


		MathString<MathType> self = (MathString<MathType>) l.get(2);
		MathString<MathType> t = (MathString<MathType>) l.get(3);


		// elementAt(0) needs a non-empty #S, which Mystery7.check guarantees by testing the
		// precondition first.
		MathInteger e = (MathInteger)lb_self.elementAt(0);


		// For example, with #S = <1,2> and #T = <5>, the next condition forces S = <2>. This
		// condition then needs <2> followed by T to equal <2,1,5>, so T must be <1,5>.
		if ( !(t.prepend(self.reverse()).equals(lb_t.prepend(lb_self.reverse()))  ) ) {
			return false;
		}
		

		// Both conditions must hold; they are independent, so their order does not change the
		// result.
		if ( !(lb_self.equals( self.prepend(e)) )) {
			return false;
		}


		return true;

	}

	@Override
	public String toString() {
		return "\u2203 E: Integer \u220b  Rev(S) * T = Rev(#S) * #T and &lt;E&gt; * S = #S;";
	}

	@Override
	public String toInstanceString(List<MathType> l) {

		MathString<MathType> lb_self = (MathString<MathType>) l.get(0);
		MathString<MathType> lb_t = (MathString<MathType>) l.get(1);


		MathString<MathType> self = (MathString<MathType>) l.get(2);
		MathString<MathType> t = (MathString<MathType>) l.get(3);


		// For an empty #S there is no E, so the generic formula is returned before elementAt is
		// reached.
		if ( lb_self.length() == 0 ) return toString();
		MathInteger e = (MathInteger)lb_self.elementAt(0);

		return "\u2203 E: Integer \u220b  Rev(" + self.toHTMLString() + ") * " + t.toHTMLString() + " = Rev(" + lb_self.toHTMLString() + ") * " + lb_t.toHTMLString() + " and " + 
		"&lt;" + e.toHTMLString() + "&gt; * " + self.toHTMLString() + " = " + lb_self.toHTMLString() + ";";



	}

}
