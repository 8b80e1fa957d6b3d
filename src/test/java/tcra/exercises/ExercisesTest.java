/*
 * Checks that each exercise judges test cases correctly and always renders an instance string, and
 * that the math parser splits, compares and reports errors as expected. contract loads an exercise
 * by reflection and picks one method contract by name. The single-row judge splits a '|'-separated
 * row, asserts the verdict of check, and then asserts the rendered instance string is non-empty.
 * The three-row judge runs a correct row, a wrong row and an optional precondition-breaking row
 * through the single-row judge. The remaining tests build MathStrings directly or inspect the HTML
 * text of contracts.
 */
package tcra.exercises;

import static org.junit.Assert.*;

import org.junit.Test;

import tcra.math.MathFormatException;
import tcra.math.MathIntegerParser;
import tcra.math.MathString;
import tcra.math.MathStringParser;
import tcra.math.MethodContract;
import tcra.math.TCRAExercise;

/** Each exercise judges test cases rightly and always renders its instance string. */
public class ExercisesTest {

	/** The exercise's contract for method m, loaded the way the program loads it. */
	static MethodContract contract(String exercise, String m) throws Exception {
		// The class is looked up by simple name inside tcra.exercises and built with its
		// no-argument constructor, so a misspelt exercise fails the test with a reflection
		// exception.
		TCRAExercise e = (TCRAExercise) Class.forName("tcra.exercises." + exercise).getDeclaredConstructor().newInstance();
		// get() throws NoSuchElementException when no contract has that method name; if several
		// share a name, the first in getContracts order is used.
		return e.getContracts().stream().filter(c -> c.getMethodName().equals(m)).findFirst().get();
	}

	/** Checks row (values in table order, '|'-separated), asserts the verdict, renders the instance string. */
	static MethodContract judge(String exercise, String m, boolean verdict, String row) throws Exception {
		MethodContract c = contract(exercise, m);
		// The row is trimmed, then split on '|' with any surrounding spaces. The limit of -1 keeps
		// trailing empty fields. For example, "<1,2,3> | <2,3> | 1" becomes ["<1,2,3>", "<2,3>",
		// "1"], one value per table row. The row text is also the assertion message.
		assertEquals(row, verdict, c.check(row.trim().split("\\s*\\|\\s*", -1)));
		// Rendering runs after check on every row, including false verdicts, so a false verdict
		// must still leave a printable instance string.
		assertFalse(row, c.toInstanceString().isEmpty());
		return c;
	}

	/** Correct, wrong and precondition-breaking test cases (the last one null without a precondition). */
	static void judge(String exercise, String m, String correct, String wrong, String pre) throws Exception {
		judge(exercise, m, true, correct);
		judge(exercise, m, false, wrong);
		// Exercises whose contract has no precondition pass null here and skip the third row.
		if (pre != null)
			judge(exercise, m, false, pre);
	}

	@Test public void queue() throws Exception {
		// In the correct row, 1 leaves the front of <1,2,3>. The wrong row takes 3 from the back.
		// The last row dequeues from an empty #self.
		judge("QueueReasoningExercise", "dequeue", "<1,2,3> | <2,3> | 1", "<1,2,3> | <1,2> | 3", "<> | <> | 1");
	}

	@Test public void stack() throws Exception {
		// This is the mirror of the queue case: pop returns 3 and leaves <1,2>, and popping an
		// empty stack must be rejected.
		judge("StackReasoningExercise", "pop", "<1,2,3> | <1,2> | 3", "<1,2,3> | <2,3> | 1", "<> | <> | 3");
	}

	@Test public void boundedQueue() throws Exception {
		judge("ResolveBoundedQueueExercise", "Swap_First_Entry", "<1,2> | 5 | <5,2> | 1", "<1,2> | 5 | <5,2> | 2", "<> | 5 | <5> | 0");
	}

	@Test public void boundedStack() throws Exception {
		judge("ResolveBoundedStackExercise", "Push", "<1,2> | 3 | <3,1,2> | 0", "<1,2> | 3 | <1,2,3> | 0", "<1,2,3,4,5> | 6 | <6,1,2,3,4,5> | 0");
	}

	@Test public void appending() throws Exception {
		judge("ResolveAppendingCapabilityExercise", "Append_Q", "<3,4> | <1,2> | <> | <1,2,3,4>", "<3,4> | <1,2> | <> | <3,4,1,2>", "<1,2,3> | <4,5,6> | <> | <4,5,6,1,2,3>");
	}

	@Test public void deleteEntries() throws Exception {
		judge("ResolveDeleteEntriesExercise", "Delete_Entries", "<1,2,3> | 2 | <3> | 2", "<1,2,3> | 1 | <3> | 1", "<1> | 2 | <> | 2");
	}

	@Test public void preemptable() throws Exception {
		judge("ResolvePreemptableQueueExercise", "Inject", "<1,2> | 9 | <9,1,2> | 0", "<1,2> | 9 | <1,2,9> | 0", "<1,2,3,4,5> | 9 | <9,1,2,3,4,5> | 0");
	}

	@Test public void deque() throws Exception {
		judge("ResolveDequeExercise", "Eject", "<1,2,3> | 0 | <1,2> | 3", "<1,2,3> | 0 | <2,3> | 1", "<> | 0 | <> | 0");
	}

