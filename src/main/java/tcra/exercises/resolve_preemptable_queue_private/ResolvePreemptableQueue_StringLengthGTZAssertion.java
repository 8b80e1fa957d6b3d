/*
 * Reuses the inherited assertion unchanged and only renders it as the queue formula |Q| > 0.
 */
package tcra.exercises.resolve_preemptable_queue_private;

import tcra.exercises.general_assertions.StringLengthGTZAssertion;

public class ResolvePreemptableQueue_StringLengthGTZAssertion extends StringLengthGTZAssertion {
	
	@Override
	public String toString() {
	    return "|Q| &gt; 0;";
	}
}
