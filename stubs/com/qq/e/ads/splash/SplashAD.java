// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. It fetches with no network: a
// request with an app id and a position id shows a solid placeholder block with the word 广告 in
// the container on the main looper, and the skip view dismisses it; an empty id fails through onNoAD.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    public static final int ERROR_NO_ID = 4001;

    public SplashAD(final Activity activity, final ViewGroup adContainer, final View skipContainer,
                    final String appId, final String posId, final SplashADListener listener, int fetchDelay) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(ERROR_NO_ID, "empty app id or position id"));
                    return;
                }
                TextView block = new TextView(activity);
                block.setText("广告");
                block.setTextColor(Color.WHITE);
                block.setTextSize(40);
                block.setGravity(Gravity.CENTER);
                block.setBackgroundColor(Color.rgb(0x2E, 0x8B, 0x57));
                block.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                adContainer.removeAllViews();
                adContainer.addView(block, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                skipContainer.setVisibility(View.VISIBLE);
                skipContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADDismissed();
                    }
                });
                listener.onADPresent();
            }
        });
    }
}
