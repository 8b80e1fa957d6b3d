/*
 * Checks, and renders as HTML, the precondition on the incoming string and the four bounds a1, a2,
 * b1 and b2 in list entries 0 to 4. check returns false at the first failing test.
 * toInstanceString fills the formula with the actual values.
 */
package tcra.exercises.q2_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/* Assertion: Pre q2MysteryExercise5: a1 &gt;= 0 and<br>
                                        a1 &lt; |#self| and<br>
                                        a2 &gt; a1 and<br>
                                        a2&lt; |#self| and<br>
                                        b1 &gt; a2 and<br>
                                        b1 &lt; |#self| and<br>
                                        b2&gt; b1 and<br>
                                        b2 &lt;= |#self| */
public class Q2MysteryExercise_PreMystery5Assertion implements Assertion {

    /**
     * The tests require 0 <= a1 < a2 < b1 < b2 <= |#self|. Together these force a1 <= |#self| - 3,
     * a2 <= |#self| - 2 and b1 <= |#self| - 1, so the string must have at least three entries.
     * With |#self| = 6, the bounds 1, 2, 3, 5 pass, and so does b2 = 6, which leaves the tail
     * empty.
     */
    public boolean check(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_a1 = (MathInteger) t.get(1);
        MathInteger lb_a2 = (MathInteger) t.get(2);
        MathInteger lb_b1 = (MathInteger) t.get(3);
        MathInteger lb_b2 = (MathInteger) t.get(4);

        // A negative a1 fails immediately, whatever the other bounds are.
        if (lb_a1.getValue() < 0) {
            return false;
        }
        if (lb_a1.getValue() > lb_self.length()) {
            return false;
        }

        if (lb_a2.getValue() <= lb_a1.getValue()) {
            return false;
        }
        if (lb_a2.getValue() > lb_self.length()) {
            return false;
        }

        if (lb_b1.getValue() <= lb_a2.getValue()) {
            return false;
        }
        if (lb_b1.getValue() > lb_self.length()) {
            return false;
        }

        // Requiring b2 > b1 means the second block always holds at least one entry. The same
        // strict order for a2 over a1 does this for the first block, and b1 over a2 keeps at least
        // one entry between the blocks.
        if (lb_b2.getValue() <= lb_b1.getValue()) {
            return false;
        }
        // b2 may equal the length, because it marks the end of a block rather than an entry to
        // read. b2 = 7 on a six-entry string fails.
        if (lb_b2.getValue() > lb_self.length()) {
            return false;
        }

        return true;
    }

    public String toString() {
        return "a1 &gt;= 0 and<br>" + "a1 &lt; |#self| and<br>" + "a2 &gt; a1 and<br>" + "a2&lt; |#self| and<br>"
                + "b1 &gt; a2 and<br>" + "b1 &lt; |#self| and<br>" + "b2&gt; b1 and<br>" + "b2 &lt;= |#self|;";
    }

    public String toInstanceString(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_a1 = (MathInteger) t.get(1);
        MathInteger lb_a2 = (MathInteger) t.get(2);
        MathInteger lb_b1 = (MathInteger) t.get(3);
        MathInteger lb_b2 = (MathInteger) t.get(4);
        return lb_a1.toHTMLString() + " &gt;= 0 and<br>" + lb_a1.toHTMLString() + " &lt; |" + lb_self.toHTMLString() + "| and<br>"
                + lb_a2.toHTMLString() + " &gt; " + lb_a1.toHTMLString() + " and<br>" + lb_a2.toHTMLString() + " &lt; |"
                + lb_self.toHTMLString() + "| and<br>" + lb_b1.toHTMLString() + " &gt; " + lb_a2.toHTMLString() + " and<br>"
                + lb_b1.toHTMLString() + " &lt; |" + lb_self.toHTMLString() + "| and<br>" + lb_b2.toHTMLString() + " &gt; "
                + lb_b1.toHTMLString() + " and<br>" + lb_b2.toHTMLString() + " &lt;= |" + lb_self.toHTMLString() + "|;";
    }

}
