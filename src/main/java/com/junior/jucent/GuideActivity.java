/*
 * Runs the launch splash: onCreate requests a TouTiao splash and hands the result to
 * GuideSplashListener, which reaches this activity's container, skip view, GDT position id and
 * fallback flag through the static accessors below. The screen leaves through goToNext, which
 * starts MainActivity and finishes itself, so Back from the main screen does not return here.
 * fetchSplashAd places a GDT splash whose dismissal and whose failure to load both end in
 * goToNext.
 */
package com.junior.jucent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.junior.jucent.main.activity.MainActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import unnamed.GuideSplashListener;

/**
 * The launch splash. A TouTiao splash ad is asked for first; GuideSplashListener falls back to a
 * GDT splash in the same container, and either leads on to MainActivity.
 */
public class GuideActivity extends AppCompatActivity {

    /**
     * The TouTiao splash code id that onCreate builds its AdSlot from.
     */
    public static final String SPLASH_CODE_ID = "YOUR_TT_SPLASH_CODE_ID";
    /**
     * Passed to loadSplashAd as its load timeout.
     */
    public static final int SPLASH_TIMEOUT = 3000;

    /**
     * Starts false with each new activity; only GuideSplashListener reads or sets it, through the
     * static accessors.
     */
    private boolean fallbackTried;
    private ViewGroup splashContainer;
    private View skipView;
    /**
     * The GDT position id that getSplashPosId hands to the fallback path.
     */
    private String splashPosId = "YOUR_GDT_SPLASH_POS_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        splashContainer = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        AdSlot slot = new AdSlot.Builder().setCodeId(SPLASH_CODE_ID).build();
        // The listener gets this activity so its callbacks can reach the views above and call
        // goToNext.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(slot, new GuideSplashListener(this), SPLASH_TIMEOUT);
    }

    public static boolean isFallbackTried(GuideActivity activity) {
        return activity.fallbackTried;
    }

    public static void setFallbackTried(GuideActivity activity, boolean tried) {
        activity.fallbackTried = tried;
    }

    public static ViewGroup getSplashContainer(GuideActivity activity) {
        return activity.splashContainer;
    }

    public static View getSkipView(GuideActivity activity) {
        return activity.skipView;
    }

    public static String getSplashPosId(GuideActivity activity) {
        return activity.splashPosId;
    }

    public static void goToNext(GuideActivity activity) {
        // Starting MainActivity before finish() means the main screen replaces this one rather
        // than sitting above it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * Fetches a GDT splash into the container; its dismissal, or no ad, leads to the next screen.
     */
    public static void fetchSplashAd(final GuideActivity host, Activity activity, ViewGroup container, View skipContainer,
                                     String appId, String posId, int fetchDelay) {
        // host receives goToNext while activity is the one the SDK shows the ad in; callers may
        // pass the same object for both.
        new SplashAD(activity, container, skipContainer, appId, posId, new SplashADListener() {
            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
            }

            // Only dismissal and a missing ad leave the screen; presenting or clicking the ad
            // changes nothing here.
            @Override
            public void onADDismissed() {
                goToNext(host);
            }

            @Override
            public void onNoAD(AdError error) {
                goToNext(host);
            }
        }, fetchDelay);
    }
}
