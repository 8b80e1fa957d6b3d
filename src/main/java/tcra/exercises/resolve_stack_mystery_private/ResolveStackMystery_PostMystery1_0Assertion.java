/*
 * A postcondition that every state satisfies: check always returns true, and both renderings are
 * the literal text "true".
 */
package tcra.exercises.resolve_stack_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathType;

public class ResolveStackMystery_PostMystery1_0Assertion implements Assertion {

	@Override
	public boolean check(List<MathType> t) {
		return true;
	}

	@Override
	public String toString() {
		return "true";
	}

	@Override
	public String toInstanceString(List<MathType> t) {
		return "true";
	}

}
