/*
 * A programming type that only prints its name, "int".
 */
package tcra.programmatic;

public class IntType implements ProgrammingType {
	public String toString() {
		return "int";
	}
}
