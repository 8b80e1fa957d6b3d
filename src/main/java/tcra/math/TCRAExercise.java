/*
 * An exercise made of an interface name plus its method contracts; subclasses fill in the
 * contracts and supply the math model.
 */
package tcra.math;

import java.util.List;
import java.util.Vector;

public abstract class TCRAExercise {
	protected String interfaceName;
	protected Vector<MethodContract> contracts;
	
	protected TCRAExercise(String name) {
		interfaceName = name;
		contracts = new Vector<MethodContract>();
	}
	
	public String getInterfaceName() {
		return interfaceName;
	}
	
	/**
	 * The live internal vector is returned, not a copy.
	 */
	public List<MethodContract> getContracts() {
		return contracts;
	}
	
	public abstract MathModel getMathRep();
	
	public String getSelfString() {
		return "self";
	}
	
	public String toString() {
		return interfaceName;
	}
}
