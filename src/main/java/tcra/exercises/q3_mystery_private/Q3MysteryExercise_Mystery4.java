/*
 * Contract for void Mystery4(String b), pairing the Mystery4 precondition and postcondition
 * assertions. check parses four text values into the incoming and outgoing self and b. It throws
 * MathFormatException if any of them fails to parse. Otherwise it returns true only when the
 * precondition and then the postcondition accept the state built from them. toInstanceString
 * reuses the fields from the last check to print the contract with those values.
 */
package tcra.exercises.q3_mystery_private;

import java.util.Vector;

import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathStringType;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.MethodArgument;
import tcra.programmatic.VoidType;

public class Q3MysteryExercise_Mystery4
        extends MethodContract {

    /**
     * lb_self and lb_b are the values passed in as the first two entries; self and b are the
     * values after the call, passed as entries 2 and 3.
     */
    protected MathString<MathType> lb_self;
    protected MathString<MathType> self;

    protected MathString<MathType> lb_b;
    protected MathString<MathType> b;

    //Constructor
    public Q3MysteryExercise_Mystery4(){
        super("Mystery4");
        precondition = new Q3MysteryExercise_PreMystery4Assertion();
        postcondition = new Q3MysteryExercise_PostMystery4Assertion();
        returnType = new VoidType();
        // Add arguments
        args.add(new MethodArgument("b", new MathStringType()));

        //Initialise Variables
        b = null;
        self = null;

        lb_b = null;
        lb_self = null;
    }

    @Override
    public boolean check(String[] values)
            throws MathFormatException {
        //Make parsers
        MathIntegerParser mip = new MathIntegerParser();
        MathStringParser msp = new MathStringParser(mip);

        //Parse values
        lb_self = msp.parse(new StringBuilder(values[0]));
        // values needs at least four entries; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        lb_b = msp.parse(new StringBuilder(values[1]));
        self = msp.parse(new StringBuilder(values[2]));
        b = msp.parse(new StringBuilder(values[3]));

        //Check parses
        if(lb_self == null || self == null || lb_b  == null || b == null)
            throw new MathFormatException("One or more unparsable objects.");

        //Create state
        Vector<MathType> s = new Vector<MathType>();
        // The assertions read the state by position, so this order lb_self, lb_b, self, b must
        // match what they expect at get(0) to get(3).
        s.add(lb_self);
        s.add(lb_b);
        s.add(self);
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
        return "<html>void Mystery4(String b)<br>Pre: "+ precondition.toString() + "<br>Post: " +
                postcondition.toString();
    }

    @Override
    public String toInstanceString() {

        //Create state
        Vector<MathType> s = new Vector<MathType>();
        s.add(lb_self);
        s.add(lb_b);
        s.add(self);
        s.add(b);


        return "<html>void Mystery4(String b)<br>Pre: "+ precondition.toInstanceString(s) +
                "<br>Post: " +
                postcondition.toInstanceString(s);
    }
}
