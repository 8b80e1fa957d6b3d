/*
 * Describes one method by its name, arguments, return type and pre- and postcondition assertions.
 * Subclasses decide how traced inputs are checked and how an instance is printed.
 */
package tcra.math;

import java.util.List;
import java.util.Vector;

import tcra.programmatic.MethodArgument;
import tcra.programmatic.ProgrammingType;

public abstract class MethodContract {
	protected String name;
	protected Assertion precondition;
	protected Assertion postcondition;
	protected Vector<MethodArgument> args;
	protected ProgrammingType returnType;
	
	protected MethodContract(String name) {
		this.name = name;
		// Only args is set here; precondition, postcondition and returnType stay null until a
		// subclass assigns them.
		args = new Vector<MethodArgument>();
	}
	
	public String getMethodName() {
		return name;
	}
	
	public Assertion getPrecondition() {
		return precondition;
	}
	
	public Assertion getPostcondition() {
		return postcondition;
	}
	
	/**
	 * Returns the internal vector itself, so changes a caller makes show up in this contract.
	 */
	public List<MethodArgument> getArgs() {
		return args;
	}
	
	public ProgrammingType getReturnType() {
		return returnType;
	}
	
	public abstract boolean check(String[] tracedInputs) throws MathFormatException; 
	
	public abstract String toInstanceString();
}
