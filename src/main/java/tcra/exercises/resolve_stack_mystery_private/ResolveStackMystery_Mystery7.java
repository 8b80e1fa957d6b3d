/*
 * Checks one submitted instance of the Mystery7 stack operation. check parses four strings into
 * integer strings in the order #S, #T, S, T and keeps them in fields. It then tests the
 * precondition and, only if that holds, the postcondition on the same ordered list.
 * toInstanceString rebuilds that list from the fields, so it shows meaningful values only after a
 * check call has filled them; before that, all four are null. toString renders the general
 * contract as HTML.
 */
package tcra.exercises.resolve_stack_mystery_private;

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

public class ResolveStackMystery_Mystery7 extends MethodContract {

	/**
	 * The lb_ fields hold the values before the operation (#S, #T) and the others hold the values
	 * after it (S, T), all from the latest check call.
	 */
	protected MathString<MathType> lb_self; 
	protected MathString<MathType> lb_t;
	protected MathString<MathType> self; 
	protected MathString<MathType> t;

	public ResolveStackMystery_Mystery7() {

		super("Mystery7");
		// The precondition is the same one Mystery6 uses: it requires both initial strings to be
		// non-empty.
		this.precondition = new ResolveStackMystery_PreMystery6Assertion();
		this.postcondition = new ResolveStackMystery_PostMystery7Assertion();
		args.add(new MethodArgument("T", new StackType()));
		this.returnType = new VoidType();

		this.t = null;
		this.lb_t = null;

		this.self = null;
		this.lb_self = null;

	}

	@Override
	public boolean check(String[] l) throws MathFormatException {

		MathStringParser msp = new MathStringParser( new MathIntegerParser() );
		// l must hold at least four entries, in the order #S, #T, S, T; a shorter array throws
		// ArrayIndexOutOfBoundsException before any assertion runs.
		lb_self = msp.parse(new StringBuilder(l[0]));
		lb_t = msp.parse(new StringBuilder(l[1]));

		self = msp.parse(new StringBuilder(l[2]));
		t = msp.parse(new StringBuilder(l[3]));		


		// A null result from any of the four parses is reported as a MathFormatException instead
		// of a false answer.
		if ( lb_self == null  ||  this.self == null  ||  this.lb_t == null  ||  this.t == null  ) {
			throw new MathFormatException("One or more unparsable objects.");
		} else {


			// state order: #S, #T, S, T
			Vector<MathType> state = new Vector<MathType>();
			state.add(lb_self);
			state.add(lb_t);

			state.add(self);
			state.add(t);			

			// The precondition runs first because the postcondition reads the first element of #S,
			// which exists only when the precondition holds.
			if ( !this.precondition.check(state) ) {
				return false;
			} else {
				return this.postcondition.check(state);
			}

		}
	}

	@Override
	public String toString() {

		return "<html>Operation Mystery7(updates S, T: Stack);" +
		"<br>requires " +
		this.precondition + 
		"<br>ensures " +
		this.postcondition;


	}


	@Override
	public String toInstanceString() {

		// The order matches check, so the assertions read the same indices when rendering.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(lb_t);
		state.add(self);
		state.add(t);


		return "<html>Operation Mystery7(updates S, T: Stack);" +
		"<br>requires " +
		this.precondition.toInstanceString(state) + 
		"<br>ensures " +
		this.postcondition.toInstanceString(state);

	}

}
