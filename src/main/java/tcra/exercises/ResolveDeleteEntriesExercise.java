/*
 * Bounded stack exercise with the delete-entries contract added sixth, after the five stack
 * contracts.
 */
package tcra.exercises;

import tcra.exercises.resolve_delete_entries_private.ResolveDeleteEntries_Delete_EntriesContract;

public class ResolveDeleteEntriesExercise extends ResolveBoundedStackExercise
{
	public ResolveDeleteEntriesExercise()
	{
		contracts.add(new ResolveDeleteEntries_Delete_EntriesContract());
	}
}
