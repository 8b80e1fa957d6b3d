/*
 * Reuses the inherited assertion unchanged and only renders it as the stack formula |S| > 0.
 */
package tcra.exercises.resolve_bounded_stack_private;

import tcra.exercises.general_assertions.StringLengthGTZAssertion;

public class ResolveBoundedStack_StringLengthGTZAssertion extends StringLengthGTZAssertion {
	
	@Override
	public String toString() {
	    return "|S| > 0;";
	}
}
