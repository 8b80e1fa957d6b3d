/*
 * Wraps one int as a math value and prints it in decimal, both as plain text and as HTML.
 */
package tcra.math;

public class MathInteger implements MathType {
	private int value;
	
	public MathInteger(int val) {
		value = val;
	}
	
	/**
	 * Two MathIntegers are equal exactly when their ints match; null and any other type are never
	 * equal.
	 */
	public boolean equals(Object other) {
		if(other == null) return false;
		if(!(other instanceof MathInteger)) return false;
		MathInteger check = (MathInteger)other;
		if(value == check.value) return true;
		return false;
	}
	
	/**
	 * Overload for comparing against a raw int without wrapping it.
	 */
	public boolean equals(int val) {
		if(value == val) return true;
		return false;
	}
	
	public int getValue() {
		return value;
	}
	
	public String toString() {
		return Integer.toString(value);
	}
	public String toHTMLString() {
		return toString();
	}
}
