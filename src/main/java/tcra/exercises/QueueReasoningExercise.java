/*
 * Builds the queue reasoning exercise with exactly five contracts (length, clear, enqueue,
 * dequeue, front) and a string math model; it keeps the superclass's getSelfString.
 */
package tcra.exercises;

import java.util.Vector;

import tcra.exercises.queue_reasoning_private.QueueClearContract;
import tcra.exercises.queue_reasoning_private.QueueDequeueContract;
import tcra.exercises.queue_reasoning_private.QueueEnqueueContract;
import tcra.exercises.queue_reasoning_private.QueueFrontContract;
import tcra.exercises.queue_reasoning_private.QueueLengthContract;
import tcra.math.MathModel;
import tcra.math.MathStringModel;
import tcra.math.TCRAExercise;

public class QueueReasoningExercise extends TCRAExercise {

	public QueueReasoningExercise() {
		super("public interface Queue");
		// Replacing the collection discards anything the superclass constructor added, so after
		// construction it holds exactly the five contracts below, in this order.
		contracts = new Vector<>();
		contracts.add(new QueueLengthContract());
		contracts.add(new QueueClearContract());		
		contracts.add(new QueueEnqueueContract());
		contracts.add(new QueueDequeueContract());
		contracts.add(new QueueFrontContract());
	}
	
	@Override
	public MathModel getMathRep() {
		return new MathStringModel();
	}
}
