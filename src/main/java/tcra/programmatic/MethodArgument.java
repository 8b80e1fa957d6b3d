/*
 * Pairs an argument name with its programming type, and prints as just the name.
 */
package tcra.programmatic;

public class MethodArgument {
	private String name;
	private ProgrammingType type;
	
	public MethodArgument(String name, ProgrammingType type) {
		this.name = name;
		this.type = type;
	}
	
	public String getName() {
		return name;
	}
	
	public ProgrammingType getType() {
		return type;
	}
	
	public String toString() {
		return name;
	}
}
