/*
 * Bounded stack exercise whose header describes a stack of at most five integers, named "S", with
 * push, pop, depth, clear and remaining capacity contracts. The delete-entries, prefix-reversal
 * and random-access exercises extend it, appending their contracts after these five.
 */
package tcra.exercises;

import java.util.Vector;

import tcra.exercises.resolve_bounded_stack_private.ResolveBoundedStack_ClearContract;
import tcra.exercises.resolve_bounded_stack_private.ResolveBoundedStack_DepthContract;
import tcra.exercises.resolve_bounded_stack_private.ResolveBoundedStack_PopContract;
import tcra.exercises.resolve_bounded_stack_private.ResolveBoundedStack_PushContract;
import tcra.exercises.resolve_bounded_stack_private.ResolveBoundedStack_Rem_CapacityContract;
import tcra.math.MathModel;
import tcra.math.MathStringModel;
import tcra.math.TCRAExercise;

public class ResolveBoundedStackExercise extends TCRAExercise {

	/**
	 * Depth bound of 5 returned by getMaxDepth; the header states "(Max_Depth = 5)" as fixed text
	 * that is not derived from this field.
	 */
	private final static int max_depth = 5;

	public ResolveBoundedStackExercise() {
		super("<html>Concept Stack_Template(type Integer; evaluates Max_Depth: Integer);"+
				"<br>uses Std_Integer_Fac, String_Theory;"+
					"<br>requires Max_Depth &gt; 0; (Max_Depth = 5)"+
					"<p>Type Family Stack \u2286 Str(Entry);"+
						"<br>exemplar S;"+
						"<br>constraints |S| \u2264 Max_Depth;"+
						"<br>initialization ensures S = \u039b;");
		// Starting from a new Vector guarantees exactly these five contracts in this order,
		// whatever the superclass constructor did.
		contracts = new Vector<>();
		contracts.add(new ResolveBoundedStack_PushContract());
		contracts.add(new ResolveBoundedStack_PopContract());
		contracts.add(new ResolveBoundedStack_DepthContract());
		contracts.add(new ResolveBoundedStack_ClearContract());
		contracts.add(new ResolveBoundedStack_Rem_CapacityContract());
	}

	@Override
	public MathModel getMathRep() {
		return new MathStringModel();
	}

	@Override
	public String getSelfString() {
		// Matches the exemplar "S" in the header.
		return "S";
	}

	public static int getMaxDepth() {
		return max_depth;
	}

}
