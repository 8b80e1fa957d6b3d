/*
 * Bounded queue exercise whose header describes a queue of at most five integers, named "Q". Its
 * contracts are enqueue, dequeue, swap first entry, length, remaining capacity and clear.
 * Subclasses call this constructor first and then append their own contracts after these six.
 */
package tcra.exercises;

import java.util.Vector;

import tcra.exercises.resolve_bounded_queue_private.ResolveBoundedQueue_ClearContract;
import tcra.exercises.resolve_bounded_queue_private.ResolveBoundedQueue_DequeueContract;
import tcra.exercises.resolve_bounded_queue_private.ResolveBoundedQueue_EnqueueContract;
import tcra.exercises.resolve_bounded_queue_private.ResolveBoundedQueue_LengthContract;
import tcra.exercises.resolve_bounded_queue_private.ResolveBoundedQueue_Rem_CapacityContract;
import tcra.exercises.resolve_bounded_queue_private.ResolveBoundedQueue_Swap_First_EntryContract;
import tcra.math.MathModel;
import tcra.math.MathStringModel;
import tcra.math.TCRAExercise;

public class ResolveBoundedQueueExercise extends TCRAExercise{
	
	/**
	 * Capacity bound of 5, read through getMaxLength; the header text states the same number
	 * separately.
	 */
	private final static int max_length = 5;
	
	public ResolveBoundedQueueExercise(){
		// Unicode escapes supply the set and comparison symbols, and "&gt;" escapes the
		// greater-than sign; "(Max_Length = 5)" is literal text, so it must be edited together
		// with max_length.
		super("<html>Concept Queue_Template(type Integer; evaluates Max_Length: Integer);"+
	"<br>uses Std_Integer_Fac, String_Theory;"+
		"<br>requires Max_Length &gt; 0; (Max_Length = 5)"+
		"<br>Type Family Queue \u2286 Str(Entry);"+
		"<br>exemplar Q;"+
		"<br>constraint |Q| \u2264 Max_Length;"+
		"<br>initialization ensures Q = \u039b;");
	// A new Vector drops anything the superclass left, so every subclass starts from exactly these
	// six contracts in this order.
	contracts = new Vector<>();
		contracts.add(new ResolveBoundedQueue_EnqueueContract());
		contracts.add(new ResolveBoundedQueue_DequeueContract());
		contracts.add(new ResolveBoundedQueue_Swap_First_EntryContract());
		contracts.add(new ResolveBoundedQueue_LengthContract());
		contracts.add(new ResolveBoundedQueue_Rem_CapacityContract());
		contracts.add(new ResolveBoundedQueue_ClearContract());
		
	}

	/**
	 * Static, so callers read the bound without building an exercise.
	 */
	public static int getMaxLength() {
		return max_length;
	}

	@Override
	public MathModel getMathRep() {
		return new MathStringModel();
	}

	/**
	 * "Q" matches the exemplar name used in the header.
	 */
	@Override
	public String getSelfString() {
		return "Q";
	}
}
