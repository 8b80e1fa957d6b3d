/*
 * Checks and renders the precondition 0 <= index <= |#self|. The upper bound is inclusive, so an
 * index equal to the length passes. check returns false as soon as either bound fails, and the two
 * render methods produce the same rule as HTML, in general form and with values.
 */
package tcra.exercises.q3_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class Q3MysteryExercise_PreMystery2Assertion implements Assertion {

  @Override
  public boolean check(List<MathType> _params) {
    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathInteger lb_index = (MathInteger) _params.get(1);
    
    if (lb_index.getValue() < 0) return false;
    // For example, with |#self| = 3, index 3 passes and index 4 fails.
    if (lb_index.getValue() > lb_self.length()) return false;
    
    return true;
  }

  @Override
  public String toString() {
    return "index &gt;= 0 and<br>index &lt;= |#self|;";
  }

  @Override
  public String toInstanceString(List<MathType> _params) {
    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathInteger lb_index = (MathInteger) _params.get(1);
    
    return lb_index.toHTMLString() + " &gt;= 0" + " and<br>"+
      lb_index.toHTMLString() + " &lt;= |" + lb_self.toHTMLString() + "|;";  }

}
