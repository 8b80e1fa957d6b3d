/*
 * Checks and renders a postcondition in which two old strings trade a middle segment. The old self
 * is cut into A, B and C at a1 and a2, and the old b into X, Y and Z at b1 and b2. Afterwards self
 * must equal A*Y*C and b must equal X*B*Z. The twelve parameters are the old self, a1, a2, b1, b2
 * and b, then the same six after the call. check and toInstanceString repeat the same cutting, so
 * a change to how the strings are cut must be made in both.
 */
package tcra.exercises.q3_mystery_private;

import java.util.List;

import tcra.math.Assertion;
import tcra.math.MathInteger;
import tcra.math.MathString;
import tcra.math.MathType;

public class Q3MysteryExercise_PostMystery5Assertion implements Assertion {

  @Override
  public boolean check(List<MathType> _params) {
    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathInteger lb_a1 = (MathInteger) _params.get(1);
    MathInteger lb_a2 = (MathInteger) _params.get(2);
    MathInteger lb_b1 = (MathInteger) _params.get(3);
    MathInteger lb_b2 = (MathInteger) _params.get(4);
    MathString<MathType> lb_b = (MathString<MathType>) _params.get(5);
    MathString<MathType> self = (MathString<MathType>) _params.get(6);
    MathInteger a1 = (MathInteger) _params.get(7);
    MathInteger a2 = (MathInteger) _params.get(8);
    MathInteger b1 = (MathInteger) _params.get(9);
    MathInteger b2 = (MathInteger) _params.get(10);
    MathString<MathType> b = (MathString<MathType>) _params.get(11);
    
    //Do Split
    MathString<MathType> A = lb_self.split(lb_a1.getValue()-1).get(0);
    MathString<MathType> temp = lb_self.split(lb_a1.getValue()-1).get(1);
    // temp already starts after A, so the second cut is relative to it. For example, with |#self|
    // = 6, a1 = 2 and a2 = 4, B must hold 2 elements and C gets the remaining 2.
    MathString<MathType> B = temp.split(lb_a2.getValue()-lb_a1.getValue()-1).get(0);
    MathString<MathType> C = temp.split(lb_a2.getValue()-lb_a1.getValue()-1).get(1);
    // Cuts old b into X, Y and Z the same way, using b1 and b2.
    MathString<MathType> X = lb_b.split(lb_b1.getValue()-1).get(0);
    temp = lb_b.split(lb_b1.getValue()-1).get(1);
    MathString<MathType> Y = temp.split(lb_b2.getValue()-lb_b1.getValue()-1).get(0);
    MathString<MathType> Z = temp.split(lb_b2.getValue()-lb_b1.getValue()-1).get(1);

    // Confirms each cut landed where the old positions say. C and Z are not checked; they take
    // whatever is left.
    if (A.length() != lb_a1.getValue()) return false;
    if (B.length() != (lb_a2.getValue()-lb_a1.getValue())) return false;
    if (X.length() != lb_b1.getValue()) return false;
    if (Y.length() != (lb_b2.getValue()-lb_b1.getValue())) return false;
    
    // Concatenation runs right to left, giving A*Y*C for self and X*B*Z for b. The new values of
    // a1 through b2 take no part in the result.
    if (!self.equals(A.concat(Y.concat(C)))) return false;
    if (!b.equals(X.concat(B.concat(Z)))) return false;
    
    return true;
  }

  @Override
  public String toString() {
    return "there exists A, B, C, X, Y, Z: String of Object such that<br>"+
    "#self = A * B * C and<br>"+
    "|A| = a1 and<br>"+
    "|B| = a2 - a1 and<br>"+
    "|X| = b1 and <br>"+
    "|Y| = b2 - b1 and<br>"+
    "self = A * Y * C and<br>"+
    "b = X * B * Z;";
  }

  @Override
  public String toInstanceString(List<MathType> _params) {    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathInteger lb_a1 = (MathInteger) _params.get(1);
    MathInteger lb_a2 = (MathInteger) _params.get(2);
    MathInteger lb_b1 = (MathInteger) _params.get(3);
    MathInteger lb_b2 = (MathInteger) _params.get(4);
    MathString<MathType> lb_b = (MathString<MathType>) _params.get(5);
    MathString<MathType> self = (MathString<MathType>) _params.get(6);
    MathInteger a1 = (MathInteger) _params.get(7);
    MathInteger a2 = (MathInteger) _params.get(8);
    MathInteger b1 = (MathInteger) _params.get(9);
    MathInteger b2 = (MathInteger) _params.get(10);
    MathString<MathType> b = (MathString<MathType>) _params.get(11);

         //Do Split
    MathString<MathType> A = lb_self.split(lb_a1.getValue()-1).get(0);
    MathString<MathType> temp = lb_self.split(lb_a1.getValue()-1).get(1);
    MathString<MathType> B = temp.split(lb_a2.getValue()-lb_a1.getValue()-1).get(0);
    MathString<MathType> C = temp.split(lb_a2.getValue()-lb_a1.getValue()-1).get(1);
    MathString<MathType> X = lb_b.split(lb_b1.getValue()-1).get(0);
    temp = lb_b.split(lb_b1.getValue()-1).get(1);
    MathString<MathType> Y = temp.split(lb_b2.getValue()-lb_b1.getValue()-1).get(0);
    MathString<MathType> Z = temp.split(lb_b2.getValue()-lb_b1.getValue()-1).get(1);

    // Shows the pieces exactly as cut, with no length checks, so uneven cuts still print.
    return "there exists A, B, C, X, Y, Z: String of Object such that<br>"+
      lb_self.toHTMLString() + " = " + A.toHTMLString() + " * " + B.toHTMLString() + " * " + C.toHTMLString() + " and<br>"+
      "|" + A.toHTMLString() + "| = " + lb_a1.toHTMLString() + " and<br>"+
      "|" + B.toHTMLString () + "| = " + lb_a2.toHTMLString() + " - " + lb_a1.toHTMLString() +" and<br>"+
      "|" + X.toHTMLString() + "| = " + lb_b1.toHTMLString() + " and <br>"+
      "|" + Y.toHTMLString () + "| = " + lb_b2.toHTMLString() + " - " +lb_b1.toHTMLString()+ " and<br>"+
      self.toHTMLString () + " = " + A.toHTMLString() + " * " + Y.toHTMLString() + " * " + C.toHTMLString() + " and<br>"+
      b.toHTMLString() + " = " + X.toHTMLString() + " * " + B.toHTMLString() + " * " + Z.toHTMLString() + ";";
  }

}
