/*
 * Checks one reported Eject call on a deque against its contract and renders the contract as HTML,
 * either generally or with the last checked values. check parses four strings into old deque, old
 * I, new deque and new I, keeps them in fields, and hands them in that order to the assertions.
 * The precondition is borrowed from the preemptable queue package and prints |Q| > 0; the
 * postcondition is the eject equation. toInstanceString reuses the stored fields, so it reflects
 * the latest check.
 */
package tcra.exercises.resolve_deque_private;

import java.util.Vector;

import tcra.exercises.resolve_preemptable_queue_private.ResolvePreemptableQueue_StringLengthGTZAssertion;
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

public class ResolveDeque_EjectContract extends MethodContract {

	/**
	 * Values before the call carry the lb_ prefix; lb_eject is parsed and passed along, but the
	 * postcondition reads only the returned I.
	 */
	protected MathString<MathType> lb_self = null;
	protected MathInteger lb_eject = null;
	protected MathString<MathType> self = null;
	protected MathInteger eject = null;
	
	public ResolveDeque_EjectContract() {
		super("Eject");
		
		precondition = new ResolvePreemptableQueue_StringLengthGTZAssertion();
		postcondition = new ResolveDeque_PostEjectAssertion();
		
		args.add(new MethodArgument("I", new IntegerType()));
		returnType = new VoidType();
	}

	@Override
	public boolean check(String[] l) throws MathFormatException {
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		
		// The input order is fixed; a parse error throws MathFormatException out of check after
		// any earlier fields have already been replaced.
		lb_self = msp.parse(new StringBuilder(l[0]));
		lb_eject = mip.parse(new StringBuilder(l[1]));
		self = msp.parse(new StringBuilder(l[2]));
		eject = mip.parse(new StringBuilder(l[3]));
		
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_eject);
		state.add(self);
		state.add(eject);
		
		// Short-circuit: the postcondition is evaluated only when the precondition passes.
		if(precondition.check(state) && postcondition.check(state)) {
			return true;
		}
		
		return false;		

	}

	@Override
	public String toString() {
		return "<html>Operation Eject(replaces I: Integer; updates Q: Deque);<br>requires " + precondition + "<br>ensures " + postcondition;
	}

	@Override
	public String toInstanceString() {
		// Uses the same four-slot order as check, since the assertions read their values by index.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_eject);
		state.add(self);
		state.add(eject);
		
		return "<html>Operation Eject(replaces I: Integer; updates Q: Deque);<br>requires " + precondition.toInstanceString(state) + "<br>ensures " + postcondition.toInstanceString(state);
	}

}
