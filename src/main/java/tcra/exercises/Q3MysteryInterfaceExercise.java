/*
 * Same layout as the Q2 mystery exercise but with the five mystery contracts from the q3 package:
 * it appends them, returns a new string model, and names the structure "self".
 */
package tcra.exercises;

import tcra.exercises.q3_mystery_private.Q3MysteryExercise_Mystery1;
import tcra.exercises.q3_mystery_private.Q3MysteryExercise_Mystery2;
import tcra.exercises.q3_mystery_private.Q3MysteryExercise_Mystery3;
import tcra.exercises.q3_mystery_private.Q3MysteryExercise_Mystery4;
import tcra.exercises.q3_mystery_private.Q3MysteryExercise_Mystery5;
import tcra.math.MathModel;
import tcra.math.MathStringModel;
import tcra.math.TCRAExercise;

public class Q3MysteryInterfaceExercise extends TCRAExercise
{
	/**
	 * The depth limit of 5, read through the static getMaxDepth without needing an instance.
	 */
	protected final static int max_depth=5;	
	public Q3MysteryInterfaceExercise()
	{
		super("<html>public interface MysteryStructure");
		// Appended to the inherited collection without clearing it first, so any existing entries
		// stay ahead of these.
		contracts.add(new Q3MysteryExercise_Mystery1());
		contracts.add(new Q3MysteryExercise_Mystery2());
		contracts.add(new Q3MysteryExercise_Mystery3());
		contracts.add(new Q3MysteryExercise_Mystery4());
		contracts.add(new Q3MysteryExercise_Mystery5());
	}
	
	@Override
	public MathModel getMathRep() {
		return new MathStringModel();
	}
	
	@Override
	public String getSelfString(){
		return "self";
	}
	
	public static int getMaxDepth()
	{
		return max_depth;
	}
}
