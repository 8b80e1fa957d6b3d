/*
 * Deque exercise: runs the bounded and preemptable queue constructors first, then adds eject as
 * the ninth contract.
 */
package tcra.exercises;

import tcra.exercises.resolve_deque_private.ResolveDeque_EjectContract;

public class ResolveDequeExercise extends ResolvePreemptableQueueExercise {
	public ResolveDequeExercise()
	{
		contracts.add(new ResolveDeque_EjectContract());
	}
}
