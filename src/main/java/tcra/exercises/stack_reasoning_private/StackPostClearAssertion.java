/*
 * Holds the postcondition of clear: the stack after the call must equal the empty string "<>".
 * Only position 1 of the state list, the outgoing self, is read.
 */
package tcra.exercises.stack_reasoning_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;

public class StackPostClearAssertion implements Assertion
{
    protected MathString<MathType> empty;

    /**
     * Builds the empty-string constant once per assertion. If parsing "<>" throws, the exception
     * is printed to standard output and empty stays null.
     */
    public StackPostClearAssertion()
    {
	MathIntegerParser mip	= null;
	MathStringParser  msp	= null;

	try
	{
	    mip     = new MathIntegerParser();
	    msp	    = new MathStringParser(mip);	
	    empty   = msp.parse(new StringBuilder("<>"));
	}
	catch(MathFormatException mfe)
	{
	    System.out.println(mfe);
	}
    }


    public boolean check(List<MathType> states)
    {
	MathString<MathType> self = (MathString<MathType>)states.get(1);


	// #self at position 0 is ignored; any starting stack is allowed, and only the final value is
	// compared with the empty string.
	if(empty.equals(self))
	    return true;
	else
	    return false;
    }

    public String toString()
    {
	return "(self = &lt &gt)";
    }

    public String toInstanceString(List<MathType> states)
    {
	MathString<MathType> self	    = (MathString<MathType>)states.get(1);
	// Shows the actual outgoing stack in HTML form in place of self.
	String		     ret	    = new StringBuilder("(").append(self.toHTMLString()).append(" = &lt &gt)").toString();
	return ret;
    }
}
