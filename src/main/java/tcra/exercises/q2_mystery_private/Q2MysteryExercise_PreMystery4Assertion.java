/*
 * Checks, and renders as HTML, the precondition on the incoming string and the two positions a and
 * b in list entries 0 to 2. check tests the bounds in order and stops at the first failure.
 * toInstanceString fills the formula with the actual values.
 */
package tcra.exercises.q2_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/* Assertion: Pre q2MysteryExercise4: a &gt;= 0 and<br>
            a &lt; |#self| and<br>
            b &gt; a and<br>
            b &lt; |#self| */
public class Q2MysteryExercise_PreMystery4Assertion implements Assertion {

    /**
     * Taken together, b > a and b < |#self| force a <= |#self| - 2, so the string needs at least
     * two entries. With |#self| = 5, a = 1 and b = 3 pass.
     */
    public boolean check(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_a = (MathInteger) t.get(1);
        MathInteger lb_b = (MathInteger) t.get(2);

        if (lb_a.getValue() < 0) {
            return false;
        }
        if (lb_a.getValue() > lb_self.length()) {
            return false;
        }

        // b must lie strictly after a, so the two positions are always distinct.
        if (lb_b.getValue() <= lb_a.getValue()) {
            return false;
        }
        // b = 5 on a five-entry string fails here, because no entry exists at that position.
        if (lb_b.getValue() >= lb_self.length()) {
            return false;
        }

        return true;
    }

    public String toString() {
        return "a &gt;= 0 and<br>" + "a &lt; |#self| and<br>" + "b &gt; a and<br>" + "b &lt; |#self|;";
    }

    public String toInstanceString(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_a = (MathInteger) t.get(1);
        MathInteger lb_b = (MathInteger) t.get(2);
        return lb_a.toHTMLString() + " &gt;= 0 and<br>" + lb_a.toHTMLString() + " &lt; |" + lb_self.toHTMLString() + "| and<br>"
                + lb_b.toHTMLString() + " &gt; " + lb_a.toHTMLString() + " and<br>" + lb_b.toHTMLString() + " &lt; |" + lb_self.toHTMLString() + "|;";
    }

}
