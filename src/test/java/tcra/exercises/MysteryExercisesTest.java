/*
 * Tests the mystery exercises through ExercisesTest.contract: their verdicts, the bounds their
 * preconditions state, and the text they render. check stores the loaded contract and its instance
 * string in fields, so each assertion that follows reads the state of the latest check call.
 * Several cases give a false verdict where an element named by the postcondition is absent; in
 * those cases the instance string must end with the postcondition text.
 */
package tcra.exercises;

import static org.junit.Assert.*;

import org.junit.Test;

import tcra.math.MethodContract;

/** The mystery exercises and their mended slips; values in table order. */
public class MysteryExercisesTest {
	/**
	 * mc and shown are overwritten on every check, so assertShowsPostText and the text assertions
	 * must follow the check they refer to.
	 */
	private MethodContract mc;
	private String shown;

	/** Loads the exercise as the program does, checks the values, renders the instance string. */
	private boolean check(String exercise, String method, String values) throws Exception {
		mc = ExercisesTest.contract(exercise, method);
		// The split is on exactly one space, then '|', then one space, with no trim. Rows must be
		// typed with that spacing, or stray spaces stay inside the values.
		boolean verdict = mc.check(values.split(" \\| "));
		shown = mc.toInstanceString();
		assertFalse(shown.isEmpty());
		return verdict;
	}

	private void assertShowsPostText() {
		// The instance string must end with the contract's own postcondition text, not a partly
		// filled-in version.
		assertTrue(shown, shown.endsWith(mc.getPostcondition().toString()));
	}

	@Test
	public void q2Mystery() throws Exception {
		assertTrue(check("Q2MysteryInterfaceExercise", "Mystery3", "<1,2,3> | 2 | 1 | <1,3,2> | 2 | 1"));
		assertFalse(check("Q2MysteryInterfaceExercise", "Mystery3", "<1,2,3> | 2 | 1 | <1,2,3> | 2 | 1"));
		// Changing the index from 2 to 0 turns a correct-looking unchanged row into a rejection.
		assertFalse(check("Q2MysteryInterfaceExercise", "Mystery3", "<1,2,3> | 0 | 1 | <1,2,3> | 0 | 1"));
	}

	@Test
	public void q3Mystery() throws Exception {
		// The accepted row inserts <9> at index 1. The same insertion at the end is rejected, and
		// so is index 3, past the length 2.
		assertTrue(check("Q3MysteryInterfaceExercise", "Mystery2", "<1,2> | 1 | <9> | <1,9,2> | 1 | <9>"));
		assertFalse(check("Q3MysteryInterfaceExercise", "Mystery2", "<1,2> | 1 | <9> | <1,2,9> | 1 | <9>"));
		assertFalse(check("Q3MysteryInterfaceExercise", "Mystery2", "<1,2> | 3 | <9> | <1,2,9> | 3 | <9>"));
	}

	@Test
	public void resolveStackMystery() throws Exception {
		// Mystery7 moves the top 3 of <3,4> onto <2>. The next line checks how the rendered text
		// shows that one element.
		assertTrue(check("ResolveStackMysteryExercise", "Mystery7", "<3,4> | <2> | <4> | <3,2>"));
		// E is shown as the one-element string <E>
		assertTrue(shown, shown.contains("&lt;3&gt; * &lt 4 &gt = &lt 3, 4 &gt;") && mc.getPostcondition().toString().contains("&lt;E&gt; * S"));
		assertTrue(check("ResolveStackMysteryExercise", "Mystery6", "<3,4> | <3,2> | <4> | <2>"));
		assertTrue(shown, shown.contains("&lt;3&gt; * &lt 2 &gt = &lt 3, 2 &gt;") && mc.getPostcondition().toString().contains("&lt;E&gt; * T"));
		// An unchanged self is rejected, as is an empty second string that yields <3>.
		assertFalse(check("ResolveStackMysteryExercise", "Mystery7", "<3,4> | <2> | <3,4> | <2>"));
		assertFalse(check("ResolveStackMysteryExercise", "Mystery7", "<3,4> | <> | <4> | <3>"));
	}

