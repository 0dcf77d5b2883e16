/*
 * Handles the splash ad load result on the guide screen, logging each outcome as an analytics
 * event and adjusting the stored splash ad level. A loaded ad's view replaces the contents of the
 * activity's splash container; an error or timeout leads to another GuideActivity.fetchSplashAd
 * call or to the next screen.
 */
package unnamed;

import android.support.annotation.MainThread;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.junior.jucent.GuideActivity;
import com.umeng.analytics.MobclickAgent;

public class GuideSplashListener implements TTAdNative.SplashAdListener{

    public final GuideActivity activity;

    public GuideSplashListener(GuideActivity a){
        activity = a;
    }

    @MainThread
    @Override
    public void onError(int i, String s) {
        MobclickAgent.onEvent(activity, "TTSplashError", s);

        // Lowers the level by 2 with no floor here, e.g. 5 becomes 3.
        AppSettings.getInstance().setTouTiaoSplashEcpmLevel(AppSettings.getInstance().getTouTiaoSplashEcpmLevel() - 2);


        // The fallback flag is set before fetching, so a second error goes straight to the next
        // screen.
        if (GuideActivity.isFallbackTried(activity)) {
            GuideActivity.goToNext(activity);
        }else {
            GuideActivity.setFallbackTried(activity, true);
            GuideActivity.fetchSplashAd(activity, activity, GuideActivity.getSplashContainer(activity), GuideActivity.getSkipView(activity), "YOUR_GDT_APP_ID", GuideActivity.getSplashPosId(activity), 0);
        }
    }

    @MainThread
    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        MobclickAgent.onEvent(activity, "TTSplashLoad", "GuideActivity");

        // Adding 0 writes the current level back unchanged.
        AppSettings.getInstance().setTouTiaoSplashEcpmLevel(AppSettings.getInstance().getTouTiaoSplashEcpmLevel() + 0);

        if (ttSplashAd == null) {
            return;
        }
        //获取SplashView
        View view = ttSplashAd.getSplashView();

        //把SplashView 添加到ViewGroup中
        GuideActivity.getSplashContainer(activity).removeAllViews() ;
        // removeAllViews first leaves the new splash view as the container's only child.
        GuideActivity.getSplashContainer(activity).addView(view);
        ttSplashAd.setSplashInteractionListener(new GuideSplashInteractionListener(this));

    }

    @MainThread
    @Override
    public void onTimeout() {
        MobclickAgent.onEvent(activity, "TTSplashTimeout", "GuideActivity");

        AppSettings.getInstance().setTouTiaoSplashEcpmLevel(AppSettings.getInstance().getTouTiaoSplashEcpmLevel() - 2);


        // Unlike onError, this neither reads nor sets the fallback flag, so each timeout starts
        // another fetch.
        GuideActivity.fetchSplashAd(activity, activity, GuideActivity.getSplashContainer(activity), GuideActivity.getSkipView(activity), "YOUR_GDT_APP_ID", GuideActivity.getSplashPosId(activity), 0);
    }
}
