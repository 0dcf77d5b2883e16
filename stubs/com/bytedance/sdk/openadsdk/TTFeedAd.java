// Stand-in for the Pangle (bytedance) ad SDK, which no registry serves: a feed ad with no network,
// shown as a solid placeholder block with the word 广告. It plays no video, so its video listener
// is only held.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTFeedAd {

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onVideoAdComplete(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);
    }

    private final Context context;
    private VideoAdListener videoAdListener;

    TTFeedAd(Context context) {
        this.context = context;
    }

    public View getAdView() {
        TextView block = new TextView(context);
        block.setText("广告");
        block.setTextColor(Color.WHITE);
        block.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        block.setGravity(Gravity.CENTER);
        block.setMinHeight(160);
        return block;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        videoAdListener = listener;
    }
}
