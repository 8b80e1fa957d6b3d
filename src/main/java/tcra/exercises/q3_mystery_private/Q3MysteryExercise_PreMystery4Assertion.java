/*
 * Checks and renders the precondition that the old self and b have equal lengths. check compares
 * the two lengths, and the render methods print the rule in general form and with values.
 */
package tcra.exercises.q3_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

public class Q3MysteryExercise_PreMystery4Assertion implements Assertion {

  @Override
  public boolean check(List<MathType> _params) {
    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathString<MathType> lb_b = (MathString<MathType>) _params.get(1);
    
    //What if lb_b = null?
    if (lb_self.length() == lb_b.length()) return true;
    return false;
  }

  @Override
  public String toString() {
    return "|#self| == |#b|;";
  }

  @Override
  public String toInstanceString(List<MathType> _params) {
    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathString<MathType> lb_b = (MathString<MathType>) _params.get(1);
    
    return "|" +lb_self.toHTMLString() + "| == |" + lb_b.toHTMLString() + "|;";
    }

}
