/*
 * Reacts to user and timer events on the shown splash ad: each event is sent as an analytics
 * event, some raise the stored splash ad level to a minimum, and skip or time-over both move on
 * via PageSplashActivity.goToNext.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.junior.jucent.PageSplashActivity;
import com.umeng.analytics.MobclickAgent;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {

    public final SplashHost host;
    public SplashInteractionListener(SplashHost s){
        host = s;
    }

    @Override
    public void onAdClicked(View view, int type) {
        MobclickAgent.onEvent(host.activity, "TTSplashClicked", "PageSplashActivity");

        // Raises the level only if it is below the minimum: a click sets at least 6, a show at
        // least 2, a skip at least 3, e.g. 4 on show stays 4.
        if (AppSettings.getInstance().getTouTiaoSplashEcpmLevel() < 6) {
            AppSettings.getInstance().setTouTiaoSplashEcpmLevel(6);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        //开屏广告展示时隐藏底层视图
        PageSplashActivity.getSplashHolder(host.activity).setVisibility(View.GONE);

        MobclickAgent.onEvent(host.activity, "TTSplashShow", "PageSplashActivity");

        if (AppSettings.getInstance().getTouTiaoSplashEcpmLevel() < 2) {
            AppSettings.getInstance().setTouTiaoSplashEcpmLevel(2);
        }

        // Records the moment the ad became visible in the settings instance's startStamp.
        AppSettings.getInstance().startStamp = System.currentTimeMillis();

    }

    @Override
    public void onAdSkip() {
        MobclickAgent.onEvent(host.activity, "TTSplashSkip", "PageSplashActivity");

        if (AppSettings.getInstance().getTouTiaoSplashEcpmLevel() < 3) {
            AppSettings.getInstance().setTouTiaoSplashEcpmLevel(3);
        }

        PageSplashActivity.goToNext(host.activity);

        FileLogger.debug("splash", "0510");
    }

    @Override
    public void onAdTimeOver() {
        MobclickAgent.onEvent(host.activity, "TTSplashTimeOver", "PageSplashActivity");

        // Time-over leaves the level unchanged, unlike skip.
        PageSplashActivity.goToNext(host.activity);

        FileLogger.debug("splash", "0511");

    }
}
