package tcra.math;

/**
 * Each math value gives plain text via toString and an HTML form.
 */
public interface MathType {
	//All MathType implementing classes must contain a toString.
	String toHTMLString(); // All MATH Type implementing classes must have HTML representation
}
