/*
 * Postcondition for Mystery1. It requires the outgoing string to equal the incoming string with
 * its two pieces swapped, where the cut point is derived from half the incoming length. check
 * splits #self, joins the second piece before the first, and compares the result with self.
 * toInstanceString performs the same split to print each piece in place of A and B. toString
 * prints the general existential form.
 */
package tcra.exercises.q2_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * The postcondition assertion (see method-contract for 'Mystery1').
 * 
 */

public class Q2MysteryExercise_PostMystery1Assertion implements Assertion { 
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> state) {
		// Objects:
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		MathString<MathType> self = (MathString<MathType>)state.get(1);
		// The index passed to split is length / 2 - 1 with integer division. For example, length 6
		// gives 6 / 2 - 1 = 2, and length 7 also gives 2.
		MathString<MathType> a = lb_self.split(lb_self.length() / 2 - 1).get(0);
		// Splitting again at the same index and taking the second result gives the piece that
		// complements a.
		MathString<MathType> b = lb_self.split(lb_self.length() / 2 - 1).get(1);
		
		// Conditions:
		if(!self.equals(b.concat(a))) { return false; }
		
		// Reached only when self equals b followed by a.
		return true;
	}
	
	public String toString() {
		// The <br> tags break the contract into lines when it is shown as HTML.
		return "there exists A, B: String of Object such that<br>"
		.concat("#self = A * B and<br>")
		.concat("|A| = |#self| / 2 and<br>")
		.concat("self = B * A;");
	}

	@SuppressWarnings("unchecked")
	public String toInstanceString(List<MathType> state) {
		// Objects:
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		MathString<MathType> self = (MathString<MathType>)state.get(1);
		// The same split as in check, so the printed A and B are the pieces that check compared.
		MathString<MathType> a = lb_self.split(lb_self.length() / 2 - 1).get(0);
		MathString<MathType> b = lb_self.split(lb_self.length() / 2 - 1).get(1);
		
		// Mirrors the three lines of toString: #self is replaced by the incoming value, A and B by
		// the computed pieces, and self by the outgoing value.
		return new StringBuilder("there exists A, B: String of Object such that<br>")
		.append(lb_self.toHTMLString())
		.append(" = ")
		.append(a.toHTMLString())
		.append(" * ")
		.append(b.toHTMLString())
		.append(" and<br>")
		.append("|")
		.append(a.toHTMLString())
		.append("| = |")
		.append(lb_self.toHTMLString())
		.append("| / 2 and<br>")
		.append(self.toHTMLString())
		.append(" = ")
		.append(b.toHTMLString())
		.append(" * ")
		.append(a.toHTMLString())
		.append(";")
		.toString();		
	}
}
