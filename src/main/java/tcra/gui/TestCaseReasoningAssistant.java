/*
 * Runs a Swing window where the user opens an exercise, picks a method contract from a tree, types
 * values for its arguments and checks them against that contract. Opening an exercise stores it in
 * tcra_instance and builds a new tree of its method names. Selecting a tree node fills the
 * contract pane and rebuilds the input table's rows. Pressing OK reads the table's value column,
 * checks it with the matching contract, shows the result and appends it to the log. Both tree
 * handling and OK depend on an exercise having been loaded first, since tcra_instance and tree
 * stay null until then.
 */
package tcra.gui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import tcra.exercises.ExerciseUtilities;
import tcra.logger.LogSubmitter;
import tcra.logger.LogWriter;
import tcra.math.MathFormatException;
import tcra.math.MethodContract;
import tcra.math.TCRAExercise;
import tcra.programmatic.MethodArgument;
import tcra.programmatic.VoidType;

/**
 * TestCaseReasoningAssistant is the major GUI to the TCRA program.
 *
 * "File->Open" will open an exercise to work on.
 * Once open, select a contract to display in the program center, then enter
 * input values and press OK to check the test case against the contract.
 *
 * The log file for the application may be uploaded to an SFTP server
 * once the log file's ID is created and entered.
 *
 */


public class TestCaseReasoningAssistant implements ActionListener, TreeSelectionListener
{
    private JFrame frame;
    private JButton b_ok;
    private JScrollPane sp_tree;
    private JScrollPane sp_method;
    private JScrollPane sp_case;
    private JScrollPane sp_input;
    private JTable tb_input;
    /**
     * Table model behind the input table; it is also passed whole to LogWriter.logInput so both
     * columns get logged.
     */
    private MyTableModel mtm_input;
    /**
     * Null until an exercise loads successfully; a later failed load keeps the previous exercise.
     */
    private TCRAExercise tcra_instance;
    /**
     * Recreated on every successful load, so the selection listener always belongs to the current
     * exercise.
     */
    private JTree tree;
    /**
     * Root horizontal split holding both vertical panes; the resize listener resizes it to follow
     * the frame.
     */
    private JSplitPane column;
    
    /**
     * Exactly one of these is selected, since they share a ButtonGroup and oncampus starts
     * selected; the choice picks which server line of tcra.config LogSubmitter reads.
     */
    private JRadioButton oncampus;
    private JRadioButton offcampus;
    
    public TestCaseReasoningAssistant()
    {
        frame = new JFrame("Test Case Reasoning Assistant");
        
        // The image path is relative to the working directory.
        frame.setIconImage((new ImageIcon("images/brain.gif")).getImage());
        
        frame.getContentPane().setLayout(new FlowLayout());
        frame.setSize(640, 480);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        // Build components and sanity-check resize
        buildMenuBar();
        // Must run before column is added on the next line, since buildComponents is what creates
        // column.
        buildComponents();
        frame.getContentPane().add(column);
        frame.addComponentListener(new ComponentAdapter()
        {
            public void componentResized(ComponentEvent event)
            {
                // Clamps the frame to at least 100 by 100, then leaves about 20 pixels of width
                // and 60 of height for margins and the menu bar. For an 800 by 600 frame, the
                // split becomes 780 by 540 with its divider recentred.
                frame.setSize(Math.max(100, frame.getWidth()), Math.max(100, frame.getHeight()));
                column.setPreferredSize(new Dimension(frame.getWidth() - 20, frame.getHeight() - 60));
                column.setDividerLocation(0.5);
            }
        });
        
        // Set initial values
        tcra_instance = null;
        
        // Handle first-time case of log file considerations
        LogWriter lw = LogWriter.getInstance();
        // logHasID only checks that the first log line starts with "id:", so a missing or
        // unreadable log also prompts here.
        if(!lw.logHasID())
        {
            String temp = JOptionPane.showInputDialog("Enter a unique ID that you will remember(and is not personally identifiable)");
            // Cancel or a closed dialog gives no ID: start without one and ask again next time
            if(temp != null)
            {
                // The ID later forms the uploaded file name id + "_tcra_log", so spaces,
                // underscores, slashes and wildcard characters become dashes. For example, " my
                // id_2/a " becomes "my-id-2-a". logID also rewrites the log file from scratch.
                temp = temp.trim();
                temp = temp.replace(' ', '-');
                temp = temp.replace('_', '-');
                temp = temp.replace('\\', '-');
                temp = temp.replace('\t', '-');
                temp = temp.replace('/', '-');
                temp = temp.replace('*', '-');
                temp = temp.replace('?', '-');
                lw.logID(temp);
            }
        }
        // Appended after any ID line, so the ID stays on the first line where getID looks for it.
        lw.logTimestamp();
        
        frame.setVisible(true);
    }
    
