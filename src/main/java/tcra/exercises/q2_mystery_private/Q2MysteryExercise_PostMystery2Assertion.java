/*
 * Postcondition for Mystery2. It holds when the outgoing string equals the incoming string
 * reversed. check compares self against lb_self.reverse(). toString states this with named
 * elements A1 to AN. toInstanceString builds three fragments from the incoming string's elements:
 * the element list, the forward concatenation and the reversed concatenation. It then slots them
 * into the same sentence.
 */
package tcra.exercises.q2_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * The postcondition assertion (see method-contract for 'Mystery2').
 * 
 */

public class Q2MysteryExercise_PostMystery2Assertion implements Assertion { 
	@SuppressWarnings("unchecked")
	public boolean check(List<MathType> state) {
		// Objects:
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		// Only positions 0 and 1 of the state are read; any other entries are ignored.
		MathString<MathType> self = (MathString<MathType>)state.get(1);
		
		// Conditions:
		if(!self.equals(lb_self.reverse())) { return false; }
		
		return true;
	}
	
	public String toString() {
		// &lt; and &gt; escape the angle brackets around single elements so they show as < and >
		// in HTML.
		return "there exists int N = |#self|; A1, A2, ..., AN: Object such that<br>"
		.concat("#self = &lt;A1&gt; * &lt;A2&gt; * ... * &lt;AN&gt; and<br>")
		.concat("self = &lt;AN&gt; * &lt;AN-1&gt; * ... * &lt;A2&gt; * &lt;A1&gt;");
	}

	@SuppressWarnings("unchecked")
	public String toInstanceString(List<MathType> state) {
		// Objects:
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		MathString<MathType> self = (MathString<MathType>)state.get(1);
		
		// pre lists the element values, inorder writes #self as single-element strings joined with
		// *, and reverse writes the same pieces last to first.
		String pre, inorder, reverse;
		// Branches by length. Above 3, only the first two elements and the last are shown, with an
		// ellipsis. Lengths 3, 2 and 1 list every element. Length 0 falls to the final branch.
		if(lb_self.length() > 3) {
			// For an incoming <a, b, c, d>, this gives "a, b, ..., d".
			pre = new StringBuilder()
			.append(lb_self.elementAt(0).toHTMLString())
			.append(", ")
			.append(lb_self.elementAt(1).toHTMLString())
			.append(", ..., ")
			.append(lb_self.elementAt(lb_self.length()-1))
			.toString();
			
			// For <a, b, c, d>, this gives <a> * <b> * ... * <d>, written with escaped brackets.
			inorder = new StringBuilder()
			.append("&lt;")
			.append(lb_self.elementAt(0).toHTMLString())
			.append("&gt; * &lt;")
			.append(lb_self.elementAt(1).toHTMLString())
			.append("&gt; * ... * &lt;")
			.append(lb_self.elementAt(lb_self.length()-1))
			.append("&gt;")
			.toString();
			
			// For <a, b, c, d>, this gives <d> * <c> * ... * <b> * <a>, showing two elements from
			// the end and the first one.
			reverse = new StringBuilder()
			.append("&lt;")
			.append(lb_self.elementAt(lb_self.length()-1).toHTMLString())
			.append("&gt; * &lt;")
			.append(lb_self.elementAt(lb_self.length()-2).toHTMLString())
			.append("&gt; * ... * &lt;")
			.append(lb_self.elementAt(1))
			.append("&gt; * &lt;")
			.append(lb_self.elementAt(0).toHTMLString())
			.append("&gt;")
			.toString();
		}
		else if(lb_self.length() == 3) {
			// With exactly three elements every element is written out, so no ellipsis is needed.
			pre = new StringBuilder()
			.append(lb_self.elementAt(0).toHTMLString())
			.append(", ")
			.append(lb_self.elementAt(1).toHTMLString())
			.append(", ")
			.append(lb_self.elementAt(2))
			.toString();
			
			inorder = new StringBuilder()
			.append("&lt;")
			.append(lb_self.elementAt(0).toHTMLString())
			.append("&gt; * &lt;")
			.append(lb_self.elementAt(1).toHTMLString())
			.append("&gt; * &lt;")
			.append(lb_self.elementAt(2))
			.append("&gt;")
			.toString();
			
			// For <a, b, c>, this gives <c> * <b> * <a>.
			reverse = new StringBuilder()
			.append("&lt;")
			.append(lb_self.elementAt(2).toHTMLString())
			.append("&gt; * &lt;")
			.append(lb_self.elementAt(1))
			.append("&gt; * &lt;")
			.append(lb_self.elementAt(0).toHTMLString())
			.append("&gt;")
			.toString();
		}
		else if(lb_self.length() == 2) {
			pre = new StringBuilder()
			.append(lb_self.elementAt(0).toHTMLString())
			.append(", ")
			.append(lb_self.elementAt(1).toHTMLString())
			.toString();
			
			inorder = new StringBuilder()
			.append("&lt;")
			.append(lb_self.elementAt(0).toHTMLString())
			.append("&gt; * &lt;")
			.append(lb_self.elementAt(1).toHTMLString())
			.append("&gt;")
			.toString();
			
			// For <a, b>, this gives <b> * <a>.
			reverse = new StringBuilder()
			.append("&lt;")
			.append(lb_self.elementAt(1))
			.append("&gt; * &lt;")
			.append(lb_self.elementAt(0).toHTMLString())
			.append("&gt;")
			.toString();
		}
		else if(lb_self.length() == 1) {
			// A single element is its own reverse, so inorder and reverse come out identical.
			pre = lb_self.elementAt(0).toHTMLString();
			
			inorder = new StringBuilder()
			.append("&lt;")
			.append(lb_self.elementAt(0).toHTMLString())
			.append("&gt;")
			.toString();
			
			reverse = new StringBuilder()
			.append("&lt;")
			.append(lb_self.elementAt(0).toHTMLString())
			.append("&gt;")
			.toString();
		}
		else {
			// An empty #self has no elements to name, so NULL fills the list and both sides show
			// the empty string <>.
			pre = "NULL";
			inorder = reverse = "&lt;&gt;";
		}
		
		// The sentence keeps N as |#self| with the value substituted, instead of a computed count,
		// then appends the three fragments in the same layout as toString.
		return new StringBuilder("there exists int N = |")
		.append(lb_self.toHTMLString())
		.append("|; ")
		.append(pre)
		.append(": Object such that<br>")
		.append(lb_self.toHTMLString())
		.append(" = ")
		.append(inorder)
		.append(" and<br>")
		.append(self.toHTMLString())
		.append(" = ")
		.append(reverse)
		.toString();		
	}
}
