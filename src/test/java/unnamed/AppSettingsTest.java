/*
 * Robolectric tests for AppSettings persistence and its reward rules. Each test clears the cached
 * instance and takes a new one, and reopened repeats that mid-test so a value is read back from
 * storage rather than from the object that wrote it. NoteCallback results go into a blocking queue
 * because the async note calls may report from another thread.
 */
package unnamed;

import com.junior.jucent.base.beans.BeiZhuBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private AppSettings settings;

    @Before
    public void freshSettings() {
        AppSettings.instance = null;
        settings = AppSettings.getInstance();
    }

    /** Reads through a new AppSettings, as the next run of the app would. */
    private AppSettings reopened() {
        AppSettings.instance = null;
        return AppSettings.getInstance();
    }

    @Test
    public void valuesOutliveTheInstance() {
        settings.setNianjiXueqi("八年级下学期");
        settings.setTouTiaoSplashEcpmLevel(5);
        settings.setFirstUse(false);
        settings.setAdVipStartTimeStamp(1234L);
        settings.setShitiLocks(new ArrayList<>(Arrays.asList("a.txt", "b.txt")));
        settings.setOtherLocks(new ArrayList<>(Arrays.asList("c.txt")));
        // Setting the other locks back to null makes a reopened instance return the default list.
        // An order that was never set reads as null.
        settings.setOtherLocks(null);

        AppSettings next = reopened();
        assertEquals("八年级下学期", next.getNianjiXueqi());
        assertEquals(5, next.getTouTiaoSplashEcpmLevel());
        assertFalse(next.isFirstUse());
        assertEquals(1234L, next.getAdVipStartTimeStamp());
        assertEquals(Arrays.asList("a.txt", "b.txt"), next.getShitiLocks());
        assertNull(next.getUnspecialOrder());
        assertEquals(DialogHelper.getDefaultOtherLocks(), next.getOtherLocks());
    }

    @Test
    public void lockListsStartWithTheirDefaults() {
        // The key holds nothing until the first read, which stores the default list under it.
        assertNull(settings.preferences.getObject("zsdlocks"));
        List<String> locks = settings.getZsdLocks();
        assertEquals(Arrays.asList("zsd_07.txt", "zsd_08.txt", "zsd_09.txt"), locks);
        assertEquals(locks, settings.preferences.getObject("zsdlocks"));
        assertEquals(DialogHelper.getDefaultShitiLocks(), settings.getShitiLocks());
    }

    @Test
    public void vipInfoRunsOutAfterItsDays() {
        assertNull(settings.getVipInfo());

        // A start 10 days back with 30-day terms leaves 20 days and an end date 20 days ahead. A
        // start 30 days back reads as disabled with 0 days.
        settings.saveVipInfo(true, AppInstallHelper.addDays(AppInstallHelper.getToday(), -10), 30, 30, "");
        HashMap<String, Object> info = settings.getVipInfo();
        assertEquals(true, info.get("vipEnable"));
        assertEquals(20, info.get("availableDays"));
        assertEquals(AppInstallHelper.addDays(AppInstallHelper.getToday(), 20), info.get("vipEndDate"));

        settings.saveVipInfo(true, AppInstallHelper.addDays(AppInstallHelper.getToday(), -30), 30, 30, "");
        info = settings.getVipInfo();
        assertEquals(false, info.get("vipEnable"));
        assertEquals(0, info.get("availableDays"));
    }

    @Test
    public void enoughDailyUnlocksGrantAdVip() {
        // With 2 as the configured total, one unlock leaves the count at -1 and isEnabled false.
        // The second unlock grants ad VIP with a count of 1.
        settings.setConfigTotalVideoNum(2);
        settings.addDailyUnlock("a.txt");
        assertEquals(-1, settings.getGetAdVipCount());
        assertFalse(settings.isEnabled());

        settings.addDailyUnlock("b.txt");
        assertEquals(1, settings.getGetAdVipCount());
        assertTrue(settings.isEnabled());
        assertEquals(Arrays.asList("a.txt", "b.txt"), settings.getDailyUnlocks());
    }

    @Test
    public void thirdDistinctInstallOfTheDayGrantsAdVip() {
        // With one recent click recorded, two distinct packages plus a repeat grant nothing and
        // leave no recent clicks. The third distinct package grants ad VIP, and a fourth keeps the
        // count at 1.
        settings.addClickTime(System.currentTimeMillis());
        settings.addInstallPackage("com.example.one");
        settings.addInstallPackage("com.example.two");
        settings.addInstallPackage("com.example.two");
        assertEquals(-1, settings.getGetAdVipCount());
        assertEquals(0, settings.getRecentClickTimes().size());

        settings.addInstallPackage("com.example.three");
        assertEquals(1, settings.getGetAdVipCount());
        assertTrue(settings.isEnabled());
        settings.addInstallPackage("com.example.four");
        assertEquals(1, settings.getGetAdVipCount());
    }

    @Test
    public void adVipEndsAfterItsHours() {
        // An 8-hour ad VIP that started 9 hours ago is switched off by refreshVipState.
        settings.setAdVipTimeLong(8);
        settings.setAdVipStartTimeStamp(System.currentTimeMillis() - 9 * 3600000L);
        AppInstallHelper.refreshVipState();
        assertFalse(settings.isEnabled());
    }

    @Test
    public void pointsAndXuebiNeverReadBelowZero() {
        // Spending 8 of 5 points reads as 0, and a negative xuebi also reads as 0.
        settings.addPoints(5);
        settings.spendPoints(8);
        assertEquals(0, settings.getPoints());

        settings.setxuebi(-4);
        assertEquals(0, settings.getxuebi());
    }

    @Test
    public void studyRewardIsGivenOnce() {
        // Fourteen progress calls give nothing, the fifteenth adds 10 points, and later calls add
        // no more.
        for (int i = 0; i < 14; i++) {
            settings.onStudyProgress();
        }
        assertEquals(0, settings.getPoints());
        settings.onStudyProgress();
        assertEquals(10, settings.getPoints());
        settings.onStudyProgress();
        assertEquals(10, settings.getPoints());
    }

    @Test
    public void clicksOlderThanFiveMinutesAreDropped() {
        // Click times read as null before the first one. A click 301 s old, past the five-minute
        // window of 300 s, is dropped, while one 10 s old stays.
        assertNull(settings.getRecentClickTimes());
        long now = System.currentTimeMillis();
        settings.addClickTime(now - 301000L);
        settings.addClickTime(now - 10000L);
        assertEquals(Arrays.asList(now - 10000L), settings.getRecentClickTimes());
    }

    @Test
    public void notesAreSavedAndRemovedThroughTheirCallbacks() throws InterruptedException {
        RecordingCallback removed = new RecordingCallback();
        // Removing with no notes stored fails with listBean == null, and saving null fails with
        // bean == null. Saving b.txt twice keeps one note holding the later content.
        settings.removeNoteAsync(new BeiZhuBean("a.txt", "x"), removed);
        assertEquals("listBean == null", removed.await());

        RecordingCallback rejected = new RecordingCallback();
        settings.saveNoteAsync(null, rejected);
        assertEquals("bean == null", rejected.await());

        RecordingCallback saved = new RecordingCallback();
        settings.saveNoteAsync(new BeiZhuBean("b.txt", "old"), saved);
        assertEquals("ok", saved.await());
        saved = new RecordingCallback();
        settings.saveNoteAsync(new BeiZhuBean("b.txt", "new"), saved);
        assertEquals("ok", saved.await());
        assertEquals(1, reopened().getNoteList().size());
        assertEquals("new", settings.getNoteList().get(0).getContent());

        removed = new RecordingCallback();
        // Removal matches by file name, since the bean passed here has empty content.
        AppSettings.getInstance().removeNoteAsync(new BeiZhuBean("b.txt", ""), removed);
        assertEquals("ok", removed.await());
        assertTrue(AppSettings.getInstance().getNoteList().isEmpty());
    }

    private static class RecordingCallback implements NoteCallback {
        /**
         * A thread-safe queue lets callbacks from any thread hand over results. await waits up to
         * 5 s and returns null on timeout, which fails the comparison.
         */
        private final java.util.concurrent.BlockingQueue<String> results = new java.util.concurrent.LinkedBlockingQueue<>();

        @Override
        public void onSuccess() {
            results.add("ok");
        }

        @Override
        public void onFailure(String message) {
            results.add(message);
        }

        String await() throws InterruptedException {
            return results.poll(5, java.util.concurrent.TimeUnit.SECONDS);
        }
    }
}
