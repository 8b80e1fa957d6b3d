/*
 * Checks one reported Delete_Entries call against its contract and renders that contract as HTML,
 * either in general form or filled with the last checked values. check parses four strings into
 * the incoming stack, incoming k, outgoing stack and outgoing k, and stores them in the fields. It
 * then passes them, in that order, to the precondition and then the postcondition.
 * toInstanceString reads the same fields, so it shows whatever the latest check call parsed; until
 * then the fields are null.
 */
package tcra.exercises.resolve_delete_entries_private;

import java.util.Vector;

import tcra.math.MathFormatException;
import tcra.math.MathInteger;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.IntType;
import tcra.programmatic.MethodArgument;
import tcra.programmatic.VoidType;

public class ResolveDeleteEntries_Delete_EntriesContract extends MethodContract {

	/**
	 * Fields with the lb_ prefix hold the values before the call (printed as #S) and the plain
	 * ones hold the values after it; only check assigns them.
	 */
	protected MathString<MathType> lb_self = null;
	protected MathInteger lb_index = null;
	protected MathString<MathType> self = null;
	protected MathInteger index = null;
	
	public ResolveDeleteEntries_Delete_EntriesContract() {
		super("Delete_Entries");
		
		precondition = new ResolveDeleteEntries_PreDelete_EntriesAssertion();
		postcondition = new ResolveDeleteEntries_PostDelete_EntriesAssertion();
		
		args.add(new MethodArgument("k", new IntType()));
		returnType = new VoidType();
	}

	@Override
	public boolean check(String[] l) throws MathFormatException {
		MathIntegerParser mip = new MathIntegerParser();
		MathStringParser msp = new MathStringParser(mip);
		
		// The order of l is fixed as old stack, old k, new stack, new k; a parse failure throws
		// MathFormatException after the earlier fields have already been overwritten.
		lb_self = msp.parse(new StringBuilder(l[0]));
		lb_index = mip.parse(new StringBuilder(l[1]));
		self = msp.parse(new StringBuilder(l[2]));
		index = mip.parse(new StringBuilder(l[3]));
		
		// The slot order must match the indices the assertions read: 0 and 1 are the values before
		// the call, 2 and 3 the values after.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_index);
		state.add(self);
		state.add(index);
		
		// Both must hold, and && skips the postcondition whenever the precondition fails.
		if(precondition.check(state) && postcondition.check(state)) {
			return true;
		}
		
		return false;		
	}

	@Override
	public String toString() {
		return "<html>Operation Delete_Entries(restores k: Integer; updates S: Stack);<br>restores " + precondition + "<br>ensures " + postcondition;
	}

	@Override
	public String toInstanceString() {
		// Rebuilds the same four-slot state from the stored fields so each assertion can print
		// actual values.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_index);
		state.add(self);
		state.add(index);
		
		return "<html>Operation Delete_Entries(restores k: Integer; updates S: Stack);<br>restores " + precondition.toInstanceString(state) + "<br>ensures " + postcondition.toInstanceString(state);
	}

}
