/*
 * A programming type that only prints its name, "void".
 */
package tcra.programmatic;

public class VoidType implements ProgrammingType {
	public String toString() {
		return "void";
	}
}
