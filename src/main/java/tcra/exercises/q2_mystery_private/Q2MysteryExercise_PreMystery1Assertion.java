/*
 * Checks, and renders as HTML, the precondition that the incoming string in list entry 0 is not
 * empty. check passes for any string of one or more entries.
 */
package tcra.exercises.q2_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

/* Assertion: Pre q2MysteryExercise1: |#self| &gt; 0 */
public class Q2MysteryExercise_PreMystery1Assertion implements Assertion {

    public boolean check(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        if (lb_self.length() > 0) {
            return true;
        }
        return false;
    }

    public String toString() {
        return "|#self| &gt; 0;";
    }

    public String toInstanceString(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        return "|" + lb_self.toHTMLString() + "| &gt; 0";
    }

}
