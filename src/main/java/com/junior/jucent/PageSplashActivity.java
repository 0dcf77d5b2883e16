/*
 * Shows a TouTiao splash over a screen the app returns to. onCreate requests the ad for
 * SplashHost, which reaches the container and holder through the static accessors, and goToNext
 * only finishes this activity, so the screen underneath shows again.
 */
package com.junior.jucent;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import unnamed.SplashHost;

/**
 * The return splash, shown over a screen that the app comes back to; it closes back to that
 * screen.
 */
public class PageSplashActivity extends AppCompatActivity {

    public static final String SPLASH_CODE_ID = "YOUR_TT_SPLASH_CODE_ID";
    public static final int SPLASH_TIMEOUT = 3000;

    private ViewGroup splashContainer;
    private View splashHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_splash);
        splashContainer = findViewById(R.id.splash_container);
        splashHolder = findViewById(R.id.splash_holder);
        AdSlot slot = new AdSlot.Builder().setCodeId(SPLASH_CODE_ID).build();
        // SplashHost gets this activity so its callbacks can use the views above and call
        // goToNext.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(slot, new SplashHost(this), SPLASH_TIMEOUT);
    }

    public static ViewGroup getSplashContainer(PageSplashActivity activity) {
        return activity.splashContainer;
    }

    public static View getSplashHolder(PageSplashActivity activity) {
        return activity.splashHolder;
    }

    /**
     * Only finishes the activity; unlike the launch splash it opens no new screen.
     */
    public static void goToNext(PageSplashActivity activity) {
        activity.finish();
    }
}
