/*
 * Checks and renders the precondition that index is at least 0, below |#self|, and no more than
 * |#b|. Parameters come in the order self, index, b. check returns false at the first broken
 * bound, and the two render methods give the rule as HTML, in general form and with values.
 */
package tcra.exercises.q3_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class Q3MysteryExercise_PreMystery3Assertion implements Assertion {

  @Override
  public boolean check(List<MathType> _params) {
    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathInteger lb_index = (MathInteger) _params.get(1);
    MathString<MathType> lb_b = (MathString<MathType>) _params.get(2);
    
    //What if lb_b = null?
    if (lb_index.getValue() < 0) return false;
    // This bound is strict, so an empty self fails every index. With both lengths 2, index 2 fails
    // here even though it would pass the |#b| test below.
    if (lb_index.getValue() >= lb_self.length()) return false;
    // Unlike the self bound, this one is inclusive, so index may equal |#b|.
    if (lb_index.getValue() > lb_b.length()) return false;
    
    return true;
  }

  @Override
  public String toString() {
    return "index &gt;= 0 and<br>"+
      "index &lt;<br>|#self| and<br>"+
      "index &lt;= |#b|;";
  }

  @Override
  public String toInstanceString(List<MathType> _params) {
    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathInteger lb_index = (MathInteger) _params.get(1);
    MathString<MathType> lb_b = (MathString<MathType>) _params.get(2);
    
    return lb_index.toHTMLString() + " &gt;= 0" + " and<br>"+
      lb_index.toHTMLString() + " &lt; |" + lb_self.toHTMLString() + "| and<br>"+
      lb_index.toHTMLString() + " &lt;= |" + lb_b.toHTMLString() + "|;";
  }

}
