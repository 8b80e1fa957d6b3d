/*
 * A math model that only names itself "String of Object".
 */
package tcra.math;

public class MathStringModel implements MathModel {
	public String toString() {
		return "String of Object";
	}
}
