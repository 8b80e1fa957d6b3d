/*
 * Checks a proposed result of the stack Rem_Capacity operation. check parses the before-stack, the
 * after-stack and the returned integer, then runs the precondition and
 * ResolveBoundedStack_PostRem_CapacityAssertion on them as one state vector. toString prints the
 * general ensures clause, while toInstanceString substitutes the values from the latest check,
 * including the current maximum depth.
 */
package tcra.exercises.resolve_bounded_stack_private;

import java.util.Vector;

import tcra.exercises.general_assertions.TrueAssertion;
import tcra.math.MathFormatException;
import tcra.math.MathInteger;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.IntType;
import tcra.programmatic.MethodArgument;

public class ResolveBoundedStack_Rem_CapacityContract extends MethodContract {
	protected MathString<MathType> lb_self;
	protected MathString<MathType> self;
	protected MathInteger rem_capacity;
	
	public ResolveBoundedStack_Rem_CapacityContract() {
		super("Rem_Capacity");
		
		this.precondition = new TrueAssertion();
		this.postcondition = new ResolveBoundedStack_PostRem_CapacityAssertion();
		
		// Rem_Capacity declares no arguments. The result is typed by IntType.
		this.args = new Vector<MethodArgument>();
		
		this.returnType = new IntType();
		
		this.self = null;
		this.lb_self = null;
		this.rem_capacity = null;
	}
	
	public boolean check(String[] vals) throws MathFormatException {
		// Parse the parameters;
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		
		// vals layout: 0 is lb_self, 1 is self, 2 is rem_capacity.
		this.lb_self = msp.parse(new StringBuilder(vals[0]));
		
		this.self = msp.parse(new StringBuilder(vals[1]));
		
		this.rem_capacity = mip.parse(new StringBuilder(vals[2]));
			
		if(this.lb_self == null || this.self == null || rem_capacity == null) {
			throw new MathFormatException("One or more unparsable arguments.");
		}
		
		// Create the state;
		Vector<MathType> state = new Vector<MathType>();
		// PostRem_CapacityAssertion reads indices 0, 1 and 2 in exactly this order.
		state.add(this.lb_self);
		state.add(this.self);
		state.add(this.rem_capacity);
		
		// A failing precondition returns false without consulting the postcondition.
		if(!this.precondition.check(state)) {
			return false;
		}
		
		if(!this.postcondition.check(state)) {
			return false;
		}
		
		return true;
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder("<html>");
		sb.append("Operation Rem_Capacity(restores S: Stack): Integer;<br>");
		// Only the ensures clause is printed, with no requires line.
		sb.append("ensures ").append(this.postcondition);
		return sb.toString();
	}
	
	public String toInstanceString() {
		Vector<MathType> state = new Vector<MathType>();
		state.add(this.lb_self);
		state.add(this.self);
		state.add(this.rem_capacity);
		
		StringBuilder sb = new StringBuilder("<html>");
		sb.append("Operation Rem_Capacity(restores S: Stack): Integer;<br>");
		sb.append("ensures ").append(this.postcondition.toInstanceString(state));
		return sb.toString();
	}

}
