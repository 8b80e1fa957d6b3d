/*
 * Checks, and renders as HTML, the postcondition that the entries at positions a and b of the
 * incoming string trade places and nothing else moves. List entries 0 to 2 hold the incoming
 * string, a and b, and entries 3 to 5 hold their outgoing values. check and toInstanceString make
 * the same cuts into A, <D>, B, <E> and C. Only the rendering tests the ranges before cutting.
 */
package tcra.exercises.q2_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/* Assertion: Post Q2MysteryExercise4: there exists A, B, C: String of Object; D, E: Object such that<br>
            #self = A * <D> * B * <E> * C and<br>
            |A| = a and<br>
            |A * <D> * B| = b and<br>
            self = A * <E> * B * <D> * C */
public class Q2MysteryExercise_PostMystery4Assertion implements Assertion {

    /**
     * With #self = <10, 20, 30, 40, 50>, a = 1 and b = 3, the cuts give A = <10>, D = 20, B =
     * <30>, E = 40 and C = <50>, so self must be <10, 40, 30, 20, 50>.
     */
    public boolean check(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_a = (MathInteger) t.get(1);
        MathInteger lb_b = (MathInteger) t.get(2);

        MathString<MathType> self = (MathString<MathType>) t.get(3);
        MathInteger a = (MathInteger) t.get(4);
        MathInteger b = (MathInteger) t.get(5);

        // Cutting at a - 1 makes |A| = a, so D is the entry at position a.
        MathString<MathType> A = lb_self.split(lb_a.getValue() - 1).get(0);

        MathString<MathType> temp = lb_self.split(lb_a.getValue() - 1).get(1);
        MathInteger D = (MathInteger) temp.elementAt(0);
        temp = temp.split(0).get(1);
        // B runs from just after D up to position b, so it holds b - a - 1 entries and is cut at
        // one less, b - a - 2. In the example that is split(0), which gives B = <30>.
        MathString<MathType> B = temp.split(lb_b.getValue() - lb_a.getValue() - 2)
                .get(0);

        temp = temp.split(lb_b.getValue() - lb_a.getValue() - 2).get(1);
        // E is the entry at position b and is cast to MathInteger. The precondition b < |#self| is
        // what leaves an entry here.
        MathInteger E = (MathInteger) (temp.elementAt(0));
        MathString<MathType> C = temp.split(0).get(1);

        // temp now holds <D> * B and temp2 holds <E> * C. Both are rebuilt below with D and E
        // swapped.
        temp = (B.prepend(D));
        MathString<MathType> temp2 = (C.prepend(E));
        if (!lb_self.equals(A.concat(temp.concat(temp2))))
            return false;
        if (A.length() != lb_a.getValue())
            return false;
        // Because the piece is taken as A * <D> * B, its length being b fixes E at position b.
        if (A.concat(temp).length() != lb_b.getValue())
            return false;

        temp = (B.prepend(E));
        temp2 = (C.prepend(D));
        // For the outgoing string, E now leads B and D now leads C.
        if (!self.equals(A.concat(temp.concat(temp2))))
            return false;
        
        return true;
    }

    public String toString() {
        return "there exists A, B, C: String of Object; D, E: Object such that<br>" + "#self = A * &lt;D&gt; * B * &lt;E&gt; * C and<br>"
                + "|A| = a and<br>" + "|A * &lt;D&gt; * B| = b and<br>" + "self = A * &lt;E&gt; * B * &lt;D&gt; * C;";
    }

    public String toInstanceString(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_a = (MathInteger) t.get(1);
        MathInteger lb_b = (MathInteger) t.get(2);

        MathString<MathType> self = (MathString<MathType>) t.get(3);
        MathInteger a = (MathInteger) t.get(4);
        MathInteger b = (MathInteger) t.get(5);

        // When a is negative, b is not above a, or b is at or past the end, the cuts are skipped
        // and the bare formula is returned.
        if (lb_a.getValue() < 0 || lb_b.getValue() <= lb_a.getValue() || lb_b.getValue() >= lb_self.length()) return toString();
        MathString<MathType> A = lb_self.split(lb_a.getValue() - 1).get(0);

        MathString<MathType> temp = lb_self.split(lb_a.getValue() - 1).get(1);
        MathInteger D = (MathInteger) temp.elementAt(0);
        temp = temp.split(0).get(1);
        MathString<MathType> B = temp.split(lb_b.getValue() - lb_a.getValue() - 2)
                .get(0);

        temp = temp.split(lb_b.getValue() - lb_a.getValue() - 2).get(1);
        MathInteger E = (MathInteger) (temp.elementAt(0));
        MathString<MathType> C = temp.split(0).get(1);

        return "there exists A, B, C: String of Object; D, E: Object such that<br>" + lb_self.toHTMLString() + " = " + A.toHTMLString()
                + " * &lt;" + D.toHTMLString() + "&gt; * " + B.toHTMLString() + " * &lt;" + E.toHTMLString() + "&gt; * " + C.toHTMLString()
                + " and<br>" + "|" + A.toHTMLString() + "| = " + lb_a.toHTMLString() + " and<br>" + "|" + A.toHTMLString()
                + " * &lt;" + D.toHTMLString() + "&gt; * " + B.toHTMLString() + "| = " + lb_b.toHTMLString() + " and<br>"
                + self.toHTMLString() + " = " + A.toHTMLString() + " * &lt;" + E.toHTMLString() + "&gt; * " + B.toHTMLString()
                + " * &lt;" + D.toHTMLString() + "&gt; * " + C.toHTMLString() + ";";
    }

}
