package tcra.exercises.resolve_preemptable_queue_private;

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

public class ResolvePreemptableQueue_InjectContract extends MethodContract {
	
	/**
	 * The lb_ fields are the values before the call and the plain ones the values after; inject is
	 * carried along although the postcondition does not read it.
	 */
	protected MathString<MathType> lb_self = null;
	protected MathInteger lb_inject = null;
	protected MathString<MathType> self = null;
	protected MathInteger inject = null;
	
	public ResolvePreemptableQueue_InjectContract() {
		super("Inject");
		
		this.precondition = new ResolvePreemptableQueue_PreInjectAssertion();
		this.postcondition = new ResolvePreemptableQueue_PostInjectAssertion();
		
		this.args.add(new MethodArgument("I", new IntegerType()));
		this.returnType = new VoidType();
	}

	@Override
	public boolean check(String[] l) throws MathFormatException {
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		
		// Strings must arrive as old queue, old I, new queue, new I; a malformed entry throws
		// MathFormatException after earlier fields are overwritten.
		lb_self = msp.parse(new StringBuilder(l[0]));
		lb_inject = mip.parse(new StringBuilder(l[1]));
		self = msp.parse(new StringBuilder(l[2]));
		inject = mip.parse(new StringBuilder(l[3]));
		
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_inject);
		state.add(self);
		state.add(inject);
		
		// The postcondition runs only when the queue was below its maximum length.
		if(precondition.check(state) && postcondition.check(state)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		return "<html>Operation Inject(alters I: Integer; updates Q: Preemtable_Queue);<br>requires " + precondition + "<br>ensures " + postcondition;
	}

	@Override
	public String toInstanceString() {
		// Reassembles the same slot order so both assertions can print the actual values.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_inject);
		state.add(self);
		state.add(inject);

		return "<html>Operation Inject(alters I: Integer; updates Q: Preemtable_Queue);<br>requires " + precondition.toInstanceString(state) + "<br>ensures " + postcondition.toInstanceString(state);
	}

}
