package tcra.exercises.resolve_deque_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class ResolveDeque_PostEjectAssertion implements Assertion {

	@Override
	public boolean check(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathString<MathType> self = (MathString<MathType>) t.get(2);
		MathInteger eject = (MathInteger) t.get(3);

		return lb_self.equals(self.concat(eject));
	}

	@Override
	public String toString() {
		return "#Q = Q * &lt;I&gt;;";
	}

	@Override
	public String toInstanceString(List<MathType> t) {
		MathString<MathType> lb_self = (MathString<MathType>) t.get(0);
		MathString<MathType> self = (MathString<MathType>) t.get(2);
		MathInteger eject = (MathInteger) t.get(3);
		
		return lb_self.toHTMLString() + " = " + self.toHTMLString() + " * &lt;" + eject.toHTMLString() + "&gt;;";
	}

}
