/*
 * Holds the postcondition of top: the stack is unchanged and the returned value equals its last
 * element. States are read as #self, self, top.
 */
package tcra.exercises.stack_reasoning_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

public class StackPostTopAssertion implements Assertion
{


    public boolean check(List<MathType> states)
    {
	MathString<MathType>	lb_self	= (MathString<MathType>)states.get(0);
	MathString<MathType>	self	= (MathString<MathType>)states.get(1);
	MathType	    	top	= states.get(2);

	// First requires self to equal #self, then compares the element at the last index with top.
	// For example, self = <4,7> checks index 1, which holds 7, so top = 7 passes. For an empty
	// self that index would be -1; the contracts evaluate this only after their precondition
	// passes.
	if(!self.equals(lb_self))
	    return false;
	else if (!self.compareElement(self.length() -1, top))
	    return false;
	else
	    return true;
    }

    public String toString()
    {
	return "there exists A: String of Object, b:Object<p>(#self = A * &lt b &gt )<br>(self = #self)<br>(top( ) = b)";
    }

    public String toInstanceString(List<MathType> states)
    {
	MathString<MathType>    lb_self	= (MathString<MathType>)states.get(0);
	MathString<MathType>	self	= (MathString<MathType>)states.get(1);
	MathType	    	top	= states.get(2);
	// Shows #self where the general form has #self, and prints position 0 again on the right of
	// the self line.
	String			ret	= new StringBuilder("there exists A: String of Object, b:Object<br>(")
	    .append(lb_self.toHTMLString()).append("= A * &lt b &gt )<br>")
	    .append("(").append(self.toHTMLString()).append(" = ").append(states.get(0).toHTMLString()).append(")<br>")
	    .append("(").append(top).append(" = b)").toString();
	return ret;
    }
}
