package tcra.programmatic;

/* Programming Types refer to types within a programming language (excluding mathematical models whose mathematical types are given by the MathType class).
 */
public interface ProgrammingType {
}
