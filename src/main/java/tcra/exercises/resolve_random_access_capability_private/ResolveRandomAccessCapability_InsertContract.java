/*
 * Validates a proposed before-and-after state of Insert against its contract and renders that
 * contract as HTML. check parses six values into the fields and rejects the input when any of them
 * fails to parse. It then runs the precondition (1 ≤ #k ≤ |#S| + 1) and the postcondition on a
 * positional state list. toInstanceString rebuilds that list from the same fields, so it must
 * follow a check.
 */
package tcra.exercises.resolve_random_access_capability_private;

import java.util.Vector;

import tcra.math.IntegerType;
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

/**
 * <p>Java implementation of {@link tcra.math.MethodContract} for operation<br>
 * Insert(alters I:Integer; restores k: Integer; updates S: StackI)<br>
 * of the capability ResolveRandomAccessCapability.</p>
 * 
 */
public class ResolveRandomAccessCapability_InsertContract extends MethodContract {
	/** Local S. */
	protected MathString<MathType> lb_self;
	/** Update S. */
	protected MathString<MathType> self;
	/** Local I. */
	protected MathInteger lb_insert;
	/** Final I. */
	protected MathInteger insert;
	/** Local k. */
	protected MathInteger lb_index;
	/** Restore k. */
	protected MathInteger index;
	
	/**
	 * Constructor. Initialize contract.<br>
	 * The operation signature is Insert(alters I:Integer; restores k: Integer; updates S: StackI).
	 */
	public ResolveRandomAccessCapability_InsertContract() {
		super("Insert");
		precondition = new ResolveRandomAccessCapability_PreInsertAssertion();
		postcondition = new ResolveRandomAccessCapability_PostInsertAssertion();
		
		// args is replaced by a new list rather than appended to, so it holds just i and k, in
		// that order.
		args = new Vector<MethodArgument>();
		args.add(new MethodArgument("i", new IntegerType())); // Alter
		args.add(new MethodArgument("k", new IntType())); // Restore
		
		returnType = new VoidType();
		
		// The fields stay null until check parses input.
		self = null;
		lb_self = null;
		index = null;
		lb_index = null;
		insert = null;
		lb_insert = null;
	}
	
	/**
	 * {@link MethodContract#check(java.lang.String[])}.
	 */
	@Override
	public boolean check(String[] values) throws MathFormatException {
		// One integer parser serves both the scalar values and, through the string parser, the
		// elements inside each string.
		MathIntegerParser mip;
		MathStringParser msp;
		mip = new MathIntegerParser();
		msp = new MathStringParser(mip);
		
		// values must hold six entries, in the order #S, #I, #k, S, I, k.
		lb_self = msp.parse(new StringBuilder(values[0]));
		lb_insert = mip.parse(new StringBuilder(values[1]));
		lb_index = mip.parse(new StringBuilder(values[2]));
		self = msp.parse(new StringBuilder(values[3]));
		insert = mip.parse(new StringBuilder(values[4]));
		index = mip.parse(new StringBuilder(values[5]));
		// A null parse result marks unparsable text. The fields are already assigned at this
		// point, so after the exception they may hold a mix of new and null values.
		if (lb_self == null
				|| self == null
				|| lb_insert == null
				|| insert == null
				|| lb_index == null
				|| index == null) {
			throw new MathFormatException("One or more unparsable arguments.");
		}
		
		// Positions matter here: the assertions read 0 as #S, 1 as #I, 2 as #k, 3 as S and 5 as k.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_insert);
		state.add(lb_index);
		state.add(self);
		state.add(insert);
		state.add(index);
		
		// Example: with #S of length 3, the precondition accepts #k from 1 to 4. #k = 5 returns
		// false without evaluating the postcondition.
		if (precondition.check(state) && postcondition.check(state)) {
			return true;
		}
		return false;
	}

	/**
	 * {@link MethodContract#toString()}.
	 */
	@Override
	public String toString() {
		return "<html>Operation Insert(alters I:Integer; restores k: Integer; updates S: StackI);<br>requires:<br>" + precondition + "<br>ensures:<br>" + postcondition;
	}

	/**
	 * {@link MethodContract#toInstanceString()}.
	 */
	@Override
	public String toInstanceString() {
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_insert);
		state.add(lb_index);
		state.add(self);
		state.add(insert);
		state.add(index);
		
		return "<html>Operation Insert(alters I:Integer; restores k: Integer; updates S: StackI);<br>requires:<br>" + precondition.toInstanceString(state) + "<br>ensures:<br>" + postcondition.toInstanceString(state);
	}
}
