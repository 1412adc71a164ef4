/*
 * Runs the Aero2s requestor through SorcerRequestor.main with a test number, captures what it
 * logs, and checks which data files' lines appear, as "<input>: <line>", in the output table it
 * logs.
 */
package engineering.requestor.aero2s;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;
import sorcer.core.requestor.SorcerRequestor;
import sorcer.util.Log;

public class Aero2sRequestorTest {

    private static String run(String test) throws Exception {
        StringBuilder log = new StringBuilder();
        Handler handler = new Handler() {
            // Only the raw message is kept, one per line.
            public void publish(LogRecord record) { log.append(record.getMessage()).append('\n'); }
            public void flush() {}
            public void close() {}
        };
        Logger logger = Log.getTestLog();
        logger.addHandler(handler);
        try {
            SorcerRequestor.main("modules/engineering/apps/aero2s/requestor/requestor.properties", test);
        } finally {
            // Done in finally so that a failed run leaves no handler on the shared logger.
            logger.removeHandler(handler);
        }
        return log.toString();
    }

    private static void assertTable(String log, String input, boolean holds) throws Exception {
        // Takes the text after the first marker; with no marker this throws
        // ArrayIndexOutOfBoundsException rather than failing an assertion.
        String table = log.split("Output Table = ")[1];
        for (String line : Files.readAllLines(
                Paths.get("modules/engineering/apps/aero2s/requestor/data", input))) {
            // When holds is false, no line of that file may appear; the line itself is the failure
            // message.
            assertEquals(line, holds, table.contains(input + ": " + line));
        }
    }

    @Test
    public void mainInputAlone() throws Exception {
        String log = run("1");
        assertTable(log, "aero2s.in", true);
        assertTable(log, "machalt.in", false);
    }

    @Test
    public void mainInputWithMachAltInput() throws Exception {
        String log = run("2");
        assertTable(log, "aero2s.in", true);
        assertTable(log, "machalt.in", true);
    }

    @Test
    public void otherTestNumbers() throws Exception {
        assertEquals("", run("3"));
        assertThrows(NumberFormatException.class, () -> run("x"));
    }
}
