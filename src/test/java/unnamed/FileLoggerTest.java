/*
 * Robolectric tests for FileLogger's static switches. Setup mounts external storage and turns
 * logging and file writing on. Teardown turns both off and sets the level back to 'v', since the
 * flags are static and would carry into other tests.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;

import com.junior.jucent.base.AppContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileLoggerTest {

    @Before
    public void logging() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FileLogger.enabled = true;
        FileLogger.writeToFile = true;
    }

    @After
    public void quiet() {
        FileLogger.enabled = false;
        FileLogger.writeToFile = false;
        FileLogger.level = 'v';
    }

    @Test
    public void writesTodaysFileAndDeletesTheOneKeepDaysOld() throws IOException {
        // The log folder lives under the app's external files directory.
        File dir = new File(AppContext.instance.getExternalFilesDir(""), FileLogger.logDirName);
        FileLogger.info("splash", "first");
        FileLogger.error("splash", "second");

        // Today's file is named by dateFormat plus logFileSuffix. Each line ends with the level
        // letter, tag and message, separated by four spaces.
        File today = new File(dir, FileLogger.dateFormat.format(new Date()) + FileLogger.logFileSuffix);
        List<String> lines = Files.readAllLines(today.toPath(), StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).endsWith("    i    splash    first"));
        assertTrue(lines.get(1).endsWith("    e    splash    second"));

        // deleteOldestLog removes a file dated cutoffDate while today's file stays.
        File oldest = new File(dir, FileLogger.dateFormat.format(FileLogger.cutoffDate()) + FileLogger.logFileSuffix);
        assertTrue(oldest.createNewFile());
        FileLogger.deleteOldestLog();
        assertFalse(oldest.exists());
        assertTrue(today.exists());
    }

    @Test
    public void eachLevelPrintsThroughItsOwnLogMethodAndOthersAreDropped() {
        FileLogger.writeToFile = false;
        // With level 'i', info reaches Log as INFO while warn leaves no entry. Once logging is
        // disabled, even error writes nothing.
        FileLogger.level = 'i';
        FileLogger.info("t", "info");
        FileLogger.warn("t", "warn");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("t");
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);

        FileLogger.enabled = false;
        FileLogger.error("t", "off");
        assertEquals(1, ShadowLog.getLogsForTag("t").size());
    }
}
