/*
 * A programming type that only prints its name, "String".
 */
package tcra.programmatic;

public class StringType implements ProgrammingType {
	public String toString() {
		return "String";
	}
}
