/*
 * Checks, and renders as HTML, the postcondition that the entry at position index of the incoming
 * string moves back count places to position index - count, while the count entries it passes
 * shift up by one. check and toInstanceString read the same six-entry list: entries 0 to 2 are the
 * incoming string, index and count (the # values of the formula), and entries 3 to 5 are their
 * outgoing values. Both methods cut the incoming string the same way into A, B, <D> and C.
 * toString gives the formula without values.
 */
package tcra.exercises.q2_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/* Assertion: Post Q2MysteryExercise3: there exists A, B, C: String of Object; D: Object such that<br>
            #self = A * B * <D> * C and<br>
            |A| = (index - count) and<br>
            |B| = count and<br>
            self = A * <D> * B * C */
public class Q2MysteryExercise_PostMystery3Assertion implements Assertion {

    /**
     * Returns true only when the cuts rebuild #self, have the lengths the formula names, and the
     * outgoing self equals A * <D> * B * C. For example, #self = <10, 20, 30, 40, 50> with index 3
     * and count 2 gives A = <10>, B = <20, 30>, D = 40 and C = <50>, so self must be <10, 40, 20,
     * 30, 50>.
     */
    public boolean check(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_index = (MathInteger) t.get(1);
        MathInteger lb_count = (MathInteger) t.get(2);

        MathString<MathType> self = (MathString<MathType>) t.get(3);
        MathInteger index = (MathInteger) t.get(4);
        MathInteger count = (MathInteger) t.get(5);

        // Each prefix is cut by splitting at its intended length minus one, so A is meant to hold
        // index - count entries; the length checks below confirm where the cut fell.
        MathString<MathType> a = lb_self
                .split(lb_index.getValue() - lb_count.getValue() - 1).get(0);

        MathString<MathType> temp = lb_self
                .split(lb_index.getValue() - lb_count.getValue() - 1).get(1);
        MathString<MathType> b = temp.split(lb_count.getValue() - 1).get(0);

        temp = temp.split(lb_count.getValue() - 1).get(1);

        // D is cast to MathInteger, so the entry at position index must be one. The precondition
        // index < |#self| is what leaves an entry here after B.
        MathInteger d = (MathInteger) (temp.elementAt(0));
        // Splitting at 0 and keeping the second part drops D and leaves C.
        MathString<MathType> c = temp.split(0).get(1);

        // The pieces are cut from #self itself, so this rebuild catches cuts that lose or repeat
        // entries. The two length tests then pin down where the cuts fall.
        if (!lb_self.equals(a.concat(b.concat(c.prepend(d)))))
            return false;
        if (a.length() != (lb_index.getValue() - lb_count.getValue()))
            return false;
        if (b.length() != lb_count.getValue())
            return false;

        // The outgoing string keeps A and C in place and moves D in front of B.
        if (!self.equals(a.concat(c.prepend(b.prepend(d)))))
            return false;
        return true;
    }

    public String toString() {
        return "there exists A, B, C: String of Object; D: Object such that<br>" + "#self = A * B * &lt;D&gt; * C and<br>"
                + "|A| = index - count and<br>" + "|B| = count and<br>" + "self = A * &lt;D&gt; * B * C;";
    }

    public String toInstanceString(List<MathType> t) {
        MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
        MathInteger lb_index = (MathInteger) t.get(1);
        MathInteger lb_count = (MathInteger) t.get(2);

        MathString<MathType> self = (MathString<MathType>) t.get(3);
        MathInteger index = (MathInteger) t.get(4);
        MathInteger count = (MathInteger) t.get(5);

        MathString<MathType> a = lb_self
                .split(lb_index.getValue() - lb_count.getValue() - 1).get(0);

        MathString<MathType> temp = lb_self
                .split(lb_index.getValue() - lb_count.getValue() - 1).get(1);
        MathString<MathType> b = temp.split(lb_count.getValue() - 1).get(0);

        temp = temp.split(lb_count.getValue() - 1).get(1);

        // With no entry left for D, rendering returns the bare formula instead of reading an
        // absent element.
        if (temp.length() == 0) return toString();
        MathInteger d = (MathInteger) (temp.elementAt(0));
        MathString<MathType> c = temp.split(0).get(1);

        return "there exists A, B, C: String of Object; D: Object such that<br>" + lb_self.toHTMLString() + " = "
                + a.toHTMLString() + " * " + b.toHTMLString() + " * &lt;" + d.toHTMLString() + "&gt; * "
                + c.toHTMLString() + " and<br>" + "|" + a.toHTMLString() + "| = " + lb_index.toHTMLString() + " - "
                + lb_count.toHTMLString() + " and<br>" + "|" + b.toHTMLString() + "| = " + lb_count.toHTMLString()
                + " and<br>" + self.toHTMLString() + " = " + a.toHTMLString() + " * &lt;" + d.toHTMLString() + "&gt; * "
                + b.toHTMLString() + " * " + c.toHTMLString() + ";";
    }

}
