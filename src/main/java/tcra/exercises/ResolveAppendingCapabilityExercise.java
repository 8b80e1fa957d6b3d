/*
 * Bounded queue exercise plus append: the superclass constructor creates the six queue contracts,
 * then this one becomes the seventh.
 */
package tcra.exercises;

import tcra.exercises.resolve_appending_capability_private.ResolveAppendingCapability_Append_QContract;

public class ResolveAppendingCapabilityExercise extends ResolveBoundedQueueExercise
{
	public ResolveAppendingCapabilityExercise()
	{
		contracts.add(new ResolveAppendingCapability_Append_QContract());
	}
}
