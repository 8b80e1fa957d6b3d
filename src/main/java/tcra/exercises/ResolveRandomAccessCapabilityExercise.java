/*
 * Random-access capability exercise built on the bounded stack: the superclass sets up its five
 * contracts, then remove and insert are appended.
 */
package tcra.exercises;

import tcra.exercises.resolve_random_access_capability_private.ResolveRandomAccessCapability_InsertContract;
import tcra.exercises.resolve_random_access_capability_private.ResolveRandomAccessCapability_RemoveContract;

public class ResolveRandomAccessCapabilityExercise extends ResolveBoundedStackExercise {

	public ResolveRandomAccessCapabilityExercise()
	{
		// Remove becomes the sixth contract and insert the seventh, in that order.
		contracts.add(new ResolveRandomAccessCapability_RemoveContract());
		contracts.add(new ResolveRandomAccessCapability_InsertContract());
	}

}
