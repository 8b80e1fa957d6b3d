/*
 * Checks a proposed before-and-after state of Prefix_Reversal against its contract and renders
 * that contract as HTML. check parses the four text values, stores them in the fields, and passes
 * them in a fixed order to the precondition and postcondition assertions. toInstanceString later
 * reuses those same fields, so it shows whichever values the last check call parsed.
 */
package tcra.exercises.resolve_prefix_reversal_private;

import java.util.Vector;

import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.MethodArgument;
import tcra.programmatic.StackType;
import tcra.programmatic.VoidType;

/**
 * <p>Java implementation of {@link tcra.math.MethodContract} for operation<br>
 * Prefix_Reversal(clears Pre: Stack; updates S: Stack)<br>
 * of the capability ResolvePrefixReversalCapability.</p>
 * 
 */
public class ResolvePrefixReversalCapability_Prefix_ReversalContract extends MethodContract {
	/** Local S. */
	protected MathString<MathType> lb_self;
	/** Local Pre. */
	protected MathString<MathType> lb_pre;
	/** Final S. */
	protected MathString<MathType> self;
	/** Final Pre. */
	protected MathString<MathType> pre;

	/**
	 * Constructor. Initialize contract.<br>
	 * The operation signature is Prefix_Reversal(clears Pre: Stack; updates S: Stack).
	 */
	public ResolvePrefixReversalCapability_Prefix_ReversalContract() {
		// The precondition requires |#Pre| + |#S| to be at most the exercise's Max_Depth. The
		// postcondition requires S to equal the reverse of #Pre prepended to #S.
		super("Prefix_Reversal");
		precondition = new ResolvePrefixReversalCapability_PrePrefix_ReversalAssertion();
		postcondition = new ResolvePrefixReversalCapability_PostPrefix_ReversalAssertion();
		// Only Pre is registered as an argument, and it is added to the inherited list rather than
		// to a fresh one.
		args.add(new MethodArgument("Pre", new StackType()));
		returnType = new VoidType();
	}
	
	/**
	 * {@link MethodContract#check(java.lang.String[])}.
	 */
	@Override
	public boolean check(String[] values) throws MathFormatException {
		// Wrapping the integer parser in the string parser makes every value parse as a string of
		// integers.
		MathStringParser msp;
		msp = new MathStringParser(new MathIntegerParser());
		
		// values must hold at least four entries, in the order #S, #Pre, S, Pre.
		lb_self = msp.parse(new StringBuilder(values[0]));
		lb_pre = msp.parse(new StringBuilder(values[1]));
		self = msp.parse(new StringBuilder(values[2]));
		pre = msp.parse(new StringBuilder(values[3]));
		
		// The assertions read the state by position (0 = #S, 1 = #Pre, 2 = S), so this order must
		// match theirs.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_pre);
		state.add(self);
		state.add(pre);
		
		// The && short-circuits, so when the precondition fails the postcondition is never
		// evaluated and the result is false.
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
		return "<html>Operation Prefix_Reversal(clears Pre: Stack; updates S: Stack);<br>requires " + precondition + "<br>ensures " + postcondition;
	}

	/**
	 * {@link MethodContract#toInstanceString()}.
	 */
	@Override
	public String toInstanceString() {
		// Rebuilds the same positional state from the fields set by check. Before any check has
		// run, those fields are null and the assertions receive null entries.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_pre);
		state.add(self);
		state.add(pre);
		
		return "<html>Operation Prefix_Reversal(clears Pre: Stack; updates S: Stack);<br>requires " + precondition.toInstanceString(state) + "<br>ensures " + postcondition.toInstanceString(state);
	}
}
