/*
 * Builds the stack reasoning exercise with exactly five contracts (push, pop, top, length, clear)
 * and a string math model, keeping the superclass's getSelfString.
 */
package tcra.exercises;

import java.util.Vector;

import tcra.exercises.stack_reasoning_private.StackClearContract;
import tcra.exercises.stack_reasoning_private.StackLengthContract;
import tcra.exercises.stack_reasoning_private.StackPopContract;
import tcra.exercises.stack_reasoning_private.StackPushContract;
import tcra.exercises.stack_reasoning_private.StackTopContract;
import tcra.math.MathModel;
import tcra.math.MathStringModel;
import tcra.math.TCRAExercise;

public class StackReasoningExercise extends TCRAExercise {

	public StackReasoningExercise() {
		super("public interface Stack");
		// A fresh Vector clears out anything the superclass added, so only these five remain, in
		// this order.
		contracts = new Vector<>();
		contracts.add(new StackPushContract());
		contracts.add(new StackPopContract());
		contracts.add(new StackTopContract());
		contracts.add(new StackLengthContract());
		contracts.add(new StackClearContract());
	}

	@Override
	public MathModel getMathRep() {
		return new MathStringModel();
	}
}
