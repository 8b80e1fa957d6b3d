/*
 * A programming type that only prints its name, "String of Integer".
 */
package tcra.math;

import tcra.programmatic.ProgrammingType;

public class MathStringType implements ProgrammingType {
	public String toString() {
		return "String of Integer";
	}
}
