/*
 * Holds the postcondition of push: the argument keeps its value, and the new stack is the old one
 * with that argument appended at the end. Values are read by position as #self, #x, self, x, the
 * order StackPushContract builds.
 */
package tcra.exercises.stack_reasoning_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class StackPostPushAssertion implements Assertion
{


    public boolean check(List<MathType> argVals)
    {

	// Each value is cast by position: 0 and 2 are stacks, 1 and 3 are integers.
	MathString<MathInteger> lb_self	= (MathString<MathInteger>)argVals.get(0);
	MathInteger	lb_arg		= (MathInteger)argVals.get(1);
	MathString<MathInteger>	self		= (MathString<MathInteger>)argVals.get(2);
	MathInteger    	x		= (MathInteger)argVals.get(3);

	// For example, #self = <1,2>, #x = 5, self = <1,2,5>, x = 5 passes. A changed x, or a 5 placed
	// anywhere but the end, fails.
	if(!lb_arg.equals(x) || !self.equals(lb_self.concat(lb_arg)))
	    return false;
	else
	    return true;
    }

    public String toString()
    {
	return "\t[x == #x]<br>and<br>\t[self == #self * #x]";
    }

    public String toInstanceString(List<MathType> argVals)
    {

	MathString<MathType>	lb_self	= (MathString<MathType>)argVals.get(0);
	MathType	    	lb_arg  = argVals.get(1);
	MathString<MathType>	self    = (MathString<MathType>)argVals.get(2);
	MathType		x	= argVals.get(3);
	
	// Prints x against #x, then self against #self followed by the bracketed #x, using the same ==
	// notation as toString.
	String ret = new StringBuilder("(").append(x).append(" == ").append(lb_arg)
	    .append(")<br>").append("and<br>\t(").append(self.toHTMLString()).append(" == ")
	    .append(lb_self.toHTMLString()).append(" * &lt ").append(lb_arg)
	    .append(" &gt)").toString();
	return ret;
    }
}
