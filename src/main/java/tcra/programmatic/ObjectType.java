/*
 * A programming type that only prints its name, "Object".
 */
package tcra.programmatic;

public class ObjectType implements ProgrammingType {
	public String toString() {
		return "Object";
	}
}
