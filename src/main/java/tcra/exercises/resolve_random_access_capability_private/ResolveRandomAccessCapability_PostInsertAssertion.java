package tcra.exercises.resolve_random_access_capability_private;

import java.util.List;
import java.util.Vector;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>Java implementation of {@link tcra.math.Assertion} for PostCondition of operation<br>
 * Insert(alters I:Integer; restores k: Integer; updates S: StackI) in Resolve Random Access Capability.</p>
 * 
 * <p>Meaning:
 * &exist; &alpha;, &beta;: Str(Integer) &ni; #S = &alpha; * &beta; and<br>
 * |&alpha;| + 1 = k and S = &alpha; * &lt;#I&gt; * &beta;;</p>
 * 
 */
public class ResolveRandomAccessCapability_PostInsertAssertion implements Assertion {
	/**
	 * {@link Assertion#check(java.util.List)}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean check(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		MathInteger lb_insert = (MathInteger)state.get(1);
		MathInteger lb_index = (MathInteger)state.get(2);
		
		MathString<MathType> self = (MathString<MathType>)state.get(3);
		MathInteger index = (MathInteger)state.get(5);

		// Split #S into alpha and beta, such as #S = alpha*beta and |alpha| + 1 = #k
		Vector<MathString<MathType>> split = lb_self.split(lb_index.getValue() - 2);
		MathString<MathType> alpha = split.get(0);
		MathString<MathType> beta = split.get(1);
		
		// Test S = alpha * item * beta
		if (!self.equals(alpha.concat(lb_insert).concat(beta))) {
			return false;
		}
		
		// Test |alpha| + 1 = k
		if (index.getValue() != alpha.length() + 1) {
			return false;
		}
		
		// Test k = #k
		if (!lb_index.equals(index)) {
			return false;
		}
		
		return true;
	}

	/**
	 * {@link Assertion#toString()}.
	 */
	@Override
	public String toString() {
		return "\u2203 \u03b1, \u03b2: Str(Integer) \u220b #S = \u03b1 * \u03b2 and<br>|\u03b1| + 1 = k and S = \u03b1 * &lt;#I&gt; * \u03b2;";
	}
	
	/**
	 * {@link Assertion#toInstanceString(java.util.List)}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		MathInteger lb_insert = (MathInteger)state.get(1);
		MathInteger lb_index = (MathInteger)state.get(2);
		
		MathString<MathType> self = (MathString<MathType>)state.get(3);
		
		// Split #S into alpha and beta, such as #S = alpha*beta and |alpha| + 1 = #k
		Vector<MathString<MathType>> split = lb_self.split(lb_index.getValue() - 2);
		MathString<MathType> alpha = split.get(0);
		MathString<MathType> beta = split.get(1);
		
		return "\u2203 \u03b1, \u03b2: Str(Integer) \u220b" + lb_self.toHTMLString() + " = " + alpha.toHTMLString() + " * " + beta.toHTMLString() + " and<br>|" + alpha.toHTMLString() + "| + 1 = " + lb_index.toHTMLString() + " and " + self.toHTMLString() + " = " + alpha.toHTMLString() + "* &lt;" + lb_insert.toHTMLString() + "&gt; * " + beta.toHTMLString() + ";";
	}
}
