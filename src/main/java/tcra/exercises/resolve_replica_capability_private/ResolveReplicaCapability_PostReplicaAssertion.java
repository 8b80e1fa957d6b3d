/*
 * Decides whether a three-element state satisfies the Replica postcondition and renders that
 * condition as text. check reads the old queue at index 0, the current queue at index 1 and the
 * returned replica at index 2, and accepts the state only when all three strings are equal.
 */
package tcra.exercises.resolve_replica_capability_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveReplicaCapability_PostReplicaAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		MathString<MathType> self = (MathString<MathType>)state.get(1);
		MathString<MathType> replica = (MathString<MathType>)state.get(2);
		
		// Equality is tested in two links, so a replica that matches the current queue still fails
		// if the queue differs from its old value.
		if(!replica.equals(self)) return false;
		if(!self.equals(lb_self)) return false;
		return true;
	}

	public String toString() {
		return "Replica = (Q);";
	}

	public String toInstanceString(List<MathType> state) {
		MathString<MathType> self = (MathString<MathType>)state.get(1);
		MathString<MathType> replica = (MathString<MathType>)state.get(2);
		// Only indices 1 and 2 are shown; the old value at index 0 is not printed.
		return replica.toHTMLString() + " = (" + self.toHTMLString() + ");";
	}

}