    public static void main(String[] args)
    {
        new TestCaseReasoningAssistant();
    }
    
    // Builds the menu bar and attaches listeners
    private void buildMenuBar()
    {
        // Menu items are dispatched in actionPerformed by their text, so renaming "Open", "Exit"
        // or "Submit Log" needs the same change there.
        JMenuBar mb_main = new JMenuBar();
        JMenu m_file = new JMenu("File");
        m_file.setMnemonic(KeyEvent.VK_F);
        m_file.setIcon(new ImageIcon("images/file.gif"));
        
        JMenuItem mi_open = new JMenuItem("Open");
        mi_open.setMnemonic(KeyEvent.VK_O);
        mi_open.addActionListener(this);
        JMenuItem mi_exit = new JMenuItem("Exit");
        mi_exit.setMnemonic(KeyEvent.VK_X);
        mi_exit.addActionListener(this);
        
        m_file.add(mi_open);
        m_file.addSeparator();
        m_file.add(mi_exit);
        
        JMenu m_tools = new JMenu("Tools");
        m_tools.setMnemonic(KeyEvent.VK_T);
        JMenuItem mi_submit = new JMenuItem("Submit Log");
        mi_submit.setMnemonic(KeyEvent.VK_S);
        mi_submit.addActionListener(this);
        oncampus = new JRadioButton("On Campus Access", true);
        offcampus = new JRadioButton("Off Campus Access");
        ButtonGroup network = new ButtonGroup();
        network.add(oncampus);
        network.add(offcampus);
        
        m_tools.add(oncampus);
        m_tools.add(offcampus);
        m_tools.add(mi_submit);
        
        mb_main.add(m_file);
        mb_main.add(m_tools);
        frame.setJMenuBar(mb_main);
    }
    
