/*
 * Preemptable queue exercise: after the six bounded queue contracts it adds inject and swap last
 * entry, making eight, which the deque exercise extends further.
 */
package tcra.exercises;

import tcra.exercises.resolve_preemptable_queue_private.ResolvePreemptableQueue_InjectContract;
import tcra.exercises.resolve_preemptable_queue_private.ResolvePreemptableQueue_Swap_Last_EntryContract;

public class ResolvePreemptableQueueExercise extends ResolveBoundedQueueExercise
{
	public ResolvePreemptableQueueExercise()
	{
		// Runs after the superclass constructor has reset and filled the collection, so these go
		// last.
		contracts.add(new ResolvePreemptableQueue_InjectContract());
		contracts.add(new ResolvePreemptableQueue_Swap_Last_EntryContract());
	}
}
