/*
 * Postcondition for Mystery1, read from a four-entry state laid out as incoming self, incoming b,
 * self after, b after. check holds only when self after the call equals the incoming self
 * concatenated with the incoming b.
 */
package tcra.exercises.q3_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

public class Q3MysteryExercise_PostMystery1Assertion
        implements Assertion {
    @Override
    public boolean check(List<MathType> t) {
        //Recover parameters
        MathString<MathType> lb_self = (MathString<MathType>)t.get(0);
        MathString<MathType> lb_b = (MathString<MathType>)t.get(1);

        MathString<MathType> self = (MathString<MathType>)t.get(2);
        MathString<MathType> b = (MathString<MathType>)t.get(3);

        //self = #self * #b;
        if(!self.equals(lb_self.concat(lb_b)))
            return false;

        return true;
    }

    @Override
    public String toString() {
        return "self = |#self| * b;";
    }

    @Override
    public String toInstanceString(List<MathType> t) {
        //Recover parameters
        MathString<MathType> lb_self = (MathString<MathType>)t.get(0);
        MathString<MathType> lb_b = (MathString<MathType>)t.get(1);

        MathString<MathType> self = (MathString<MathType>)t.get(2);
        MathString<MathType> b = (MathString<MathType>)t.get(3);

        // Builds the equation text from the state's values without testing it, so it reads the
        // same whether or not check passed.
        return self.toHTMLString() + " = " + lb_self.toHTMLString() + " * " + lb_b.toHTMLString() + ";";
    }
}