	@Test
	public void q2PreconditionsCheckTheBoundsTheyShow() throws Exception {
		// index < |#self|; the instance string also guards the absent D of PostMystery3
		assertFalse(check("Q2MysteryInterfaceExercise", "Mystery3", "<1,2,3> | 3 | 1 | <1,2,3> | 3 | 1"));
		assertShowsPostText();
		// b > a, b < |#self|
		assertFalse(check("Q2MysteryInterfaceExercise", "Mystery4", "<1,2,3> | 1 | 1 | <1,2,3> | 1 | 1"));
		assertFalse(check("Q2MysteryInterfaceExercise", "Mystery4", "<1,2,3> | 0 | 3 | <1,2,3> | 0 | 3"));
		// a2 > a1 (and b1 > a2, b2 > b1); b2 <= |#self|
		assertFalse(check("Q2MysteryInterfaceExercise", "Mystery5", "<1,2,3,4> | 0 | 0 | 1 | 2 | <2,1,3,4> | 0 | 0 | 1 | 2"));
		// Here a1 < a2 < b1 < b2 = |#self| = 4, so every bound holds and the rearranged row is
		// accepted.
		assertTrue(check("Q2MysteryInterfaceExercise", "Mystery5", "<1,2,3,4> | 0 | 1 | 2 | 4 | <3,4,2,1> | 0 | 1 | 2 | 4"));
	}

	@Test
	public void q2PostMystery5SplitsByTheOldValues() throws Exception {
		// a1 changes from 1 to 0 in the outgoing values, yet the row is accepted, because the
		// split uses the incoming #a1.
		assertTrue(check("Q2MysteryInterfaceExercise", "Mystery5", "<1,2,3,4,5> | 0 | 1 | 2 | 4 | <3,4,2,1,5> | 0 | 0 | 2 | 4"));
		// On a string of equal elements any rearrangement matches, so only the bounds and the old
		// values decide the verdict.
		assertTrue(check("Q2MysteryInterfaceExercise", "Mystery5", "<1,1,1,1,1,1> | 0 | 2 | 3 | 5 | <1,1,1,1,1,1> | 0 | 0 | 3 | 5"));
		// b1 changed: the split still takes #b1
		assertTrue(check("Q2MysteryInterfaceExercise", "Mystery5", "<1,2,3,4,5> | 0 | 1 | 2 | 4 | <3,4,2,1,5> | 0 | 1 | 0 | 4"));
		// The rendered text shows the length equality followed by an HTML line break.
		assertTrue(shown, shown.contains("| = 2 and<br>"));
	}

	@Test
	public void q3Mystery3AllowsIndexEqualToLengthOfB() throws Exception {
		// Index 1 equals |<5>|, and the rendered bound uses <=, matching the check.
		assertTrue(check("Q3MysteryInterfaceExercise", "Mystery3", "<1,2> | 1 | <5> | <1> | 1 | <5,2>"));
		assertTrue(shown, shown.contains("1 &lt;= |&lt 5 &gt|"));
	}

	@Test
	public void q3Mystery5TextsMatchTheCheck() throws Exception {
		// b1 >= |#self| but < |#b|: accepted, as the text now says
		assertTrue(check("Q3MysteryInterfaceExercise", "Mystery5", "<1,2> | 0 | 1 | 2 | 3 | <5,6,7,8> | <7,2> | 0 | 1 | 2 | 3 | <5,6,1,8>"));
		// The instance string ends with the last concatenated part, <8>.
		assertTrue(shown, shown.endsWith(" * &lt 8 &gt;"));
		String text = mc.toString();
		// The contract text states b1 < |#b| and b2 <= |#b|, and ends with the split of b into X,
		// B and Z.
		assertTrue(text, text.contains("b1 &lt; |#b|") && text.contains("b2 &lt;= |#b|") && text.endsWith("b = X * B * Z;"));
	}

	@Test
	public void instanceStringsShowThePostTextWhereAnElementIsAbsent() throws Exception {
		// Each row below names one exercise method and a row it must reject because an element the
		// postcondition uses is absent.
		String[][] cases = {
			{"Q2MysteryInterfaceExercise", "Mystery4", "<1,1> | 5 | 1 | <3,2,1> | 3 | 3"},
			{"Q3MysteryInterfaceExercise", "Mystery4", "<5,4,3,2,1,0> | <1> | <3> | <1,2,3>"},
			{"ResolveStackMysteryExercise", "Mystery5", "<> | 3 | <1> | 1"},
			{"ResolveStackMysteryExercise", "Mystery6", "<> | <3,1> | <2,1> | <1,2,3>"},
			{"ResolveStackMysteryExercise", "Mystery7", "<> | <1,2,3> | <3> | <1,2>"}};
		for (String[] c : cases) {
			assertFalse(c[1], check(c[0], c[1], c[2]));
			// After each rejection, the rendered string must end with the full postcondition text.
			assertShowsPostText();
		}
	}
}
