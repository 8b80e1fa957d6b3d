package tcra.math;

import java.util.Collection;
import java.util.Vector;

/**
 * An ordered sequence of math values; every operation returns a new MathString instead of changing
 * this one.
 */
public class MathString<ElementType extends MathType> implements MathType{
	private Vector<ElementType> contents;
	private MathStringParser parser;
	
	/**
	 * @param elem
	 * @param msp
	 * Preconditions:
	 *   elem != null
	 *   msp != null
	 */
	public MathString(Vector<ElementType> elem, MathStringParser msp) {
		// The given vector is stored as is, so later changes to elem show through.
		parser = msp;
		contents = elem;
	}
	
	/**
	 * Preconditions:
	 * No preconditions
	 * 
	 * Postconditions:
	 * Return length
	 */
	public int length() {
		return contents.size();
	}
	
	/**
	 * @param latter
	 * 
	 * Postconditions:
	 * returns a new MathString of these contents followed by the contents of latter
	 */
	public MathString<ElementType> concat(MathString<ElementType> latter) {
		Vector<ElementType> temp = new Vector<ElementType>();
		temp.addAll(contents);
		temp.addAll(latter.contents);
		// The new string shares this string's parser.
		return new MathString<ElementType>(temp, parser);
	}
	
	/**
	 * @param latter
	 * 
	 * post conditions:
	 * return latter added to end of vector
	 */
	public MathString<ElementType> concat(ElementType latter) {
		Vector<ElementType> temp = new Vector<ElementType>(contents);
		temp.add(latter);
		return new MathString<ElementType>(temp, parser);
	}
	/**
	 * @param former
	 * Postconditions:
	 * returns a new MathString of the contents of former followed by these contents
	 */
	public MathString<ElementType> prepend(MathString<ElementType> former) {
		Vector<ElementType> temp = new Vector<ElementType>();
		temp.addAll(former.contents);
		temp.addAll(contents);
		return new MathString<ElementType>(temp, parser);
	}
	
	/**
	 * @param former
	 * 
	 * Postconditions:
	 * returns a new MathString with former added to the front
	 */
	public MathString<ElementType> prepend(ElementType former) {
		Vector<ElementType> temp = new Vector<>();
		temp.add(former);
		temp.addAll(contents);
		return new MathString<ElementType>(temp, parser);
	}

	public boolean equals(Object other) {
		if(other == null) return false;
		if(!(other instanceof MathString)) return false;
		@SuppressWarnings("unchecked")
		MathString<ElementType> check = (MathString<ElementType>)other;
		return contents.equals(check.contents);
	}
	
	/**
	 * Throws for an index outside 0 to length()-1.
	 */
	public boolean compareElement(int index, ElementType compare) {
		return contents.elementAt(index).equals(compare);
	}
	/** 
	 * Postconditions:
	 * Return a vector of MathString<?>
	 * if elemNum < -1 then return a pair of empty MathStrings
	 * else two MathStrings are returned
	 * 		1) from 0 to elemNum inclusive
	 * 		2) from elemNum+1 to n contents.size()
	 * if elemNum+1 = n return a pair of MathStrings
	 * 1) Path from 0 to n
	 * 2) The empty MathString
	 */
	public Vector<MathString<ElementType>> split(int elemNum) {
		Vector<MathString<ElementType>> pair = new Vector<MathString<ElementType>>();
		// Any index below -1 gives two empty strings, while -1 gives an empty first part and all
		// elements in the second.
		if(elemNum < -1) {
			pair.add(new MathString<ElementType>(new Vector<ElementType>(),parser));
			pair.add(new MathString<ElementType>(new Vector<ElementType>(),parser));
			return pair;
		}
		// min keeps an index past the end from overrunning the subList. For <a,b,c>, split(1)
		// gives <a,b> and <c>, and split(5) gives <a,b,c> and <>.
		pair.add(new MathString<ElementType>(new Vector<ElementType>(contents.subList(0, Math.min(elemNum+1, contents.size()))),parser));
		if(elemNum+1 >= contents.size()) 
			pair.add(new MathString<ElementType>(new Vector<ElementType>(),parser));
		else
			pair.add(new MathString<ElementType>(new Vector<ElementType>(contents.subList(elemNum+1, contents.size())),parser));
		
		return pair;
	}
	
	public MathString<ElementType> reverse() {
		Vector<ElementType> temp = new Vector<ElementType>();
		for(int i = contents.size()-1; i >= 0; i--)
			temp.add(contents.elementAt(i));
		return new MathString<ElementType>(temp, parser);
	}

	public boolean isSuffix(MathString<ElementType> suffix) {
		// Checked first because subList would throw on a negative start.
		if(suffix.length() > contents.size()) return false;
		Vector<ElementType> temp = new Vector<>(contents.subList(contents.size()-suffix.length(), contents.size()));
		return temp.equals(suffix.contents);
	}
	
	public ElementType elementAt(int index) {
		return contents.get(index);
	}
	public String toString() {
		// Handled apart because the last-element append below needs at least one element.
		if(contents.size() == 0) return "<>";
		// For contents 1, 2, 3 this builds "< 1, 2, 3>".
		String ret = "< ";
		ret += getContentStrings();
		ret += contents.get(contents.size()-1)+">";
		return ret;
	}
	
	public String toHTMLString() {
		// For contents 1, 2 this gives "&lt 1, 2 &gt".
		if(contents.size() == 0) return "&lt &gt";
		String ret = "&lt ";
		ret += getContentStrings();
		ret += contents.get(contents.size()-1)+ " &gt";
		return ret;
	}
	
	/**
	 * All elements but the last, each followed by ", "; callers append the last one.
	 */
	private String getContentStrings() {
		String ret = "";
		for(int i = 0; i < contents.size()-1; i++) 
			ret += contents.get(i).toString()+ ", ";
		return ret;
	}
}