	@Test public void prefixReversal() throws Exception {
		judge("ResolvePrefixReversalCapabilityExercise", "Prefix_Reversal", "<4,5> | <1,2,3> | <3,2,1,4,5> | <>", "<4,5> | <1,2,3> | <1,2,3,4,5> | <>", "<4,5,6> | <1,2,3> | <3,2,1,4,5,6> | <>");
	}

	@Test public void randomAccess() throws Exception { // k = 0 splits below -1
		// The wrong row puts 9 at the front instead of at index 2. The last row passes index 0
		// with the same shape, which is expected to break the precondition.
		judge("ResolveRandomAccessCapabilityExercise", "Insert", "<1,2,3> | 9 | 2 | <1,9,2,3> | 0 | 2", "<1,2,3> | 9 | 2 | <9,1,2,3> | 0 | 2", "<1,2,3> | 9 | 0 | <9,1,2,3> | 0 | 0");
	}

	@Test public void replica() throws Exception {
		// The wrong row reverses the copy, and null skips the precondition row.
		judge("ResolveReplicaCapabilityExercise", "Replica", "<1,2> | <1,2> | <1,2>", "<1,2> | <1,2> | <2,1>", null);
	}

	/** Cases that once threw: split past the end (Insert, Remove) and isSuffix of a longer string (Delete_Entries). */
	@Test public void splitPastTheEndAndLongerSuffixGetVerdicts() throws Exception {
		String ra = "ResolveRandomAccessCapabilityExercise";
		// Index 5 lies beyond the length 3 of #self, so the split goes past the end; check must
		// return false rather than throw.
		judge(ra, "Insert", false, "<1,2,3> | 9 | 5 | <1,2,3,9> | 0 | 5");
		judge(ra, "Remove", false, "<1> | 0 | 0 | <1> | 0 | 0");
		judge(ra, "Remove", false, "<> | 1 | 1 | <> | 1 | 1");
		judge(ra, "Remove", false, "<1,2,3> | 0 | 4 | <1,2,3> | 0 | 4");
		// The result <2> is longer than the empty #self, so any suffix test must handle an
		// argument longer than the receiver.
		judge("ResolveDeleteEntriesExercise", "Delete_Entries", false, "<> | 0 | <2> | 0");
		judge("ResolveDeleteEntriesExercise", "Delete_Entries", false, "<1,2> | 1 | <9,9,9> | 1");
	}

	static MathString<?> parse(String s) throws MathFormatException {
		// The string parser delegates each element to the integer parser and reads from the
		// StringBuilder it is given.
		return new MathStringParser(new MathIntegerParser()).parse(new StringBuilder(s));
	}

	@Test public void splitAndIsSuffix() throws Exception {
		MathString<?> s = parse("<1,2>");
		// Splitting <1,2> at 5, past its length 2, puts the whole string in part 0 and nothing in
		// part 1.
		assertEquals(s, s.split(5).get(0));
		assertEquals(0, s.split(5).get(1).length());
		// A negative position leaves both parts empty, so their lengths sum to 0.
		assertEquals(0, s.split(-2).get(0).length() + s.split(-2).get(1).length());
		// The argument <1,2> is longer than the receiver <1>, so it cannot be a suffix.
		assertFalse(parse("<1>").isSuffix((MathString) s));
		// the closing '>' is consumed, so a string of strings reads every element
		assertEquals(2, new MathStringParser(new MathStringParser(new MathIntegerParser())).parse(new StringBuilder("<<1>,<2,3>>")).length());
	}

	static String parseError(String s) {
		try {
			// fail raises AssertionError, not MathFormatException, so a string that parses ends
			// the test here.
			fail(s + " parsed as " + parse(s));
		} catch (MathFormatException e) {
			assertNotNull(e.getMessage());
			return e.getMessage();
		}
		// This return is reached only if fail returns normally; the compiler still requires it.
		return null;
	}

	@Test public void parseErrors() throws Exception {
		assertEquals("String parse error.", parseError("<1"));
		assertEquals("Missing element or erronious ',' found.", parseError("<1,>"));
		// 99999999999 is larger than Integer.MAX_VALUE (2147483647), so the parser's message
		// carries the NumberFormatException text.
		assertTrue(parseError("<99999999999>").contains("NumberFormatException"));
		try {
			// An empty second value makes check throw instead of returning false.
			contract("QueueReasoningExercise", "enqueue").check(new String[] {"<1>", "", "<1,2>", "2"});
			fail();
		} catch (MathFormatException e) {
			assertEquals("One or more unparsable arguments.", e.getMessage());
		}
	}

	@Test public void displaySlips() throws Exception {
		// Both reasoning exercises must render <1,2> without the "< 1, 2>" spacing.
		assertFalse(judge("QueueReasoningExercise", "front", true, "<1,2> | <1,2> | 1").toInstanceString().contains("< 1, 2>"));
		assertFalse(judge("StackReasoningExercise", "top", true, "<1,2> | <1,2> | 2").toInstanceString().contains("< 1, 2>"));
		// The instance string uses the entities &lt and &gt without semicolons around the
		// elements.
		assertTrue(judge("ResolveBoundedQueueExercise", "Length", true, "<1,2,3> | <1,2,3> | 3").toInstanceString().contains("3 = (|&lt 1, 2, 3 &gt|);"));
		assertTrue(contract("ResolveBoundedStackExercise", "Push").toString().contains("S = &lt;#I&gt; * #S"));
		assertTrue(contract("ResolvePreemptableQueueExercise", "Swap_Last_Entry").toString().contains("Q = Pre * &lt;#I&gt;"));
	}
}
