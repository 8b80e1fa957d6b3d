package tcra.math;

/**
 * Marker interface; models are told apart only by toString.
 */
public interface MathModel {
	/* All MathModels must implement a toString method that returns the name of that type of model. */
}
