/*
 * Checks a proposed before-and-after state of the stack Push operation against its contract and
 * renders it as HTML. check parses four values into the fields and builds one state vector from
 * them. It runs ResolveBoundedStack_PrePushAssertion on that vector and then
 * ResolveBoundedStack_PostPushAssertion. toInstanceString rebuilds the vector from the stored
 * fields to show both clauses with the last checked values.
 */
package tcra.exercises.resolve_bounded_stack_private;

import java.util.Vector;

import tcra.math.IntegerType;
import tcra.math.MathFormatException;
import tcra.math.MathInteger;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.MethodArgument;
import tcra.programmatic.VoidType;

public class ResolveBoundedStack_PushContract extends MethodContract {
	protected MathString<MathType> lb_self;
	protected MathInteger lb_push;
	protected MathString<MathType> self;
	protected MathInteger push;
	
	public ResolveBoundedStack_PushContract() {
		super("Push");
		
		this.precondition = new ResolveBoundedStack_PrePushAssertion();
		this.postcondition = new ResolveBoundedStack_PostPushAssertion();
		
		this.args = new Vector<MethodArgument>();
		this.args.add(new MethodArgument("I", new IntegerType()));
		
		this.returnType = new VoidType();
		
		this.self = null;
		this.lb_self = null;
		this.push = null;
		this.lb_push = null;
	}
	
	public boolean check(String[] vals) throws MathFormatException {
		// Parse the parameters;
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		
		// vals layout: 0 is lb_self, 1 is lb_push, 2 is self, 3 is push. String and integer
		// positions alternate.
		this.lb_self = msp.parse(new StringBuilder(vals[0]));
		
		this.lb_push = mip.parse(new StringBuilder(vals[1]));
		
		this.self = msp.parse(new StringBuilder(vals[2]));
		
		this.push = mip.parse(new StringBuilder(vals[3]));
			
		if(lb_self == null || lb_push == null || self == null || push == null) {
			throw new MathFormatException("One or more unparsable arguments.");
		}
		
		// Create the state;
		Vector<MathType> state = new Vector<MathType>();
		// PrePush reads index 0, and PostPush reads indices 0, 1 and 2. The order must match those
		// reads.
		state.add(this.lb_self);
		state.add(this.lb_push);
		state.add(this.self);
		state.add(this.push);
		
		// Pushing onto a stack already at the maximum depth fails here, before the postcondition
		// runs.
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
		sb.append("Operation Push(alters I: Integer; updates S: Stack);<br>");
		sb.append("requires ").append(this.precondition).append("<br>");
		sb.append("ensures ").append(this.postcondition);
		return sb.toString();
	}
	
	public String toInstanceString() {
		Vector<MathType> state = new Vector<MathType>();
		state.add(this.lb_self);
		state.add(this.lb_push);
		state.add(this.self);
		state.add(this.push);
		
		StringBuilder sb = new StringBuilder("<html>");
		sb.append("Operation Push(alters I: Integer; updates S: Stack);<br>");
		// The requires line shows the before-stack length against the current maximum depth.
		sb.append("requires ").append(this.precondition.toInstanceString(state)).append("<br>");
		sb.append("ensures ").append(this.postcondition.toInstanceString(state));
		return sb.toString();
	}
}
