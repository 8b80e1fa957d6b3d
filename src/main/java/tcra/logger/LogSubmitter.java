package tcra.logger;

import com.sshtools.j2ssh.SftpClient;
import com.sshtools.j2ssh.SshClient;
import com.sshtools.j2ssh.authentication.AuthenticationProtocolState;
import com.sshtools.j2ssh.authentication.PasswordAuthenticationClient;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

/**
 * LogSubmitter
 *
 * this singleton class uploads the tcra_log file to an SFTP server,
 * utilizing j2ssh.
 *
 */

public class LogSubmitter
{
    private static LogSubmitter instance = null;
    
    // Lengths of the key prefixes on the lines of tcra.config
    private final int ONTEXT=9, OFFTEXT=10, DIRTEXT=10;
    /**
     * Besides naming the network choice, these values are the number of tcra.config lines skipped
     * after the directory line.
     */
    public static final int ONCAMPUS=0, OFFCAMPUS=1;
    
    public static LogSubmitter getInstance()
    {
        if(instance==null)
        {
            instance = new LogSubmitter();
        }
        return instance;
    }
    
    private LogSubmitter()
    {
    }
    
    // submitLog takes a JFrame for dialog window anchoring and then attempts
    // to connect to the server as specified in tcra.config, after prompting
    // for a username and password.
    public void submitLog(JFrame frame, int source)
    {
        // First get ID, stop if tcra_log is invalid
        String id = LogWriter.getInstance().getID();
        // "BAD_LOG" is getID's marker for a missing log or a first line without "id:".
        if(id.equals("BAD_LOG"))
        {
            JOptionPane.showMessageDialog(frame, "tcra_log could not be found or is invalid", "Log Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // Second create the SSH client and authenticator
        SshClient ssh = new SshClient();
        PasswordAuthenticationClient pwd = new PasswordAuthenticationClient();
        
        // Third, read in server variables from specially formatted tcra.config file
        try
        {
            BufferedReader fr = new BufferedReader(new FileReader("tcra.config"));
            String directory = fr.readLine().substring(DIRTEXT);
            for(int i=0; i<source; i++)
            {
                fr.readLine();
            }
            String serverAddr = fr.readLine();
            fr.close();
            
            if(source==LogSubmitter.ONCAMPUS)
            {
                serverAddr = serverAddr.substring(ONTEXT);
            }
            else if(source==LogSubmitter.OFFCAMPUS)
            {
                serverAddr = serverAddr.substring(OFFTEXT);
            }
            
            ssh.connect(serverAddr);
            
            // Fourth, get a username and password
            pwd.setUsername(JOptionPane.showInputDialog("Enter User Name"));
            
            JPasswordField pwdf = new JPasswordField(10);
            int action = JOptionPane.showConfirmDialog(null, pwdf, "Enter Password", JOptionPane.OK_CANCEL_OPTION);
            // Cancelling or closing the password dialog drops the already open connection.
            if(action != JOptionPane.OK_OPTION)
            {
                ssh.disconnect();
                JOptionPane.showMessageDialog(frame, "Connection Aborted");
                return;
            }
            pwd.setPassword(new String(pwdf.getPassword()));
            
            // Fifth, attempt to authenticate
            int result = ssh.authenticate(pwd);
            // PARTIAL means the server wants further authentication; it is treated as a failure.
            if(result == AuthenticationProtocolState.FAILED || result == AuthenticationProtocolState.PARTIAL)
            {
                JOptionPane.showMessageDialog(frame, "Authentication Failed", "SFTP Failure", JOptionPane.ERROR_MESSAGE);
                ssh.disconnect();
                return;
            }
            
            SftpClient sftp = ssh.openSftpClient();
            
            // Upload the log to the directory specified by tcra.config,
            // inside a 'tcraLogs' subdirectory
            sftp.cd(directory);
            sftp.mkdir("tcraLogs");
            // The local path is the working directory's tcra_log, the same file LogWriter writes
            // by its relative name.
            sftp.put(System.getProperty("user.dir") + "/tcra_log", "tcraLogs/" + id + "_tcra_log");
            
            sftp.quit();
            ssh.disconnect();
            JOptionPane.showMessageDialog(frame, "Log successfully uploaded");
        }
        catch(IOException ioe)
        {
            // Covers a missing or short tcra.config as well as connection and transfer errors.
            ssh.disconnect();
            System.out.println("Some error " + ioe);
            ioe.printStackTrace();
            JOptionPane.showMessageDialog(frame, "Log could not be uploaded: " + ioe.getMessage(), "SFTP Failure", JOptionPane.ERROR_MESSAGE);
        }
    }
}
