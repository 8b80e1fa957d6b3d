/*
 * Stack mystery exercise sharing the bounded stack's header text, "S" self name and depth bound of
 * 5, but extending TCRAExercise directly. It appends ten mystery contracts to the inherited
 * collection: four Mystery1 variants (1_0 to 1_3) followed by Mystery2 to Mystery7. It returns a
 * fresh string model as its math representation.
 */
package tcra.exercises;

import tcra.exercises.resolve_stack_mystery_private.ResolveStackMystery_Mystery1_0;
import tcra.exercises.resolve_stack_mystery_private.ResolveStackMystery_Mystery1_1;
import tcra.exercises.resolve_stack_mystery_private.ResolveStackMystery_Mystery1_2;
import tcra.exercises.resolve_stack_mystery_private.ResolveStackMystery_Mystery1_3;
import tcra.exercises.resolve_stack_mystery_private.ResolveStackMystery_Mystery2;
import tcra.exercises.resolve_stack_mystery_private.ResolveStackMystery_Mystery3;
import tcra.exercises.resolve_stack_mystery_private.ResolveStackMystery_Mystery4;
import tcra.exercises.resolve_stack_mystery_private.ResolveStackMystery_Mystery5;
import tcra.exercises.resolve_stack_mystery_private.ResolveStackMystery_Mystery6;
import tcra.exercises.resolve_stack_mystery_private.ResolveStackMystery_Mystery7;
import tcra.math.MathModel;
import tcra.math.MathStringModel;
import tcra.math.TCRAExercise;

public class ResolveStackMysteryExercise extends TCRAExercise {

	/**
	 * The depth limit of 5 reported by getMaxDepth; the header repeats the number as fixed text,
	 * so both must change together.
	 */
	protected final static int max_depth = 5;

	public ResolveStackMysteryExercise() {
		// Same header text as the bounded stack exercise, so both read alike on screen.
		super("<html>Concept Stack_Template(type Integer; evaluates Max_Depth: Integer);"+
				"<br>uses Std_Integer_Fac, String_Theory;"+
					"<br>requires Max_Depth &gt; 0; (Max_Depth = 5)"+
					"<p>Type Family Stack \u2286 Str(Entry);"+
						"<br>exemplar S;"+
						"<br>constraints |S| \u2264 Max_Depth;"+
						"<br>initialization ensures S = \u039b;");
		// No new Vector here, so these ten contracts follow whatever the superclass constructor
		// left in the collection.
		contracts.add(new ResolveStackMystery_Mystery1_0());
		contracts.add(new ResolveStackMystery_Mystery1_1());
		contracts.add(new ResolveStackMystery_Mystery1_2());
		contracts.add(new ResolveStackMystery_Mystery1_3());
		contracts.add(new ResolveStackMystery_Mystery2());
		contracts.add(new ResolveStackMystery_Mystery3());
		contracts.add(new ResolveStackMystery_Mystery4());
		contracts.add(new ResolveStackMystery_Mystery5());
		contracts.add(new ResolveStackMystery_Mystery6());
		contracts.add(new ResolveStackMystery_Mystery7());
	}

	@Override
	public MathModel getMathRep() {
		return new MathStringModel();
	}

	/**
	 * Matches the exemplar "S" named in the header.
	 */
	@Override
	public String getSelfString() {
		return "S";
	}

	/**
	 * Static, so the bound is available without an instance.
	 */
	public static int getMaxDepth() {
		return max_depth;
	}
}
