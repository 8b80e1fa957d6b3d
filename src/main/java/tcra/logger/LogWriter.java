package tcra.logger;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;

import tcra.gui.MyTableModel;

/**
 * LogWriter is a singleton class to log user activity to tcra_log
 *
 * tcra_log keeps a record of program starts, opened files, selected methods
 * and all entered test cases with their results.
 *
 */
public class LogWriter
{
    private static LogWriter instance = null;
    
    private FileWriter fw;
    /**
     * Relative path, so the log lives in the working directory.
     */
    private String logPath = "tcra_log";
    
    private LogWriter()
    {
        fw=null;
    }
    
    /**
     * Returns the shared instance instead of a copy, so cloning never creates a second writer.
     */
    public Object clone()
    {
        return instance;
    }
    
    public static LogWriter getInstance()
    {
        if(instance != null)
        {
            return instance;
        }
        
        instance = new LogWriter();
        return instance;
    }
    
    // log that a new file was loaded up
    public void logFileOpened(String name)
    {
        String temp;
        
        try
        {
            // Line format: 001: [Time]: User opened file [FILENAME]
            temp = "001: " + Calendar.getInstance().getTime().toString() + ": User opened file " + name + "\n";
            // Every entry opens in append mode and closes again, so the file is never held open
            // between entries and each entry is written out at once.
            fw = new FileWriter(logPath, true);
            fw.write(temp, 0, temp.length());
            
            fw.flush();
            fw.close();
        }
        catch(IOException ioe)
        {
            System.out.println("LogFileOpened: Could not open tcra_log for writing");
            System.out.println(ioe.getMessage());
        }
    }
    
    // log when a method is clicked
    public void logMethodSelect(String name)
    {
        String temp;
        
        try
        {
            // Line format: 010: [Time]: User selected method [METHODNAME]
            temp = "010: " + Calendar.getInstance().getTime().toString() + ": User selected method " + name + "\n";
            fw = new FileWriter(logPath, true);
            fw.write(temp, 0, temp.length());
            
            fw.flush();
            fw.close();
        }
        catch(IOException ioe)
        {
            System.out.println("logMethodSelect: Could not open tcra_log for writing");
            System.out.println(ioe.getMessage());
        }
    }
    
    // log an entered test case and its result
    public void logInput(MyTableModel mtm_input, boolean correct)
    {
        String temp;
        
        try
        {
            fw = new FileWriter(logPath, true);
            
            // Line format: 1[row count, two digits]: [Time]: then one "name = value" line per row, then the result
            temp = "1" + String.format("%1$02d", mtm_input.getRowCount()) + ": " + Calendar.getInstance().getTime().toString() + ":\n";
            fw.write(temp, 0, temp.length());
            
            for(int i=0; i<mtm_input.getRowCount(); i++)
            {
                // Cells never filled in print as "null", although check received "" for them.
                temp = mtm_input.getValueAt(i,0) + " = " + mtm_input.getValueAt(i,1) + "\n";
                fw.write(temp, 0, temp.length());
            }
            temp = "Test case was deemed " + correct + "\n";
            fw.write(temp, 0, temp.length());
            
            fw.flush();
            fw.close();
        }
        catch(IOException ioe)
        {
            System.out.println("logInput: Could not open tcra_log for writing");
            System.out.println(ioe.getMessage());
        }
        
    }
    
    // log that the program was run w/ a timestamp because a new instance of TCRA started.
    public void logTimestamp()
    {
        String temp;
        try
        {
            fw = new FileWriter(logPath, true);
            
            // Line format: 000: [Time]: Program executed
            temp = "000: " + Calendar.getInstance().getTime().toString() + ": Program executed\n";
            fw.write(temp, 0, temp.length());
            
            fw.flush();
            fw.close();
        }
        catch(IOException ioe)
        {
            System.out.println("logTimestamp: Could not open tcra_log for writing");
            System.out.println(ioe.getMessage());
        }
    }
    
    // Checks if the tcra_log file is empty/new/does not have ID
    public boolean logHasID()
    {
        try
        {
            BufferedReader fr = new BufferedReader(new FileReader(logPath));
            String idLine = fr.readLine();
            fr.close();
            // An empty file counts as having no ID.
            if(idLine == null)
            {
                return false;
            }
            // The ID must be on the first line; logID always writes it there.
            return idLine.startsWith("id:");
        }
        catch(IOException ioe)
        {
        }
        
        // A missing or unreadable file also means no ID, which triggers the first-run prompt.
        return false;
    }
    
    // executed once, during program's first run, to create and enter user ID into log
    public void logID(String id)
    {
        try
        {
            // Writing without append erases every earlier entry, so this is only called when no ID
            // exists yet.
            fw = new FileWriter(logPath);  // Overwrites any previous log file
            
            String temp;
            temp = "id: " + id + "\n";
            fw.write(temp);
            
            fw.flush();
            fw.close();
        }
        catch(IOException ioe)
        {
            System.out.println("logID: Could not open tcra_log for writing");
            System.out.println(ioe.getMessage());
        }
    }
    
    // returns the ID of the user, or "BAD_LOG" on failure
    public String getID()
    {
        try
        {
            BufferedReader fr = new BufferedReader(new FileReader(logPath));
            String idLine = fr.readLine();
            fr.close();
            if(idLine == null || !idLine.startsWith("id:"))
            {
                return("BAD_LOG");
            }
            // Skips the 4-character "id: " prefix; for example, "id: my-id" gives "my-id".
            return(idLine.substring(4));
        }
        catch(IOException ioe)
        {
        }
        
        return("BAD_LOG");
    }
    
}
