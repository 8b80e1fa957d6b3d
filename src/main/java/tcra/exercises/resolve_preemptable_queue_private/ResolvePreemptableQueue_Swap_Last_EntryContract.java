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

public class ResolvePreemptableQueue_Swap_Last_EntryContract extends MethodContract {

	protected MathString<MathType> lb_self = null;
	protected MathInteger lb_swap = null;
	protected MathString<MathType> self = null;
	protected MathInteger swap = null;
	
	public ResolvePreemptableQueue_Swap_Last_EntryContract() {
		super("Swap_Last_Entry");
		
		this.precondition = new ResolvePreemptableQueue_StringLengthGTZAssertion();
		this.postcondition = new ResolvePreemptableQueue_PostSwap_Last_EntryAssertion();
		
		this.args.add(new MethodArgument("I", new IntegerType()));
		this.returnType = new VoidType();
	}
	
	@Override
	public boolean check(String[] l) throws MathFormatException {
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		
		// The order is fixed as old queue, old I, new queue, new I, and a parse failure throws
		// MathFormatException with earlier fields already replaced.
		lb_self = msp.parse(new StringBuilder(l[0]));
		lb_swap = mip.parse(new StringBuilder(l[1]));
		self = msp.parse(new StringBuilder(l[2]));
		swap = mip.parse(new StringBuilder(l[3]));
		
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_swap);
		state.add(self);
		state.add(swap);
		
		// && evaluates the swap postcondition only after the precondition has passed.
		if(precondition.check(state) && postcondition.check(state)) {
			return true;
		}
		
		return false;
	}

	@Override
	public String toString() {
		return "<html>Operation Swap_Last_Entry(updates I: Integer; updates Q: Preemptable_Queue);<br>requires " + precondition + "<br>ensures " + postcondition;
	}

	@Override
	public String toInstanceString() {
		// Uses the same slot order as check, because the postcondition reads all four slots by
		// index.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_swap);
		state.add(self);
		state.add(swap);
		
		return "<html>Operation Swap_Last_Entry(updates I: Integer; updates Q: Preemptable_Queue);<br>requires " + precondition.toInstanceString(state) + "<br>ensures " + postcondition.toInstanceString(state);
	}

}
