/*
 * main runs the nested Launch test with JUnitCore, prints each failure's stack trace to standard
 * error and exits with 0 on success or 1 otherwise. This lets the screen walk start as a plain
 * program.
 */
package com.junior.jucent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, doing the host's part only: it launches the launcher
 * activity, lets the main looper run the splash through, starts the screen that the splash
 * opens, and prints the texts that each screen shows.
 */
public class AppStart {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void launch() throws ClassNotFoundException {
            Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
            // idle runs only the tasks already due, so the first print shows the launcher screen
            // before any delayed splash work.
            shadowOf(getMainLooper()).idle();
            print(guide);

            // Moving the paused looper's clock five seconds fires delayed tasks, and
            // getNextStartedActivity returns the intent recorded by then. If nothing was started
            // it is null, and the next lines throw.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(guide).getNextStartedActivity();
            // Robolectric records started activities but does not launch them, so the target class
            // is loaded by name and built with the same intent.
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity main = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            print(main);
        }

        private static void print(Activity activity) {
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        }

        private static void print(View view) {
            // isShown also checks every ancestor, so a hidden view's whole subtree is skipped.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
