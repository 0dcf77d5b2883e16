/*
 * Robolectric tests for the launch splash, its fallback path, the return splash and the resume
 * check that opens it. Each reads the splash level in AppSettings and the intents the screens
 * record. Tests clear the cached AppSettings instance first and move the paused main looper's
 * clock to let timed splash work run.
 */
package com.junior.jucent;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.junior.jucent.main.activity.MainActivity;
import com.junior.jucent.zsd.activity.YwZsdListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.GuideSplashListener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreensTest {

    @Before
    public void freshSettings() {
        AppSettings.instance = null;
    }

    /**
     * Advances the looper's virtual clock by millis, running every task that falls due in that
     * span.
     */
    private static void runFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launchSplashShowsTheAdThenOpensMainActivity() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        // After the load, the container holds one ad view and the level reads 2. Nothing has been
        // started while the ad is showing.
        assertEquals(1, GuideActivity.getSplashContainer(guide).getChildCount());
        assertEquals(2, AppSettings.getInstance().getTouTiaoSplashEcpmLevel());
        assertNull(shadowOf(guide).getNextStartedActivity());

        // Once the ad's show time has passed, the guide records MainActivity and finishes itself.
        runFor(TTSplashAd.SHOW_MILLIS);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void splashErrorsFallBackToGdtOnceThenGoOn() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Starting from 1, each error here lowers the level by 2: the first gives -1, the second
        // -3.
        AppSettings.getInstance().setTouTiaoSplashEcpmLevel(1);
        GuideSplashListener listener = new GuideSplashListener(guide);

        // The first error tries the fallback, showing the skip view without leaving the screen.
        // The second error, with the fallback already tried, goes on to MainActivity.
        listener.onError(40006, "no fill");
        shadowOf(getMainLooper()).idle();
        assertEquals(-1, AppSettings.getInstance().getTouTiaoSplashEcpmLevel());
        assertTrue(GuideActivity.isFallbackTried(guide));
        assertTrue(GuideActivity.getSkipView(guide).isShown());
        assertNull(shadowOf(guide).getNextStartedActivity());

        listener.onError(40006, "no fill");
        assertEquals(-3, AppSettings.getInstance().getTouTiaoSplashEcpmLevel());
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gdtSplashIsDismissedThroughTheSkipView() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // A timeout does not mark the fallback as tried, yet the skip view still leads on to
        // MainActivity.
        new GuideSplashListener(guide).onTimeout();
        shadowOf(getMainLooper()).idle();
        assertFalse(GuideActivity.isFallbackTried(guide));

        GuideActivity.getSkipView(guide).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returnSplashHidesItsHolderAndClosesOnSkip() {
        PageSplashActivity splash = Robolectric.buildActivity(PageSplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        // While the ad shows, the holder stays hidden, the level reads 2 and the screen stays
        // open.
        assertFalse(PageSplashActivity.getSplashHolder(splash).isShown());
        assertEquals(2, AppSettings.getInstance().getTouTiaoSplashEcpmLevel());
        assertFalse(splash.isFinishing());

        ArrayList<View> skip = new ArrayList<>();
        // The skip control is found by its visible text inside the container. Clicking it raises
        // the level to 3 and finishes the screen.
        PageSplashActivity.getSplashContainer(splash).findViewsWithText(skip, "跳过", View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();
        assertEquals(3, AppSettings.getInstance().getTouTiaoSplashEcpmLevel());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void screenResumedAfterTheIntervalOpensTheReturnSplash() {
        AppSettings.getInstance().setSplashInterAdInterval(1);
        ActivityController<YwZsdListActivity> controller = Robolectric.buildActivity(YwZsdListActivity.class).setup();
        YwZsdListActivity screen = controller.get();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // An immediate pause and resume opens nothing. Pushing lastActiveTime back 60000 ms (one
        // minute) before resuming makes the screen start the return splash.
        controller.pause();
        controller.resume();
        assertNull(shadowOf(screen).getNextStartedActivity());

        controller.pause();
        AppSettings.getInstance().lastActiveTime -= 60000L;
        controller.resume();
        assertEquals(PageSplashActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
