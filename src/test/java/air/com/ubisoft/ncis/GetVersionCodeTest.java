/*
 * Checks that GetVersionCode.main prints 2.0.4, capturing System.out in an in-memory stream and
 * then restoring it.
 */
package air.com.ubisoft.ncis;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class GetVersionCodeTest {

    @Test
    public void printsTheVersion() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            GetVersionCode.main(new String[] {"ignored"});
        } finally {
            // Restoring in finally stops a throwing main from leaving later tests writing into the
            // buffer.
            System.setOut(out);
        }
        // trim drops the trailing line break.
        assertEquals("2.0.4", printed.toString().trim());
    }
}
