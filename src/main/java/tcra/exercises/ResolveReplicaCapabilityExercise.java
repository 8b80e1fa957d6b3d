/*
 * Bounded queue exercise with the replica contract appended seventh, after the six queue
 * contracts.
 */
package tcra.exercises;

import tcra.exercises.resolve_replica_capability_private.ResolveReplicaCapability_ReplicaContract;

public class ResolveReplicaCapabilityExercise extends ResolveBoundedQueueExercise {

	public ResolveReplicaCapabilityExercise()
	{
		contracts.add( new ResolveReplicaCapability_ReplicaContract());
	}
}
