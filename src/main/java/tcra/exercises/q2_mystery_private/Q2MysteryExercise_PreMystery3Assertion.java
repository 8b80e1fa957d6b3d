/*
 * Checks, and renders as HTML, the precondition on the incoming string, index and count in list
 * entries 0 to 2. check returns false at the first test that fails. toInstanceString fills the
 * same three tests with the actual values.
 */
package tcra.exercises.q2_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/* Assertion: Pre q2MysteryExercise3: index &gt;= 0 and<br>
            index &lt; |#self| and<br>
            index - count &gt;= 0 */
public class Q2MysteryExercise_PreMystery3Assertion implements Assertion {

    /**
     * These tests are what the matching postcondition's cuts rely on: index - count >= 0 keeps |A|
     * nonnegative, and index < |#self| leaves an entry for D. With |#self| = 5, index 3 and count
     * 2 pass; count 4 fails the last test, since 3 - 4 = -1.
     */
    public boolean check(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_index = (MathInteger) t.get(1);
        MathInteger lb_count = (MathInteger) t.get(2);
        if (lb_index.getValue() < 0) {
            return false;
        }
        if (lb_index.getValue() >= lb_self.length()) {
            return false;
        }
        if (lb_index.getValue() - lb_count.getValue() < 0) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "index &gt;= 0 and<br>" + "index &lt;<br>" + "|#self| and<br>" + "index - count &gt;= 0;";
    }

    public String toInstanceString(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_index = (MathInteger) t.get(1);
        MathInteger lb_count = (MathInteger) t.get(2);
        return lb_index.toHTMLString() + " &gt;= 0 and<br>" + lb_index.toHTMLString() + " &lt; |" + lb_self.toHTMLString() + "| and<br>"
                + lb_index.toHTMLString() + " - " + lb_count.toHTMLString() + " &gt;= 0;";
    }

}
