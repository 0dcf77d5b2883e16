/*
 * Every callback first logs an analytics event through MobclickAgent. An error, a timeout and a
 * null ad all call goToNext. A real ad replaces whatever the container holds and receives a
 * SplashInteractionListener built on this host.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.junior.jucent.PageSplashActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Splash load callbacks for PageSplashActivity. A loaded ad is shown in the screen's container;
 * an error or a timeout leaves the screen.
 */
public class SplashHost implements TTAdNative.SplashAdListener {

    public final PageSplashActivity activity;

    public SplashHost(PageSplashActivity a){
        activity = a;
    }

    @Override
    public void onError(int i, String s) {
        MobclickAgent.onEvent(activity, "TTSplashError", s);
        PageSplashActivity.goToNext(activity);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        MobclickAgent.onEvent(activity, "TTSplashLoad", "PageSplashActivity");
        // A load callback may still deliver no ad, and that case is handled like a failure.
        if (ttSplashAd == null) {
            PageSplashActivity.goToNext(activity);
            return;
        }
        // Clearing the container first leaves the single ad view as its only child.
        PageSplashActivity.getSplashContainer(activity).removeAllViews();
        PageSplashActivity.getSplashContainer(activity).addView(ttSplashAd.getSplashView());
        ttSplashAd.setSplashInteractionListener(new SplashInteractionListener(this));
    }

    @Override
    public void onTimeout() {
        MobclickAgent.onEvent(activity, "TTSplashTimeout", "PageSplashActivity");
        PageSplashActivity.goToNext(activity);
    }
}
