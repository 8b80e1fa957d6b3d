package tcra.exercises.resolve_random_access_capability_private;

import java.util.List;
import java.util.Vector;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

/**
 * <p>Java implementation of {@link tcra.math.Assertion} for PostCondition of operation<br>
 * Remove(replaces I:Integer; restores k: Integer; updates S: StackI) in Resolve Random Access Capability.</p>
 * 
 * <p>Meaning:
 * &exist; &alpha;, &beta;: Str(Integer) &ni; #S = &alpha; * &lt;I&gt; * &beta; and<br>
 * |&alpha;| + 1 = k and S = &alpha; * &beta;;</p>
 * 
 */
public class ResolveRandomAccessCapability_PostRemoveAssertion implements Assertion {
	/**
	 * {@link Assertion#check(java.util.List)}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean check(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		MathInteger lb_index = (MathInteger)state.get(2);
		
		MathString<MathType> self = (MathString<MathType>)state.get(3);
		MathInteger remove = (MathInteger)state.get(4);
		MathInteger index = (MathInteger)state.get(5);
		
		// Split #S into alpha and beta, such as #S = alpha*beta and |alpha| + 1 = #k
		Vector<MathString<MathType>> split = lb_self.split(lb_index.getValue() - 2);
		MathString<MathType> alpha = split.get(0);
		MathString<MathType> beta = split.get(1);
		
		// Decompose beta in I and beta2, such as beta = <I>*beta2
		Vector<MathString<MathType>> split2 = beta.split(0);
		beta = split2.get(1);
		
		if (!split2.get(0).compareElement(0, remove)) {
			return false;
		}

		// Test |alpha| + 1 = k
		if (lb_index.getValue() != alpha.length() + 1) {
			return false;
		}
		
		// Test S = alpha * beta
		if (!self.equals(alpha.concat(beta))) {
			return false;
		}
		
		// Test k = #k
		if (!index.equals(lb_index)) {
			return false;
		}
		
		return true;
	}

	/**
	 * {@link Assertion#toString()}.
	 */
	@Override
	public String toString() {
		return "\u2203 \u03b1, \u03b2: Str(Integer) \u220b #S = \u03b1 * &lt;I&gt; * \u03b2 and<br>|\u03b1| + 1 = k and S = \u03b1 * \u03b2;";
	}
	
	/**
	 * {@link Assertion#toInstanceString(java.util.List)}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String toInstanceString(List<MathType> state) {
		MathString<MathType> lb_self = (MathString<MathType>)state.get(0);
		MathInteger lb_index = (MathInteger)state.get(2);
		
		MathString<MathType> self = (MathString<MathType>)state.get(3);
		MathInteger remove = (MathInteger)state.get(4);
		
		// Split #S into alpha and beta, such as #S = alpha*beta and |alpha| + 1 = #k
		Vector<MathString<MathType>> split = lb_self.split(lb_index.getValue() - 2);
		MathString<MathType> alpha = split.get(0);
		MathString<MathType> beta = split.get(1);
		
		// Decompose beta in I and beta2, such as beta = <I>*beta2
		Vector<MathString<MathType>> split2 = beta.split(0);
		beta = split2.get(1);
		
		return "\u2203 \u03b1, \u03b2: Str(Integer) \u220b" + lb_self.toHTMLString() + " = " + alpha.toHTMLString() + " * &lt;" + remove.toHTMLString() + "&gt; * " + beta.toHTMLString() + " and<br>|" + alpha.toHTMLString() + "| + 1 = " + lb_index.toHTMLString() + " and " + self.toHTMLString() + " = " + alpha.toHTMLString() + " * " + beta.toHTMLString();
	}
}