    // Builds and adds components to the frame.
    private void buildComponents()
    {
        // The tree and the two right-hand panes start empty and get their views set later by
        // loading, selection and OK.
        sp_tree = new JScrollPane(null);
        sp_tree.setPreferredSize(new Dimension(300, 200));
        sp_method = new JScrollPane(null);
        sp_method.setPreferredSize(new Dimension(300, 200));
        sp_case = new JScrollPane(null);
        sp_case.setPreferredSize(new Dimension(300, 200));
        
        b_ok = new JButton("OK");
        b_ok.setPreferredSize(new Dimension(300, 20));
        b_ok.addActionListener(this);
        
        JPanel p_input = new JPanel();
        p_input.setLayout(new FlowLayout());
        p_input.setPreferredSize(new Dimension(300, 200));
        String[] s_headers = {"Variable Name", "Value"};
        // Ten blank rows act as a placeholder until a contract is selected.
        mtm_input = new MyTableModel(new String[10][2], s_headers);
        tb_input = new JTable(mtm_input);
        tb_input.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tb_input.setRowSelectionAllowed(false);
        tb_input.setColumnSelectionAllowed(false);
        tb_input.setPreferredScrollableViewportSize(new Dimension(275, 160));
        sp_input = new JScrollPane(tb_input);
        p_input.add(sp_input);
        p_input.add(b_ok);
        
        // Left side holds the tree above the input table and OK button; right side holds the
        // contract above the checked test case.
        JSplitPane left = new JSplitPane(JSplitPane.VERTICAL_SPLIT, sp_tree, p_input);
        left.setDividerLocation(0.5);
        JSplitPane right = new JSplitPane(JSplitPane.VERTICAL_SPLIT, sp_method, sp_case);
        right.setDividerLocation(0.5);
        column = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right);
        column.setPreferredSize(new Dimension(620, 420));
        column.setDividerLocation(0.5);
    }
    
    // actionPerformed interface, handles actions and events
    public void actionPerformed(ActionEvent ae)
    {
        String actionCommand = ae.getActionCommand();
        // Handled before the try, so Exit ends the program without going through the error
        // handling.
        if(actionCommand.equals("Exit"))
        {
            System.exit(0);
        }
        // Any Throwable from the handlers, including those loadExercise rethrows, is printed to
        // the console so the window keeps running.
        try
        {
            if(actionCommand.equals("Open"))
            {
                loadExercise();
            }
            else if(actionCommand.equals("OK"))
            {
                displayAndCheck();
            }
            else if(actionCommand.equals("Submit Log"))
            {
                if(oncampus.isSelected())
                {
                    LogSubmitter.getInstance().submitLog(frame, LogSubmitter.ONCAMPUS);
                }
                else if(offcampus.isSelected())
                {
                    LogSubmitter.getInstance().submitLog(frame, LogSubmitter.OFFCAMPUS);
                }
            }
        }
        catch(Throwable e)
        {
            System.out.println("ERROR: " + e);
            e.printStackTrace();
        }
    }
    
    // valueChanged interface, handles changes of tree node
    public void valueChanged(TreeSelectionEvent tse)
    {
        // The old result is cleared on every selection change, because it belongs to the previous
        // contract.
        sp_case.setViewportView(null);
        // The root node carries the interface name rather than a method name. The search below
        // then finds no contract, and the else branch resets both panes.
        String name = (String)((DefaultMutableTreeNode)tse.getPath().getLastPathComponent()).getUserObject();
        List<MethodContract> l_mc = tcra_instance.getContracts();
        
        int i=0;
        // Linear search by name, so when two contracts share a name the first one in the list
        // wins.
        while(i<l_mc.size() && !l_mc.get(i).getMethodName().equals(name))
            i++;
        
        if(i<l_mc.size())
        {
            MethodContract selectedMC = l_mc.get(i);
            
            initMethodPane(selectedMC);
            initInputTable(selectedMC);
            
            LogWriter lw = LogWriter.getInstance();
            lw.logMethodSelect(name);
        }
        else
        {
            sp_method.setViewportView(null);
            
            String[] s_headers = {"Variable Name", "Value"};
            // Restores the ten blank placeholder rows shown before any contract.
            mtm_input.setDataVector(new String[10][2], s_headers);
        }
    }
    
    // Displays a contract in the method pane, needs less data manipulation than test case
    private void initMethodPane(MethodContract selectedMC)
    {
        JLabel method = new JLabel(selectedMC.toString());
        method.setVerticalAlignment(JLabel.TOP);
        sp_method.setViewportView(method);
        
    }
    
    // Initializes the GUI representations of variables for use in a contract
    private void initInputTable(MethodContract selectedMC)
    {
        List<MethodArgument> args = selectedMC.getArgs();
        String[] s_headers = {"Argument Name", "Value"};
        // Rows follow a fixed order: "#" self, "#" arguments, plain self, plain arguments, then
        // the return value if it is not void. Example: with int args a and b and an int return
        // from f, size is 2*2+2+1 = 7. The rows are "#self", "int #a", "int #b", "self", "int a",
        // "int b" and "int f( )". displayAndCheck passes values to check in this same row order.
        int size = 2*(args.size()) + 2;    // Two rows each for self and every argument
        if(selectedMC.getReturnType() instanceof VoidType)  // If void, ignore return
            ;
        else
            size++;
        String[][] s_data = new String[size][2];
        
        s_data[0][0] = "#" + tcra_instance.getSelfString(); // '#'-prefixed self
        for(int j=0; j<args.size(); j++)
            s_data[j+1][0] = args.get(j).getType() + " #" + args.get(j).getName();  // '#'-prefixed args
        s_data[args.size() + 1][0] = tcra_instance.getSelfString(); // Plain self
        for(int j=0; j<args.size(); j++)    // And plain args
            s_data[(args.size()+j+2)][0] = args.get(j).getType() + " " + args.get(j).getName();
        // size exceeds 2n+2 only when the non-void branch above added the return row.
        if(size>(2*(args.size()) + 2))      // If non-void return value
        {   // Return value: type and method name, no '#', with parens
            s_data[size-1][0] = selectedMC.getReturnType() + " " + selectedMC.getMethodName() + "( )";
        }
        
        // Value cells stay null here; displayAndCheck turns unfilled ones into empty strings.
        mtm_input.setDataVector(s_data, s_headers);
    }
    
    // Sub-dialog prompting for an exercise file to load
    private void loadExercise() throws Throwable
    {
        TCRAExercise temp = null;
        boolean error_caught = false;
        try
        {
            // A null result with no exception ends in the "Invalid file." message below.
            temp = ExerciseUtilities.loadFile();
            if(temp != null)
            {
                tcra_instance = temp;
            }
        }
        catch(ClassNotFoundException cnf)
        {
            JOptionPane.showMessageDialog(frame, "Chosen file is not an exercise.");
            // The flag stops the generic "Invalid file." message from showing on top of this one.
            error_caught = true;
        }
        catch(ClassCastException cce)
        {
            JOptionPane.showMessageDialog(frame, "Chosen file is not an exercise.");
            error_caught = true;
        }
        catch( Throwable e)
        {
            System.out.println(e);
            // Rethrown to actionPerformed, which prints it.
            throw e;
        }
        
        if(temp != null)
        {
                        
            List<MethodContract> v_mc = tcra_instance.getContracts();
            // The root is the interface name and its children are method names in contract order,
            // so row 1 is the first method.
            DefaultMutableTreeNode root = new DefaultMutableTreeNode(tcra_instance.getInterfaceName());
            for(int i=0; i<v_mc.size(); i++)
            {
                root.add(new DefaultMutableTreeNode(v_mc.get(i).getMethodName()));
            }
            
            tree = new JTree(root);
            tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            tree.addTreeSelectionListener(this);
            // The listener is attached before this call, so selecting row 1 fires valueChanged and
            // fills the panes for the first method right away.
            tree.setSelectionRow(1);
            sp_tree.setViewportView(tree);
            
            return;
        }
        
        if(!error_caught)
        {
            JOptionPane.showMessageDialog(frame, "Invalid file.");
        }
    }
    
    // Reports the results of the selected contract and its associated test case
    private void displayAndCheck()
    {
        // First: clear the display
        sp_case.setViewportView(null);
        
        // Second: find out what node is selected
        if(tree == null)
        {
            // There is nothing to check before an exercise has been opened.
            return;
        }

        TreePath tp = tree.getSelectionPath();
        String name = (String)((DefaultMutableTreeNode)tp.getLastPathComponent()).getUserObject();
        
        // Third: get corresponding contract
        List<MethodContract> l_mc = tcra_instance.getContracts();
        
        int i=0;
        while(i<l_mc.size() && !l_mc.get(i).getMethodName().equals(name))
            i++;
        
        // Reached when the root node is selected, since no contract matches the interface name.
        if(i==l_mc.size())
            return;
        
        // Fourth: get values from table
        tb_input.editCellAt(0,0);   // Clear anything being edited
        // Values come from column 1 in row order, matching the row layout built in initInputTable.
        int num_vals = tb_input.getRowCount();
        String[] vals = new String[num_vals];
        for(int j=0; j<num_vals; j++)
        {
            vals[j] = (String)tb_input.getValueAt(j, 1);
            if(vals[j] == null)
            {
                vals[j] = "";
            }
        }
        
        // Fifth: Check test case
        boolean test = false;
        
        try
        {
            // On a format error the user sees the message and nothing is displayed or logged.
            test = l_mc.get(i).check(vals);
        }
        catch(MathFormatException mfe)
        {
            JOptionPane.showMessageDialog(frame, mfe.getMessage(), "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // Sixth: Display the results as well as the contract with actual values plugged in
        JLabel l_contract = new JLabel(l_mc.get(i).toInstanceString());
        l_contract.setVerticalAlignment(JLabel.TOP);
        sp_case.setViewportView(l_contract);
        
        if(test)
        {
            JOptionPane.showMessageDialog(frame, "Test case satisfies all requirements.", "Correct", JOptionPane.INFORMATION_MESSAGE);
        }
        else
        {
            JOptionPane.showMessageDialog(frame, "Test Case does not satisfy requirements.", "Warning", JOptionPane.ERROR_MESSAGE);
        }
        
        // The model itself is logged, not vals, so blank cells that are still null are written as
        // "null". With 7 rows, the header line starts "107: ".
        LogWriter.getInstance().logInput(mtm_input, test);
    }
}
