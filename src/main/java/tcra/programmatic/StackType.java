/*
 * A programming type that only prints its name, "Stack".
 */
package tcra.programmatic;

public class StackType implements ProgrammingType {
	public String toString() {
		return "Stack";
	}
}
