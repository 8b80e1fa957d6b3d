/*
 * Postcondition for Mystery2: it splits the incoming self using the incoming index and requires
 * the first part to have exactly index entries. It also requires self after the call to equal the
 * first part, then the incoming b, then the rest. Only the incoming index and b are used.
 * toInstanceString performs the same split to print each conjunct with concrete strings, but tests
 * nothing.
 */
package tcra.exercises.q3_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class Q3MysteryExercise_PostMystery2Assertion
        implements Assertion {
    @Override
    public boolean check(List<MathType> t) {
        //Recover parameters
        MathString<MathType> lb_self = (MathString<MathType>)t.get(0);
        // Entries 0 to 2 are the incoming values and 3 to 5 the values after the call, matching
        // the order Mystery2 builds.
        MathInteger lb_index = (MathInteger)t.get(1);
        MathString<MathType> lb_b = (MathString<MathType>)t.get(2);

        MathString<MathType> self = (MathString<MathType>)t.get(3);
        MathInteger index = (MathInteger)t.get(4);
        MathString<MathType> b = (MathString<MathType>)t.get(5);

        //there exists A, B: String of Object such that
        //#self = A * B and
        MathString<MathType> A = lb_self.split(lb_index.getValue()-1).get(0);
        // split is called with index minus one, and its two results become A and B; the split is
        // computed again for each part.
        MathString<MathType> B = lb_self.split(lb_index.getValue()-1).get(1);

        //|A| = index and
        if(A.length() != lb_index.getValue())
            return false;

        //self = A * b * B;
        if(!self.equals(A.concat(B.prepend(lb_b))))
            return false;

        // Reached only after both the length test and the equality test pass; either failing
        // returns false first.
        return true;
    }

    @Override
    public String toString() {
        return "there exists A, B: String of Object such that<br>" +
                "#self = A * B and<br>" +
                "|A| = index and<br>" +
                "self = A * b * B;";
    }

    @Override
    public String toInstanceString(List<MathType> t) {
        //Recover parameters
        MathString<MathType> lb_self = (MathString<MathType>)t.get(0);
        MathInteger lb_index = (MathInteger)t.get(1);
        MathString<MathType> lb_b = (MathString<MathType>)t.get(2);

        MathString<MathType> self = (MathString<MathType>)t.get(3);
        MathInteger index = (MathInteger)t.get(4);
        MathString<MathType> b = (MathString<MathType>)t.get(5);

        //there exists A, B: String of Object such that
        //#self = A * B and
        MathString<MathType> A = lb_self.split(lb_index.getValue()-1).get(0);
        // Same split as in check, so the printed A and B are the parts check compared.
        MathString<MathType> B = lb_self.split(lb_index.getValue()-1).get(1);

        //|A| = index and
        //self = A * b * B;
        return "there exists A, B: String of Object such that<br>" +
                lb_self.toHTMLString() + " = " + A.toHTMLString() + " * " +
                B.toHTMLString() + " and<br>" +
                "|" + A.toHTMLString() + "| = " + lb_index.toHTMLString() + " and<br>" +
                self.toHTMLString() + " = " + A.toHTMLString() + " * " +
                lb_b.toHTMLString() + " * " +
                B.toHTMLString() + ";";
    }
}
