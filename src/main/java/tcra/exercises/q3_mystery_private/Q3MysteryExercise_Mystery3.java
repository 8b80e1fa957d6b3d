/*
 * Contract for void Mystery3(int index, String b), pairing the Mystery3 precondition and
 * postcondition assertions. Six text values are parsed into incoming and outgoing self, index and
 * b, and a null from any parse raises MathFormatException. The six values are then placed in a
 * state vector, and check returns true only if the precondition and then the postcondition accept
 * it. A failing precondition returns false at once, before the postcondition is evaluated. The
 * fields keep the last parsed instance, which toInstanceString reuses to show the contract with
 * concrete values.
 */
package tcra.exercises.q3_mystery_private;

import java.util.Vector;

import tcra.math.IntegerType;
import tcra.math.MathFormatException;
import tcra.math.MathInteger;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathStringType;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.MethodArgument;
import tcra.programmatic.VoidType;

public class Q3MysteryExercise_Mystery3
        extends MethodContract {

    protected MathString<MathType> lb_self;
    protected MathString<MathType> self;

    protected MathInteger lb_index;
    protected MathInteger index;

    protected MathString<MathType> lb_b;
    protected MathString<MathType> b;

    //Constructor
    public Q3MysteryExercise_Mystery3(){
        super("Mystery3");
        precondition = new Q3MysteryExercise_PreMystery3Assertion();
        postcondition = new Q3MysteryExercise_PostMystery3Assertion();
        returnType = new VoidType();
        // Add arguments
        args.add(new MethodArgument("index", new IntegerType()));
        args.add(new MethodArgument("b", new MathStringType()));

        //Initialise Variables
        b = null;
        lb_b = null;

        self = null;
        lb_self = null;

        index = null;
        lb_index = null;
    }

    @Override
    public boolean check(String[] values)
            throws MathFormatException {
        //Make parsers
        MathIntegerParser mip = new MathIntegerParser();
        // The string parser is built around the same integer parser that parses both index values.
        MathStringParser msp = new MathStringParser(mip);

        //Parse values
        lb_self = msp.parse(new StringBuilder(values[0]));
        // values must have at least six entries ordered lb_self, lb_index, lb_b, self, index, b,
        // otherwise ArrayIndexOutOfBoundsException is thrown.
        lb_index = mip.parse(new StringBuilder(values[1]));
        lb_b = msp.parse(new StringBuilder(values[2]));
        self = msp.parse(new StringBuilder(values[3]));
        index = mip.parse(new StringBuilder(values[4]));
        b = msp.parse(new StringBuilder(values[5]));

        //Check parses
        if(lb_self == null || self == null || lb_index == null || index == null ||
                lb_b  == null || b == null)
            throw new MathFormatException("One or more unparsable objects.");

        //Create state
        Vector<MathType> s = new Vector<MathType>();
        // Positions 0 to 2 hold the incoming values and 3 to 5 the values after the call; the
        // Mystery3 assertions read the state by these positions.
        s.add(lb_self);
        s.add(lb_index);
        s.add(lb_b);
        s.add(self);
        s.add(index);
        s.add(b);


        //Check precondition
        if(!precondition.check(s))
            return false;

        //Check postcondition
        if(!postcondition.check(s))
            return false;

        return true;
    }

    @Override
    public String toString() {
        return "<html>void Mystery3(int index, String b)<br>Pre: "+ precondition.toString() + "<br>Post: " +
                postcondition.toString();
    }

    @Override
    public String toInstanceString() {

        //Create state
        Vector<MathType> s = new Vector<MathType>();
        // If toInstanceString runs before any check, these fields are still null from the
        // constructor and null entries go into the state.
        s.add(lb_self);
        s.add(lb_index);
        s.add(lb_b);
        s.add(self);
        s.add(index);
        s.add(b);


        return "<html>void Mystery3(int index, String b)<br>Pre: "+ precondition.toInstanceString(s) +
                "<br>Post: " +
                postcondition.toInstanceString(s);
    }
}
