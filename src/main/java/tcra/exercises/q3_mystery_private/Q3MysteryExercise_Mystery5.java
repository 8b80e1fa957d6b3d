/*
 * Contract for void Mystery5(int a1, int a2, int b1, int b2, String b), using the Mystery5
 * precondition and postcondition assertions. check parses twelve text values: self and each of the
 * five arguments, first as passed in and then as they are after the call. It throws
 * MathFormatException when any parse yields null. Otherwise it returns true only if the
 * precondition, tested first, and then the postcondition accept the twelve-entry state. The parsed
 * fields remain set after check, and toInstanceString builds the same state from them to render
 * the contract with concrete values.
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

public class Q3MysteryExercise_Mystery5
        extends MethodContract {

    protected MathString<MathType> lb_self;
    protected MathString<MathType> self;

    /**
     * Each lb_ field is the incoming counterpart of the same-named field below it, taken from the
     * first half of the values array.
     */
    protected MathInteger lb_a1;
    protected MathInteger lb_a2;
    protected MathInteger lb_b1;
    protected MathInteger lb_b2;
    protected MathString<MathType> lb_b;

    protected MathInteger a1;
    protected MathInteger a2;
    protected MathInteger b1;
    protected MathInteger b2;
    protected MathString<MathType> b;

    //Constructor
    public Q3MysteryExercise_Mystery5(){
        super("Mystery5");
        precondition = new Q3MysteryExercise_PreMystery5Assertion();
        postcondition = new Q3MysteryExercise_PostMystery5Assertion();
        returnType = new VoidType();
        // Add arguments
        args.add(new MethodArgument("a1", new IntegerType()));
        args.add(new MethodArgument("a2", new IntegerType()));
        args.add(new MethodArgument("b1", new IntegerType()));
        args.add(new MethodArgument("b2", new IntegerType()));
        args.add(new MethodArgument("b", new MathStringType()));

        //Initialise Variables
        b = null;
        lb_b = null;

        self = null;
        lb_self = null;

        b2 = null;
        a2 = null;

        b1 = null;
        a1 = null;

        lb_b2 = null;
        lb_b1 = null;
        lb_a2 = null;
        lb_a1 = null;
    }

    @Override
    public boolean check(String[] values)
            throws MathFormatException {
        //Make parsers
        MathIntegerParser mip = new MathIntegerParser();
        MathStringParser msp = new MathStringParser(mip);

        //Parse values
        lb_self = msp.parse(new StringBuilder(values[0]));
        // values needs twelve entries: positions 0 to 5 are the incoming self, a1, a2, b1, b2, b,
        // and positions 6 to 11 the same names after the call.
        lb_a1 = mip.parse(new StringBuilder(values[1]));
        lb_a2 = mip.parse(new StringBuilder(values[2]));
        lb_b1 = mip.parse(new StringBuilder(values[3]));
        lb_b2 = mip.parse(new StringBuilder(values[4]));
        lb_b = msp.parse(new StringBuilder(values[5]));

        self = msp.parse(new StringBuilder(values[6]));
        a1 = mip.parse(new StringBuilder(values[7]));
        a2 = mip.parse(new StringBuilder(values[8]));
        b1 = mip.parse(new StringBuilder(values[9]));
        b2 = mip.parse(new StringBuilder(values[10]));
        b = msp.parse(new StringBuilder(values[11]));

        //Check parses
        if(lb_self == null || self == null || lb_a1  == null || a1 == null || lb_a2  == null || a2 == null ||
                lb_b1  == null || b1 == null || lb_b2  == null || b2 == null || lb_b  == null || b == null)
            throw new MathFormatException("One or more unparsable objects.");

        //Create state
        Vector<MathType> s = new Vector<MathType>();
        // State position k holds an incoming value and k+6 its matching value after the call, for
        // example lb_a2 at 2 and a2 at 8; the assertions index the state this way.
        s.add(lb_self);
        s.add(lb_a1);
        s.add(lb_a2);
        s.add(lb_b1);
        s.add(lb_b2);
        s.add(lb_b);
        s.add(self);
        s.add(a1);
        s.add(a2);
        s.add(b1);
        s.add(b2);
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
        return "<html>void Mystery5(int a1, int a2, int b1, int b2, String b)<br>Pre: "+ precondition.toString() +
                "<br>Post: " +
                postcondition.toString();
    }

    @Override
    public String toInstanceString() {

        //Create state
        Vector<MathType> s = new Vector<MathType>();
        // Must repeat the order used in check exactly, or the rendered instance would place values
        // under the wrong names.
        s.add(lb_self);
        s.add(lb_a1);
        s.add(lb_a2);
        s.add(lb_b1);
        s.add(lb_b2);
        s.add(lb_b);
        s.add(self);
        s.add(a1);
        s.add(a2);
        s.add(b1);
        s.add(b2);
        s.add(b);


        return "<html>void Mystery5(int a1, int a2, int b1, int b2, String b)<br>Pre: "+
                precondition.toInstanceString(s) +
                "<br>Post: " +
                postcondition.toInstanceString(s);
    }
}
