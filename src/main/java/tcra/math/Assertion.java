/*
 * Tests a condition on a list of math values, or renders that condition as text.
 */
package tcra.math;

import java.util.List;

public interface Assertion {
	boolean check(List<MathType> config);
	
	String toInstanceString(List<MathType> config);
}
