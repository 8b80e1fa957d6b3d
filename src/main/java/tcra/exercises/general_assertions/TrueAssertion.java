/*
 * Assertion that accepts every state, even an empty list, because check never reads it. Both
 * renderings print the literal true.
 */
package tcra.exercises.general_assertions;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathType;

/**
 * The... true assertion.
 *  
 * @see Assertion
 */

public class TrueAssertion implements Assertion {	
	public boolean check(List<MathType> state) { return true; }
	
	public String toString() {
		return "true";
	}
	
	public String toInstanceString(List<MathType> state) {
		return "true";
	}
}
