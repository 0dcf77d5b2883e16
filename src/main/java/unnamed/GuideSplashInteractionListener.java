/*
 * Reacts to user actions on GuideActivity's TouTiao splash. Each handler sends an analytics event,
 * raises the stored ecpm level without ever lowering it, and for skip and time-over moves on with
 * goToNext. For example, a stored level of 4 stays 4 after a skip, and a click then raises it to
 * 6.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.junior.jucent.GuideActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Interaction callbacks of GuideActivity's splash. Like SplashInteractionListener, each handler
 * only raises the stored level to its floor: click 6, skip 3, show 2.
 */
public class GuideSplashInteractionListener implements TTSplashAd.AdInteractionListener {

    /**
     * Gives access to the splash's GuideActivity, which is used for analytics and for moving on.
     */
    public final GuideSplashListener host;
    public GuideSplashInteractionListener(GuideSplashListener s){
        host = s;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // A click moves to no other screen; the splash stays until it is skipped or times out.
        MobclickAgent.onEvent(host.activity, "TTSplashClicked", "GuideActivity");

        if (AppSettings.getInstance().getTouTiaoSplashEcpmLevel() < 6) {
            AppSettings.getInstance().setTouTiaoSplashEcpmLevel(6);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        MobclickAgent.onEvent(host.activity, "TTSplashShow", "GuideActivity");

        if (AppSettings.getInstance().getTouTiaoSplashEcpmLevel() < 2) {
            AppSettings.getInstance().setTouTiaoSplashEcpmLevel(2);
        }

        // Records when the ad was shown, overwriting any earlier value.
        AppSettings.getInstance().startStamp = System.currentTimeMillis();
    }

    @Override
    public void onAdSkip() {
        MobclickAgent.onEvent(host.activity, "TTSplashSkip", "GuideActivity");

        if (AppSettings.getInstance().getTouTiaoSplashEcpmLevel() < 3) {
            AppSettings.getInstance().setTouTiaoSplashEcpmLevel(3);
        }

        // Skip and time-over both leave through goToNext, so either one opens MainActivity.
        GuideActivity.goToNext(host.activity);
    }

    @Override
    public void onAdTimeOver() {
        MobclickAgent.onEvent(host.activity, "TTSplashTimeOver", "GuideActivity");

        GuideActivity.goToNext(host.activity);
    }
}
