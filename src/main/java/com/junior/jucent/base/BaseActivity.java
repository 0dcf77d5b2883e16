package com.junior.jucent.base;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.junior.jucent.PageSplashActivity;
import com.junior.jucent.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppDownloadClickListener;
import unnamed.AppSettings;
import unnamed.LayoutHideClickListener;

/**
 * The app's screens after the launch splash: the recommended-app banner, and the return splash
 * when the app comes back after getSplashInterAdInterval() minutes or more away.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        long lastActiveTime = AppSettings.getInstance().lastActiveTime;
        long away = System.currentTimeMillis() - lastActiveTime;
        if (lastActiveTime > 0 && away >= AppSettings.getInstance().getSplashInterAdInterval() * 60000L) {
            startActivity(new Intent(this, PageSplashActivity.class));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppSettings.getInstance().recordActiveTime();
    }

    /**
     * Shows the banner of the recommended app in the layout's self_banner, unless all self
     * banners are hidden.
     */
    protected void showSelfBanner() {
        FrameLayout selfBanner = findViewById(R.id.self_banner);
        if (AppSettings.getInstance().isAllSelfBannerHidden()) {
            selfBanner.setVisibility(View.GONE);
            return;
        }
        String title = getString(R.string.recommend_app_title);
        ((TextView) findViewById(R.id.banner_title)).setText(title);
        selfBanner.setOnClickListener(new AppDownloadClickListener(this, title,
                getString(R.string.recommend_app_package), getString(R.string.recommend_app_url)));
        findViewById(R.id.banner_close).setOnClickListener(new LayoutHideClickListener(this, selfBanner));
        selfBanner.setVisibility(View.VISIBLE);
    }

    public void onLayoutClosed() {
        MobclickAgent.onEvent(this, "SelfBannerClosed", getClass().getSimpleName());
    }
}
