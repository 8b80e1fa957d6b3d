/*
 * Checks and renders bounds on four cut positions: 0 <= a1 < a2 <= |#self| and 0 <= b1 < b2 <=
 * |#b|. Parameters come in the order self, a1, a2, b1, b2, b. check returns false at the first
 * broken bound, and the render methods produce the rule as HTML, in general form and with values.
 */
package tcra.exercises.q3_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class Q3MysteryExercise_PreMystery5Assertion implements Assertion {

  @Override
  public boolean check(List<MathType> _params) {
    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathInteger lb_a1 = (MathInteger) _params.get(1);
    MathInteger lb_a2 = (MathInteger) _params.get(2);
    MathInteger lb_b1 = (MathInteger) _params.get(3);
    MathInteger lb_b2 = (MathInteger) _params.get(4);
    MathString<MathType> lb_b = (MathString<MathType>) _params.get(5);
    
    // With |#self| = 5, a1 = 0 and a2 = 5 pass, while a1 = 3 and a2 = 3 fail because a2 must be
    // strictly greater.
    if (lb_a1.getValue() < 0) return false;
    // a1 must fall strictly inside self, so an empty self fails at once.
    if (lb_a1.getValue() >= lb_self.length()) return false;
    // Requiring a2 > a1 keeps the span from a1 to a2 at least one element long.
    if (lb_a2.getValue() <= lb_a1.getValue()) return false;
    // a2 may equal the length, so the span can reach the end of self.
    if (lb_a2.getValue() > lb_self.length()) return false;
    // These four checks bound b1 and b2 against b exactly as a1 and a2 are bounded against self,
    // with b1 allowed to be 0.
    if (lb_b1.getValue() < 0) return false;
    if (lb_b1.getValue() >= lb_b.length()) return false;
    if (lb_b2.getValue() <= lb_b1.getValue()) return false;
    if (lb_b2.getValue() > lb_b.length()) return false;
    
    return true;
  }

  @Override
  public String toString() {
    return "a1 &gt;= 0 and<br>"+
      "a1 &lt; |#self| and<br>"+
      "a2 &gt; a1 and<br>"+
      "a2" + "&lt;= |#self| and<br>"+
      "b1 &gt; 0 and<br>"+
      "b1 &lt; |#b| and<br>"+
      "b2" + "&gt; b1 and<br>"+
      "b2 &lt;= |#b|;";
  }

  @Override
  public String toInstanceString(List<MathType> _params) {
    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathInteger lb_a1 = (MathInteger) _params.get(1);
    MathInteger lb_a2 = (MathInteger) _params.get(2);
    MathInteger lb_b1 = (MathInteger) _params.get(3);
    MathInteger lb_b2 = (MathInteger) _params.get(4);
    MathString<MathType> lb_b = (MathString<MathType>) _params.get(5);

    return lb_a1.toHTMLString() + " &gt;= 0" + " and<br>"+
      lb_a1.toHTMLString() + " &lt; |" + lb_self.toHTMLString() + "| and<br>"+
      lb_a2.toHTMLString() + " &gt; " + lb_a1.toHTMLString() + " and<br>"+
      lb_a2.toHTMLString() + " &lt;= |" + lb_self.toHTMLString() + "| and<br>"+
      lb_b1.toHTMLString() + " &gt; 0" + " and<br>"+
      lb_b1.toHTMLString() + " &lt; |" + lb_b.toHTMLString() + "| and<br>"+
      lb_b2.toHTMLString() + " &gt; " + lb_b1.toHTMLString() + " and<br>"+
      lb_b2.toHTMLString() + " &lt;= |" + lb_b.toHTMLString() + "|;";
  }

}
