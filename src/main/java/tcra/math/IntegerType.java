/*
 * A programming type that only prints its name, "Integer".
 */
package tcra.math;

import tcra.programmatic.ProgrammingType;

public class IntegerType implements ProgrammingType {
	public String toString() {
		return "Integer";
	}
}
