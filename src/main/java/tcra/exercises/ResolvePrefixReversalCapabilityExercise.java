/*
 * Bounded stack exercise extended by a prefix reversal contract, which is appended as the sixth,
 * after the five stack contracts.
 */
package tcra.exercises;

import tcra.exercises.resolve_prefix_reversal_private.ResolvePrefixReversalCapability_Prefix_ReversalContract;

public class ResolvePrefixReversalCapabilityExercise extends ResolveBoundedStackExercise {

	public ResolvePrefixReversalCapabilityExercise()
	{
		contracts.add(new ResolvePrefixReversalCapability_Prefix_ReversalContract());
		
	}
}
