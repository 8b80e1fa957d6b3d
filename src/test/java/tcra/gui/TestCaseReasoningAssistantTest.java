/*
 * Drives the real program window through Gui to test its ID prompt, its log, opening exercises,
 * showing contracts, judging test cases and exiting. Before each test, the log is reset to a known
 * ID so the program starts without prompting; after each test, every window is disposed. open,
 * pane and check each wrap a user action: open uses the Open menu and file chooser, pane reads a
 * label on the event thread, and check types the values and presses OK. Tests then compare the
 * dialog message, the panes and the log's numbered lines with expected patterns.
 */
package tcra.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static tcra.gui.Gui.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCaseReasoningAssistantTest
{
    /**
     * The log is resolved against the working directory, the same relative name the program reads
     * and appends to.
     */
    static final Path LOG = Path.of("tcra_log");
    /**
     * STACK is the compiled stack exercise beside the other classes.
     */
    static final File STACK = new File(CLASSES, "tcra/exercises/StackReasoningExercise.class");

    @Before
    public void knownUser() throws Exception
    {
        // A log whose first line is an ID lets start() skip the ID prompt; the first test deletes
        // this file to force the prompt.
        Files.writeString(LOG, "id: tester\n");
    }

    @After
    public void close()
    {
        // Disposing every window stops a frame or dialog left from one test being found by waitFor
        // in the next.
        closeAll();
    }

    static String log() throws Exception
    {
        return Files.readString(LOG);
    }

    static JTree open(JFrame frame, File exercise) throws Exception
    {
        // The tree is compared by identity. A successful open replaces it, while a cancel or an
        // error leaves the same instance.
        JTree before = find(frame, JTree.class, x -> true);
        menu(frame, "Open");
        choose(exercise);
        // This polls for at most 100 x 50 ms, about 5 seconds, and then returns whatever tree is
        // present.
        for(int i=0; i<100 && find(frame, JTree.class, x -> true) == before; i++)
            Thread.sleep(50);
        return find(frame, JTree.class, x -> true);
    }

    // The label shown in the method pane (top) or the test case pane (bottom)
    static JLabel pane(JFrame frame, boolean top) throws Exception
    {
        // This takes the first horizontal split. Its right side holds a vertical split whose top
        // and bottom are scroll panes viewing labels.
        JSplitPane column = find(frame, JSplitPane.class, x -> x.getOrientation() == JSplitPane.HORIZONTAL_SPLIT);
        JSplitPane right = (JSplitPane)column.getRightComponent();
        // Swing components are read on the event thread, and a null view comes back as null.
        return onEdt(() -> (JLabel)((JScrollPane)(top ? right.getTopComponent() : right.getBottomComponent())).getViewport().getView());
    }

    static String check(JFrame frame, String... values) throws Exception
    {
        JTable table = find(frame, JTable.class, x -> true);
        onEdt(() -> {
            // Values fill column 1 from row 0 downward, one per row, in table order.
            for(int i=0; i<values.length-1; i++)
                table.setValueAt(values[i], i, 1);
            // the last value is still being typed when OK is pressed
            table.editCellAt(values.length-1, 1);
            ((javax.swing.JTextField)table.getEditorComponent()).setText(values[values.length-1]);
            return null;
        });
        // click posts the press with invokeLater, so it runs after the edit above and may open the
        // modal verdict dialog.
        click(frame, "OK");
        return message();
    }

    @Test
    public void firstStartAsksTheIdLaterStartsOnlyLogTheStart() throws Exception
    {
        Files.delete(LOG);
        launch();
        // Leading and trailing spaces are dropped, and each of '_', '\', '/', '*', '?' and tab
        // becomes '-'. So " my id_1\a/b*c?d<tab>e " is logged as "my-id-1-a-b-c-d-e".
        answer(" my id_1\\a/b*c?d\te ", "OK");
        JFrame frame = waitFor(JFrame.class);
        assertEquals("Test Case Reasoning Assistant", frame.getTitle());
        assertTrue(log().matches("id: my-id-1-a-b-c-d-e\n000: .*: Program executed\n"));

        frame.dispose();
        start();
        // A second start with an ID present adds another 000 line without prompting.
        assertTrue(log().matches("id: my-id-1-a-b-c-d-e\n(000: .*: Program executed\n){2}"));

        // a log whose first line is no ID, however short, is begun anew
        for(String old : new String[] {"000: old start\n", "x\n"})
        {
            closeAll();
            // Both an older log and a bare "x" lack an ID line, so the program prompts again and
            // rewrites the log.
            Files.writeString(LOG, old);
            launch();
            answer("other", "OK");
            waitFor(JFrame.class);
            assertTrue(log().matches("id: other\n000: .*: Program executed\n"));
        }

        // Cancel at the ID prompt starts without an ID, which is asked again at the next start
        closeAll();
        Files.delete(LOG);
        launch();
        answer("", "Cancel");
        waitFor(JFrame.class);
        // Without an ID, only the start line is written, so the next start finds no ID and
        // prompts.
        assertTrue(log().matches("000: .*: Program executed\n"));
    }

    @Test
    public void openLoadsAnExerciseAndRefusesOtherFiles() throws Exception
    {
        JFrame frame = start();
        JTree tree = open(frame, STACK);
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
        assertEquals("public interface Stack", root.getUserObject());
        // The root is the interface, and its 5 children are its methods.
        assertEquals(5, root.getChildCount());
        // After opening, row 1, the first method, is selected, which adds the 010 log line for
        // push.
        assertEquals(1, tree.getSelectionRows()[0]);
        assertTrue(log().matches("(?s).*\n001: .*: User opened file StackReasoningExercise.class\n010: .*: User selected method push\n"));

        menu(frame, "Open");
        choose(new File(CLASSES, "tcra/math/MathString.class"));
        // MathString.class is a class file but not an exercise, so it gets a different message
        // from the plain text file below.
        assertEquals("Chosen file is not an exercise.", message());
        File notes = new File("notes.txt");
        notes.createNewFile();
        menu(frame, "Open");
        choose(notes);
        assertEquals("Invalid file.", message());
        menu(frame, "Open");
        choose(null);
        // Cancelling still shows a dialog, which must be closed before the assertion, and the tree
        // stays the same.
        message();
        assertSame(tree, find(frame, JTree.class, x -> true));
    }

    @Test
    public void selectingAContractShowsItAndItsRows() throws Exception
    {
        JFrame frame = start();
        JTree tree = open(frame, STACK);
        // Row 0 is the root and row 1 is push, so row 2 selects pop.
        onEdt(() -> { tree.setSelectionRow(2); return null; });
        assertTrue(pane(frame, true).getText().matches("<html>Integer pop.*requires.*ensures.*"));
        JTable table = find(frame, JTable.class, x -> true);
        assertEquals(3, table.getRowCount());
        assertEquals("#self", table.getValueAt(0, 0));
        assertEquals("self", table.getValueAt(1, 0));
        // The last table row is the method call whose return value is entered.
        assertEquals("Integer pop( )", table.getValueAt(2, 0));
        assertTrue(log().endsWith(": User selected method pop\n"));

        onEdt(() -> { tree.setSelectionRow(0); return null; });
        // Selecting the root leaves no label in the method pane, and the table falls back to 10
        // empty rows.
        assertNull(pane(frame, true));
        assertEquals(10, table.getRowCount());
        assertNull(table.getValueAt(0, 0));
    }

    @Test
    public void okJudgesTheTestCaseAndLogsIt() throws Exception
    {
        JFrame frame = start();
        JTree tree = open(frame, STACK);
        onEdt(() -> { tree.setSelectionRow(2); return null; });

        // check also leaves the last value in an open cell editor, so the verdict must include
        // text not yet committed to the table.
        assertEquals("Test case satisfies all requirements.", check(frame, "<1,2,3>", "<1,2>", "3"));
        assertTrue(pane(frame, false).getText().contains("&lt 1, 2, 3 &gt"));
        // Code 103 starts a multi-line entry: each row name and its value, then the verdict.
        assertTrue(log().matches("(?s).*\n103: [^\n]*:\n#self = <1,2,3>\nself = <1,2>\nInteger pop\\( \\) = 3\nTest case was deemed true\n"));

        assertEquals("Test Case does not satisfy requirements.", check(frame, "<1,2,3>", "<2,3>", "1"));
        assertTrue(pane(frame, false).getText().contains("&lt 2, 3 &gt"));
        assertTrue(log().endsWith("self = <2,3>\nInteger pop( ) = 1\nTest case was deemed false\n"));

        String before = log();
        // A parse error shows the parser's message, clears the test case pane and adds nothing to
        // the log.
        assertEquals("Missing element or erronious ',' found.", check(frame, "<1,", "<2,3>", "1"));
        assertNull(pane(frame, false));
        assertEquals(before, log());
    }

    @Test
    @SuppressWarnings("removal")
    public void exitEndsTheProgram() throws Exception
    {
        JFrame frame = start();
        // This security manager allows every permission but turns System.exit into a
        // SecurityException carrying the status. It is set after the frame is up and removed in
        // finally.
        System.setSecurityManager(new SecurityManager()
        {
            public void checkPermission(Permission p)
            {
            }

            public void checkExit(int status)
            {
                throw new SecurityException("exit " + status);
            }
        });
        try
        {
            // The click runs inside onEdt, so the exception from exit comes back wrapped in
            // ExecutionException.
            onEdt(() -> { find(frame.getJMenuBar(), javax.swing.JMenuItem.class, x -> "Exit".equals(x.getText())).doClick(); return null; });
            fail("Exit did not end the program");
        }
        catch(java.util.concurrent.ExecutionException e)
        {
            assertEquals("exit 0", e.getCause().getMessage());
        }
        finally
        {
            System.setSecurityManager(null);
        }
    }
}
