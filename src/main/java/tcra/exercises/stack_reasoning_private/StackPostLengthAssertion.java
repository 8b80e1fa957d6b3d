/*
 * Holds the postcondition of length: the stack is unchanged and the returned value equals its
 * element count. States are read by position as #self, self, length.
 */
package tcra.exercises.stack_reasoning_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class StackPostLengthAssertion implements Assertion
{
    public StackPostLengthAssertion()
    {
    }


    public boolean check(List<MathType> states)
    {
	MathString<MathType>    lb_self	= (MathString<MathType>)states.get(0);
	MathString<MathType>    self	= (MathString<MathType>)states.get(1);
	MathInteger	length	= (MathInteger)states.get(2);
	// First requires self to equal #self, then compares the element count with the returned int.
	// For example, #self = self = <3,8,1> with length 3 passes; with length 2 it fails.
	if(!self.equals(lb_self))
	    return false;
	else if(self.length() != length.getValue())
	    return false;
	else
	    return true;
    }

    public String toString()
    {
	return "(length( ) = |#self|) and <br> (self = #self)";
    }

    public String toInstanceString(List<MathType> states)
    {
	MathString<MathType>    lb_self	= (MathString<MathType>)states.get(0);
	MathString<MathType>    self	= (MathString<MathType>)states.get(1);
	MathInteger	length		= (MathInteger)states.get(2);
	// Prints the incoming stack inside the bars, matching |#self| in the general form, and prints
	// the returned length first.
	String		ret		= new StringBuilder("(").append(length).append(" = |")
				.append(lb_self.toHTMLString()).append("|) and <br> (")
				.append(self.toHTMLString()).append(" = ").append(lb_self.toHTMLString()).append(")").toString();
	return ret;
    }
}
