/*
 * Checks and renders a postcondition saying the new self interleaves the old self and old b
 * element by element. Parameters come in a fixed order: old self, old b, new self, new b. check
 * builds the alternating sequence from the two old strings and compares it with the new self.
 * toString gives the general rule as HTML, and toInstanceString fills the same rule in with
 * concrete values.
 */
package tcra.exercises.q3_mystery_private;

import java.util.List;
import java.util.Vector;

import tcra.math.Assertion;
import tcra.math.MathString;
import tcra.math.MathType;

public class Q3MysteryExercise_PostMystery4Assertion implements Assertion {

  @Override
  public boolean check(List<MathType> _params) {
    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathString<MathType> lb_b = (MathString<MathType>) _params.get(1);
    MathString<MathType> self = (MathString<MathType>) _params.get(2);
    MathString<MathType> b = (MathString<MathType>) _params.get(3);
    
    // Takes one element from each old string per step, so <a,c> and <b,d> give <a,b,c,d>.
    Vector<MathType> zipper = new Vector<MathType>();
      // The count comes from lb_self alone and lb_b is read at the same index, so lb_b must be at
      // least as long as lb_self.
      for (int i = 0; i < lb_self.length(); i++) {
        zipper.add( lb_self.elementAt(i) ); 
        zipper.add( lb_b.elementAt(i) );
      }
      
    // Only the new self is compared, so the result depends on it alone.
    return self.equals(new MathString<MathType>(zipper,null));
  }

  @Override
  public String toString() {
    return "there exists int N = |#self|; A1, A2, ..., AN, B1, B2, ..., BN: Object such that<br>"+
"#self = &lt;A1&gt; * &lt;A2&gt; * ... * &lt;AN&gt; and<br>"+
"#b = &lt;B1&gt; * &lt;B2&gt; * ... * &lt;BN&gt; and<br>"+
"self = &lt;A1&gt; * &lt;B1&gt; * &lt;A2&gt; * &lt;B2&gt; * ... * &lt;AN&gt; * &lt;BN&gt;;";
  }


  @Override
  public String toInstanceString(List<MathType> _params) {    MathString<MathType> lb_self = (MathString<MathType>) _params.get(0);
    MathString<MathType> lb_b = (MathString<MathType>) _params.get(1);
    MathString<MathType> self = (MathString<MathType>) _params.get(2);
    MathString<MathType> b = (MathString<MathType>) _params.get(3);
    // If lb_b is shorter, the zipping loop below would index past its end, so the general formula
    // is returned instead.
    if (lb_b.length() < lb_self.length()) return toString();

    Vector<MathType> zipper = new Vector<MathType>();
      for (int i = 0; i < lb_self.length(); i++) {
        zipper.add( lb_self.elementAt(i) ); 
        zipper.add( lb_b.elementAt(i) );
      }
      
    String inorder = "";
    // Chooses how much of each old string to spell out. Past three elements it shows the first
    // two, an ellipsis and the last; with one to three it lists them all; with zero it shows empty
    // strings. For example, length 5 prints <x0> * <x1> * ... * <x4>.
    if ( lb_self.length() > 3) {
     inorder = lb_self.toHTMLString() + " = &lt;"+lb_self.elementAt(0).toHTMLString()+"&gt; * &lt;"+
lb_self.elementAt(1).toHTMLString()+"&gt; * ... * &lt;"+lb_self.elementAt(lb_self.length()-1)+"&gt and<br>"+
lb_b.toHTMLString()+ " = &lt;"+lb_b.elementAt(0).toHTMLString()+"&gt; * &lt;"+
lb_b.elementAt(1).toHTMLString()+"&gt; * ... * &lt;"+lb_b.elementAt(lb_b.length()-1)+"&gt;";
    } else if (lb_self.length() == 3) {
     inorder = lb_self.toHTMLString() + " = &lt;"+lb_self.elementAt(0).toHTMLString()+"&gt; * &lt;"+
lb_self.elementAt(1).toHTMLString()+"&gt; * &lt;"+lb_self.elementAt(2)+"&gt; and<br>"+
lb_b.toHTMLString()+ " = &lt;"+lb_b.elementAt(0).toHTMLString()+"&gt; * &lt;"+
lb_b.elementAt(1).toHTMLString()+"&gt; * &lt;"+lb_b.elementAt(2)+"&gt;";
    } else if (lb_self.length() == 2) {
     inorder = lb_self.toHTMLString() + " = &lt;"+lb_self.elementAt(0).toHTMLString()+"&gt; * &lt;"+
lb_self.elementAt(1).toHTMLString()+"&gt; and<br>"+
lb_b.toHTMLString()+ " = &lt;"+lb_b.elementAt(0).toHTMLString()+"&gt; * &lt;"+
lb_b.elementAt(1).toHTMLString()+"&gt;";
    } else if (lb_self.length() == 1) {
     inorder = lb_self.toHTMLString() + " = &lt;"+lb_self.elementAt(0).toHTMLString()+"&gt; and<br>"+
lb_b.toHTMLString()+ " = &lt;"+lb_b.elementAt(0).toHTMLString()+"&gt;";
    } else {
     inorder = lb_self.toHTMLString() + " = &lt;&gt; and<br>"+
lb_b.toHTMLString()+ " = &lt;&gt;";
    }
  
    // Combines the per-element breakdown with the new self set beside the zipped string built
    // above.
    return "there exists int N = |#self|; A1, A2, ..., AN, B1, B2, ..., BN: Object such that<br>"+
  	  inorder + "<br>" +
        self.toHTMLString() + " = " + (new MathString(zipper,null)).toHTMLString()+";";
  }

}
