/*
 * Checked exception for parse failures, built from a message or a cause.
 */
package tcra.math;

public class MathFormatException extends Exception {
	public MathFormatException(String message) {
		super(message);
	}

	public MathFormatException(Throwable cause) {
		super(cause);
	}
}
