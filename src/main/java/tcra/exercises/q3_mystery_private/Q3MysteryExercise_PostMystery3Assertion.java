package tcra.exercises.q3_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * Holds when self and b each keep their first index elements and swap tails: self takes b's old
 * tail and b takes self's old tail.
 */
public class Q3MysteryExercise_PostMystery3Assertion
        implements Assertion {
    @Override
    public boolean check(List<MathType> t) {
        //Recover parameters
        MathString<MathType> lb_self = (MathString<MathType>)t.get(0);
        MathInteger lb_index = (MathInteger)t.get(1);
        MathString<MathType> lb_b = (MathString<MathType>)t.get(2);

        MathString<MathType> self = (MathString<MathType>)t.get(3);
        MathInteger index = (MathInteger)t.get(4);
        MathString<MathType> b = (MathString<MathType>)t.get(5);

        //there exists A, B, X, Y: String of Object such that
        //#self = A * B and
        MathString<MathType> A = lb_self.split(lb_index.getValue()-1).get(0);
        MathString<MathType> B = lb_self.split(lb_index.getValue()-1).get(1);

        //#b = X * Y and
        MathString<MathType> X = lb_b.split(lb_index.getValue()-1).get(0);
        MathString<MathType> Y = lb_b.split(lb_index.getValue()-1).get(1);

        //#self = A * B and
        if(!lb_self.equals(A.concat(B)))
            return false;

        //#b = X * Y and
        if(!lb_b.equals(X.concat(Y)))
            return false;

        //|A| = index and
        if(A.length() != lb_index.getValue())
            return false;

        //|X| = index and
        if(X.length() != lb_index.getValue())
            return false;

        //self = A * Y and
        if(!self.equals(A.concat(Y)))
            return false;

        //b = X * B;
        if(!b.equals(X.concat(B)))
            return false;

        return true;
    }

    /**
     * Lists the same six conditions that check tests, in the same order.
     */
    @Override
    public String toString() {
        return "there exists A, B, X, Y: String of Object such that<br>" +
                "#self = A * B and<br>" +
                "#b = X * Y and<br>" +
                "|A| = index and<br>" +
                "|X| = index and<br>" +
                "self = A * Y and<br>" +
                "b = X * B;";
    }

    /**
     * Rebuilds A, B, X and Y from the same cuts as check, so the printed instance matches what was
     * compared.
     */
    @Override
    public String toInstanceString(List<MathType> t) {
        //Recover parameters
        MathString<MathType> lb_self = (MathString<MathType>)t.get(0);
        MathInteger lb_index = (MathInteger)t.get(1);
        MathString<MathType> lb_b = (MathString<MathType>)t.get(2);

        MathString<MathType> self = (MathString<MathType>)t.get(3);
        MathInteger index = (MathInteger)t.get(4);
        MathString<MathType> b = (MathString<MathType>)t.get(5);

        //there exists A, B, X, Y: String of Object such that
        //#self = A * B and
        MathString<MathType> A = lb_self.split(lb_index.getValue()-1).get(0);
        MathString<MathType> B = lb_self.split(lb_index.getValue()-1).get(1);

        //#b = X * Y and
        MathString<MathType> X = lb_b.split(lb_index.getValue()-1).get(0);
        MathString<MathType> Y = lb_b.split(lb_index.getValue()-1).get(1);

        //#self = A * B and #b = X * Y and |A| = index and |X| = index and self = A * Y and b = X * B;
        return "there exists A, B, X, Y: String of Object such that<br>" +
                lb_self.toHTMLString() + " = " +
                A.toHTMLString() + " * " +
                B.toHTMLString() + " and<br>" +
                lb_b.toHTMLString() + " = " +
                X.toHTMLString() + " * " +
                Y.toHTMLString() + " and<br>" +
                "|" + A.toHTMLString() + "| = " +
                lb_index.toHTMLString() + " and<br>" +
                "|" + X.toHTMLString() + "| = " +
                lb_index.toHTMLString() + " and<br>" +
                self.toHTMLString() + " = " +
                A.toHTMLString() + " * " +
                Y.toHTMLString() + " and<br>" +
                b.toHTMLString() + " = " +
                X.toHTMLString() + " * " +
                B.toHTMLString() + ";";
    }
}
