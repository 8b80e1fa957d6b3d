/*
 * Checks, and renders as HTML, the postcondition that two blocks of the incoming string trade
 * places. B covers positions a1 up to a2, D covers positions b1 up to b2, and the part C between
 * them, the prefix A and the tail E stay where they are. List entries 0 to 4 hold the incoming
 * string, a1, a2, b1 and b2, and entries 5 to 9 hold the outgoing values. check and
 * toInstanceString cut the string with the same four splits. Each split works on the remainder
 * left by the one before it.
 */
package tcra.exercises.q2_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/* Assertion: Post Q2MysteryExercise5: there exists A, B, C, D, E: String of Object such that<br>
            #self = A * B * C * D * E and<br>
            |A| = a1 and<br>
            |A * B * C| = b1 and<br>
            |B| = a2 - a1 and<br>
            |D| = b2 - b1 and <br>
            self = A * D * C * B * E */
public class Q2MysteryExercise_PostMystery5Assertion implements Assertion {

    /**
     * With #self = <10, 20, 30, 40, 50, 60> and a1 = 1, a2 = 2, b1 = 3, b2 = 5, the cuts give A =
     * <10>, B = <20>, C = <30>, D = <40, 50> and E = <60>, so self must be <10, 40, 50, 30, 20,
     * 60>.
     */
    public boolean check(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_a1 = (MathInteger) t.get(1);
        MathInteger lb_a2 = (MathInteger) t.get(2);
        MathInteger lb_b1 = (MathInteger) t.get(3);
        MathInteger lb_b2 = (MathInteger) t.get(4);

        MathString<MathType> self = (MathString<MathType>) t.get(5);
        MathInteger a1 = (MathInteger) t.get(6);
        MathInteger a2 = (MathInteger) t.get(7);
        MathInteger b1 = (MathInteger) t.get(8);
        MathInteger b2 = (MathInteger) t.get(9);

        // Cutting at a1 - 1 makes A the first a1 entries.
        MathString<MathType> A = lb_self.split(lb_a1.getValue() - 1).get(0);

        MathString<MathType> temp = lb_self.split(lb_a1.getValue() - 1).get(1);

        // This split is measured from the start of the remainder, so B is meant to take a2 - a1
        // entries. It is cut at one less; in the example that is 2 - 1 - 1 = 0.
        MathString<MathType> B = temp.split(lb_a2.getValue() - lb_a1.getValue() - 1)
                .get(0);

        temp = temp.split(lb_a2.getValue() - lb_a1.getValue() - 1).get(1);

        // C fills positions a2 to b1 - 1, which is b1 - a2 entries. In the example the cut is 3 -
        // 2 - 1 = 0, giving C = <30>.
        MathString<MathType> C = temp.split(lb_b1.getValue() - lb_a2.getValue() - 1).get(0);

        temp = temp.split(lb_b1.getValue() - lb_a2.getValue() - 1).get(1);

        // D takes b2 - b1 entries. In the example the cut is 5 - 3 - 1 = 1, giving D = <40, 50>.
        MathString<MathType> D = temp.split(lb_b2.getValue() - lb_b1.getValue() - 1)
                .get(0);

        // E is whatever follows D. When b2 = |#self|, which the precondition allows, nothing
        // remains for E.
        MathString<MathType> E = temp.split(lb_b2.getValue() - lb_b1.getValue() - 1).get(1);

        // Rebuilding #self from the pieces catches cuts that drop or repeat entries. The length
        // tests that follow fix each boundary.
        if (!lb_self.equals(A.concat(B.concat(C.concat(D.concat(E))))))
            return false;
        if (A.length() != lb_a1.getValue())
            return false;
        // With |A| = a1 and |B| = a2 - a1 also checked, this forces |C| = b1 - a2 and fixes where
        // D begins.
        if (A.concat(B.concat(C)).length() != lb_b1.getValue())
            return false;
        if (B.length() != lb_a2.getValue() - lb_a1.getValue())
            return false;
        if (D.length() != lb_b2.getValue() - lb_b1.getValue())
            return false;

        // In the outgoing string, B and D have traded places around C, and A and E are unchanged.
        if (!self.equals(A.concat(D.concat(C.concat(B.concat(E))))))
            return false;

        return true;
    }

    public String toString() {
        return "there exists A, B, C, D, E: String of Object such that<br>"
                + "#self = A * B * C * D * E and<br>" + "|A| = a1 and<br>" + "|A * B * C| = b1 and<br>"
                + "|B| = a2 - a1 and<br>" + "|D| = b2 - b1 and <br>" + "self = A * D * C * B * E;";
    }

    /**
     * Builds the filled-in formula from the same cuts as check. All five pieces are strings, so no
     * single element is read or cast.
     */
    public String toInstanceString(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_a1 = (MathInteger) t.get(1);
        MathInteger lb_a2 = (MathInteger) t.get(2);
        MathInteger lb_b1 = (MathInteger) t.get(3);
        MathInteger lb_b2 = (MathInteger) t.get(4);

        MathString<MathType> self = (MathString<MathType>) t.get(5);
        MathInteger a1 = (MathInteger) t.get(6);
        MathInteger a2 = (MathInteger) t.get(7);
        MathInteger b1 = (MathInteger) t.get(8);
        MathInteger b2 = (MathInteger) t.get(9);

        MathString<MathType> A = lb_self.split(lb_a1.getValue() - 1).get(0);

        MathString<MathType> temp = lb_self.split(lb_a1.getValue() - 1).get(1);

        MathString<MathType> B = temp.split(lb_a2.getValue() - lb_a1.getValue() - 1)
                .get(0);

        temp = temp.split(lb_a2.getValue() - lb_a1.getValue() - 1).get(1);

        MathString<MathType> C = temp.split(lb_b1.getValue() - lb_a2.getValue() - 1).get(0);

        temp = temp.split(lb_b1.getValue() - lb_a2.getValue() - 1).get(1);

        MathString<MathType> D = temp.split(lb_b2.getValue() - lb_b1.getValue() - 1)
                .get(0);

        MathString<MathType> E = temp.split(lb_b2.getValue() - lb_b1.getValue() - 1).get(1);

        return "there exists A, B, C, D, E: String of Object such that<br>" + lb_self.toHTMLString() + " = " + A.toHTMLString() + " * " + B.toHTMLString()
                + " * " + C.toHTMLString() + " * " + D.toHTMLString() + " * " + E.toHTMLString() + " and<br>" + "|"
                + A.toHTMLString() + "| = " + lb_a1.toHTMLString() + " and<br>" + "|" + A.toHTMLString() + " * " + B.toHTMLString() + " * " + C.toHTMLString()
                + "| = " + lb_b1.toHTMLString() + " and<br>" + "|" + B.toHTMLString() + "| = " + lb_a2.toHTMLString() + " - " + lb_a1.toHTMLString() + " and<br>" + "|"
                + D.toHTMLString() + "| = " + lb_b2.toHTMLString() + " - " + lb_b1.toHTMLString() + " and <br>" + self.toHTMLString() + " = " + A.toHTMLString()
                + " * " + D.toHTMLString() + " * " + C.toHTMLString() + " * " + B.toHTMLString() + " * " + E.toHTMLString() + ";";
    }

}
