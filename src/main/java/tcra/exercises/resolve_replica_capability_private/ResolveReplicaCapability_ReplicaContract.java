/*
 * Checks one submitted answer for the Replica operation on a queue. It parses three strings,
 * places them in a state vector and asks the precondition and postcondition to accept it. The
 * fields keep the last parsed values so that toInstanceString can later show the postcondition
 * filled in with them.
 */
package tcra.exercises.resolve_replica_capability_private;

import java.util.Vector;

import tcra.exercises.general_assertions.TrueAssertion;
import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MathType;
import tcra.math.MethodContract;
import tcra.programmatic.QueueType;

public class ResolveReplicaCapability_ReplicaContract extends MethodContract {

	protected MathString<MathType> lb_self;
	protected MathString<MathType> self;
	protected MathString<MathType> replica;

	public ResolveReplicaCapability_ReplicaContract() {
		super("Replica");
		precondition = new TrueAssertion();
		postcondition = new ResolveReplicaCapability_PostReplicaAssertion();
		returnType = new QueueType();
		replica = null;
		self = null;
		lb_self = null;
	}

	public boolean check(String[] input) throws MathFormatException {
		// The input must hold at least three strings: index 0 is the old queue, 1 the current
		// queue and 2 the returned replica.
		MathStringParser msp = new MathStringParser(new MathIntegerParser());
		lb_self = msp.parse(new StringBuilder(input[0]));
		self = msp.parse(new StringBuilder(input[1]));
		replica = msp.parse(new StringBuilder(input[2]));

		// This order must match the indices that ResolveReplicaCapability_PostReplicaAssertion
		// reads.
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(self);
		state.add(replica);

		if(precondition.check(state) && postcondition.check(state))
			return true;
		else return false;
	}

	public String toString() {
		return "<html>Operation Replica(restores Q: Queue);<br>ensures " + postcondition;
	}

	/**
	 * Call check first, because until it runs the fields are still null.
	 */
	public String toInstanceString() {
		Vector<MathType> state = new Vector<MathType>();
		state.add(lb_self);
		state.add(self);
		state.add(replica);
		return "<html>Operation Replica(restores Q: Queue);<br>ensures " + postcondition.toInstanceString(state);
	}
}
