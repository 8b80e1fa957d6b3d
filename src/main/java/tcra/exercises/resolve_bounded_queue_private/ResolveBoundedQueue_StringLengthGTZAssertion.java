/*
 * Renders the queue precondition "|Q| > 0" and inherits its check from StringLengthGTZAssertion.
 */
package tcra.exercises.resolve_bounded_queue_private;

import tcra.exercises.general_assertions.StringLengthGTZAssertion;

public class ResolveBoundedQueue_StringLengthGTZAssertion extends StringLengthGTZAssertion {
	public String toString() {
		return "|Q| > 0;";
	}
}
