/*
 * Lets the user pick a compiled exercise class file and turns it into a live exercise object by
 * reflection, returning null when the dialog is cancelled or the chosen file is missing or is not
 * a ".class" file.
 */
package tcra.exercises;

import java.io.File;

import javax.swing.JFileChooser;

import tcra.logger.LogWriter;
import tcra.math.TCRAExercise;

public class ExerciseUtilities
{
	private ExerciseUtilities()
	{
	}

	public static TCRAExercise loadFile() throws Throwable
	{
        JFileChooser fc_open = new JFileChooser();
        // A null parent means the dialog is not tied to any window.
        int choice = fc_open.showOpenDialog(null);
        if (choice == JFileChooser.APPROVE_OPTION)
        {
            File file = fc_open.getSelectedFile();
            if(file.exists() && file.getName().endsWith(".class"))
            {
            	String name = file.getName();
            	// Drops the six-character ".class" suffix, so "StackReasoningExercise.class"
            	// becomes "StackReasoningExercise"; the name is then looked up only in the
            	// tcra.exercises package, whatever folder the file came from.
            	name = name.substring(0, name.length() - 6);
            	Class exercise = Class.forName("tcra.exercises." + name);
            	LogWriter.getInstance().logFileOpened(file.getName());
            	// Needs a public no-argument constructor; lookup or construction failures
            	// propagate to the caller through the declared Throwable.
            	return (TCRAExercise)exercise.newInstance();
            }
            else
                return null;
        }
        else
            // cancelled
            return null;
	}
}
