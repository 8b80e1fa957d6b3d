package tcra.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Drives the program's real window from a test: starts it as its main does,
 * finds its components and answers its dialogs.
 */
public class Gui
{
    // target/classes, where the compiled exercises are
    public static final File CLASSES = new File(TestCaseReasoningAssistant.class.getProtectionDomain().getCodeSource().getLocation().getPath());

    // Starts the program as a student does, on the event thread
    public static void launch()
    {
        EventQueue.invokeLater(() -> TestCaseReasoningAssistant.main(new String[0]));
    }

    // Starts the program and waits for its window
    public static JFrame start() throws Exception
    {
        launch();
        return waitFor(JFrame.class);
    }

    // Waits for a showing window of the given kind (a modal dialog blocks the event thread's caller, not this thread)
    public static <T extends Window> T waitFor(Class<T> type) throws Exception
    {
        // 200 tries of 50 ms give about 10 s before failing.
        for(int i=0; i<200; i++)
        {
            // getWindows can still list disposed windows, so isShowing is what picks the live one.
            for(Window w : Window.getWindows())
                if(type.isInstance(w) && w.isShowing())
                    return type.cast(w);
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " appeared");
    }

    /**
     * Depth-first, the first match in component order wins. It returns null when nothing matches.
     */
    public static <T extends Component> T find(Container c, Class<T> type, Predicate<T> p)
    {
        // A JMenu's items sit in its popup, not among its components.
        for(Component child : c instanceof JMenu ? ((JMenu)c).getMenuComponents() : c.getComponents())
        {
            if(type.isInstance(child) && p.test(type.cast(child)))
                return type.cast(child);
            if(child instanceof Container)
            {
                T found = find((Container)child, type, p);
                if(found != null)
                    return found;
            }
        }
        return null;
    }

    public static <T> T onEdt(Callable<T> c) throws Exception
    {
        // Call this only off the event thread; invokeAndWait throws Error when called on it.
        // task.get rethrows anything c throws, wrapped in ExecutionException.
        FutureTask<T> task = new FutureTask<>(c);
        EventQueue.invokeAndWait(task);
        return task.get();
    }

    // Clicks a button or menu item by its text; later, as the click may open a modal dialog
    public static void click(Container c, String text)
    {
        AbstractButton b = find(c, AbstractButton.class, x -> text.equals(x.getText()));
        // b is found now, on the test thread, so a missing button throws NullPointerException here
        // rather than later.
        EventQueue.invokeLater(b::doClick);
    }

    public static void menu(JFrame frame, String item)
    {
        // Only the menu bar is searched.
        click(frame.getJMenuBar(), item);
    }

    // Waits for the next message dialog, closes it and returns its message
    public static String message() throws Exception
    {
        JDialog d = waitFor(JDialog.class);
        String text = String.valueOf(find(d, JOptionPane.class, x -> true).getMessage());
        // OK is pressed on the event thread, after the message is read.
        onEdt(() -> { find(d, AbstractButton.class, x -> "OK".equals(x.getText())).doClick(); return null; });
        return text;
    }

    // Types into the next input dialog and presses OK or Cancel
    public static void answer(String text, String button) throws Exception
    {
        JDialog d = waitFor(JDialog.class);
        // The first text field in the dialog takes the text, and the button is found by its label.
        onEdt(() -> { find(d, JTextField.class, x -> true).setText(text); find(d, AbstractButton.class, x -> button.equals(x.getText())).doClick(); return null; });
    }

    // Picks a file in the open dialog, or cancels it when file is null
    public static void choose(File file) throws Exception
    {
        JDialog d = waitFor(JDialog.class);
        onEdt(() -> {
            JFileChooser fc = find(d, JFileChooser.class, x -> true);
            if(file == null)
                fc.cancelSelection();
            else
            {
                fc.setSelectedFile(file);
                fc.approveSelection();
            }
            return null;
        });
    }

    public static void closeAll()
    {
        // This disposes hidden windows too, so the next test finds no leftover frame.
        for(Window w : Window.getWindows())
            w.dispose();
    }
}
