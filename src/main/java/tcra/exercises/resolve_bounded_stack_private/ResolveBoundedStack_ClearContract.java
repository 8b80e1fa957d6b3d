/*
 * Checks a proposed result of the stack Clear operation: the precondition and then
 * ResolveBoundedStack_PostClearAssertion are run on a two-entry state. check parses lb_self and
 * self from text and builds the state from them. Both toString and toInstanceString return the
 * same fixed header line.
 */
package tcra.exercises.resolve_bounded_stack_private;

import java.util.Vector;

import tcra.exercises.general_assertions.TrueAssertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.MethodArgument;
import tcra.programmatic.VoidType;

public class ResolveBoundedStack_ClearContract extends MethodContract {
	protected MathString<MathType> lb_self;
	protected MathString<MathType> self;
	
	public ResolveBoundedStack_ClearContract() {
		super("Clear");
		
		this.precondition = new TrueAssertion();
		this.postcondition = new ResolveBoundedStack_PostClearAssertion();
		
		// Replaces the argument list with an empty one, so Clear declares no arguments.
		this.args = new Vector<MethodArgument>();
		
		this.returnType = new VoidType();
		
		this.self = null;
		this.lb_self = null;
	}
	
	public boolean check(String[] vals) throws MathFormatException {
		// Parse the parameters;
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		
		// vals layout: index 0 is lb_self and 1 is self. Both are parsed as strings of integers.
		this.lb_self = msp.parse(new StringBuilder(vals[0]));
		
		this.self = msp.parse(new StringBuilder(vals[1]));
		
		if(this.lb_self == null || this.self == null) {
			throw new MathFormatException("One or more unparsable arguments.");
		}
		
		// Create the state;
		Vector<MathType> state = new Vector<MathType>();
		// PostClearAssertion reads index 1 as the result stack, so self must stay second.
		state.add(this.lb_self);
		state.add(this.self);
		
		// The postcondition is reached only when the precondition passes.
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
		// Only the operation header is produced, with no requires or ensures clause.
		sb.append("Operation Clear(clears S: Stack);");
		return sb.toString();
	}
	
	public String toInstanceString() {
		Vector<MathType> state = new Vector<MathType>();
		state.add(this.lb_self);
		state.add(this.self);
		
		StringBuilder sb = new StringBuilder("<html>");
		sb.append("Operation Clear(clears S: Stack);");
		return sb.toString();
	}
}
