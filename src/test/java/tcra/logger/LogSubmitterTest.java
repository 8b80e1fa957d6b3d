/*
 * Tests Tools, Submit Log end to end against an SFTP server that sftp-server.sh starts and stops
 * around the class. Class setup installs tcra.config and known_hosts under a substitute user.home,
 * and empties the upload directory so content checks see only files from this run. submit picks an
 * access menu, runs Submit Log, answers the two input prompts when a password is given, and
 * returns the final message. Tests compare the uploaded file with the local log and check each
 * failure message.
 */
package tcra.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tcra.gui.Gui.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// Tools -> Submit Log against the OpenSSH server that sftp-server.sh starts on localhost
public class LogSubmitterTest
{
    /**
     * CLASSES is target/classes, so two parents up is the project root holding the script and the
     * config.
     */
    static final File ROOT = CLASSES.getParentFile().getParentFile();
    static final Path LOG = Path.of("tcra_log");
    static final Path UPLOADS = Path.of("/home/tcra/upload/tcraLogs");  // ~tcra/upload, as tcra.config names it

    static void server(String action) throws Exception
    {
        // Script output is passed through, and a non-zero exit status fails setup.
        Process p = new ProcessBuilder("bash", new File(ROOT, "sftp-server.sh").getPath(), action).inheritIO().start();
        assertEquals(0, p.waitFor());
    }

    @BeforeClass
    public static void startServer() throws Exception
    {
        server("start");
        // The project's config is copied into the working directory, replacing any copy a test
        // left behind.
        Files.copy(new File(ROOT, "tcra.config").toPath(), Path.of("tcra.config"), StandardCopyOption.REPLACE_EXISTING);
        // j2ssh checks the host key against ${user.home}/.ssh/known_hosts
        Path home = Path.of("home").toAbsolutePath();
        Files.createDirectories(home.resolve(".ssh"));
        // The server's known_hosts comes from TCRA_SFTP_DIR, or /tmp/tcra-sftp when that is unset.
        Files.copy(Path.of(System.getenv().getOrDefault("TCRA_SFTP_DIR", "/tmp/tcra-sftp"), "known_hosts"), home.resolve(".ssh/known_hosts"), StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("user.home", home.toString());
        // Old uploads are deleted so a stale file cannot satisfy the content comparisons.
        if(Files.exists(UPLOADS))
            for(File f : UPLOADS.toFile().listFiles())
                f.delete();
    }

    @AfterClass
    public static void stopServer() throws Exception
    {
        server("stop");
    }

    @After
    public void close()
    {
        closeAll();
    }

    static String submit(JFrame frame, String access, String password, String button) throws Exception
    {
        menu(frame, access);
        menu(frame, "Submit Log");
        // A null password means no input prompts are expected, as when the log has no ID and the
        // upload stops before connecting.
        if(password != null)
        {
            // The first input dialog is answered with tcra, and the second with the password and
            // the given button.
            answer("tcra", "OK");
            answer(password, button);
        }
        return message();
    }

    @Test
    public void submitLogUploadsTheLogFromEitherAccess() throws Exception
    {
        Files.writeString(LOG, "id: student-7\n");
        JFrame frame = start();
        assertEquals("Log successfully uploaded", submit(frame, "On Campus Access", "tcra", "OK"));
        // The remote name is the log's ID followed by "_tcra_log", and its content must equal the
        // whole local log.
        assertEquals(Files.readString(LOG), Files.readString(UPLOADS.resolve("student-7_tcra_log")));

        Files.writeString(LOG, "second\n", java.nio.file.StandardOpenOption.APPEND);
        // After a line is appended, the second upload replaces the same remote file with the
        // longer log.
        assertEquals("Log successfully uploaded", submit(frame, "Off Campus Access", "tcra", "OK"));
        assertEquals(Files.readString(LOG), Files.readString(UPLOADS.resolve("student-7_tcra_log")));
    }

    @Test
    public void submitLogRefusesWrongPasswordCancelAndLogWithoutId() throws Exception
    {
        Files.writeString(LOG, "id: student-8\n");
        JFrame frame = start();
        assertEquals("Authentication Failed", submit(frame, "On Campus Access", "wrong", "OK"));
        assertEquals("Connection Aborted", submit(frame, "On Campus Access", "tcra", "Cancel"));
        // a failed upload is told to the user
        Files.writeString(Path.of("tcra.config"), "directory=missing\noncampus=localhost\n");
        assertTrue(submit(frame, "On Campus Access", "tcra", "OK").startsWith("Log could not be uploaded: "));
        // and its connection is closed
        for(int i=0; i<100 && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof com.sshtools.j2ssh.SshThread); i++)
            Thread.sleep(50);
        assertFalse(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof com.sshtools.j2ssh.SshThread));
        Files.copy(new File(ROOT, "tcra.config").toPath(), Path.of("tcra.config"), StandardCopyOption.REPLACE_EXISTING);
        // A log whose first line is not an ID, an empty log, and a one-word log are all refused
        // before any prompt.
        for(String log : new String[] {"000: no id\n", "", "x\n"})
        {
            Files.writeString(LOG, log);
            assertEquals("tcra_log could not be found or is invalid", submit(frame, "On Campus Access", null, null));
        }
    }
}
