/*
 * A programming type that only prints its name, "Queue".
 */
package tcra.programmatic;

public class QueueType implements ProgrammingType {
	public String toString() {
		return "Queue";
	}
}
