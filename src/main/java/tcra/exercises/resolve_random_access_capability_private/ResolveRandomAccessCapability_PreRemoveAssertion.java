package tcra.exercises.resolve_random_access_capability_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>Java implementation of {@link tcra.math.Assertion} for PreCondition of operation<br>
 * Remove(replaces I:Integer; restores k: Integer; updates S: StackI) in Resolve Random Access Capability.</p>
 * 
 * <p>Meaning:
 * 1 &le; k &le; |S|</p>
 * 
 */
public class ResolveRandomAccessCapability_PreRemoveAssertion implements Assertion {
	/**
	 * {@link Assertion#check(java.util.List)}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean check(List<MathType> state) {
		// Bounds use the incoming #S and #k.
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		MathInteger lb_index = (MathInteger)state.get(2);
		
		// Unlike Insert, k may not exceed |#S|, because an existing entry must be taken out. An
		// empty #S fails for every k.
		if (lb_index.getValue() < 1 || lb_index.getValue() > lb_self.length()) {
			return false;
		}
		
		return true;
	}

	/**
	 * {@link Assertion#toString()}.
	 */
	@Override
	public String toString() {
		return "1 &lt;= k &lt;= |S|";
	}
	
	/**
	 * {@link Assertion#toInstanceString(java.util.List)}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		MathInteger lb_index = (MathInteger)state.get(2);
		
		return "1 &lt;= " + lb_index.getValue() + " &lt;= |" + lb_self.toHTMLString() + "|";
	}
}
