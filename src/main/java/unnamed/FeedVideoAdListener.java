/*
 * Receives feed ad video playback callbacks for a GuShiMainAdapter; every callback body is empty,
 * so playback events change nothing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.junior.jucent.gushi.adapter.GuShiMainAdapter;

public class FeedVideoAdListener implements TTFeedAd.VideoAdListener {

    public final GuShiMainAdapter adapter;

    public FeedVideoAdListener(GuShiMainAdapter a){
        adapter = a;
    }

    //广告视频播放状态回调，均为空实现

    @Override
    public void onVideoLoad(TTFeedAd ad) {
    }

    /**
     * errorCode and extraCode are discarded, so a failed ad video is neither logged nor retried
     * here.
     */
    @Override
    public void onVideoError(int errorCode, int extraCode) {
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
    }

    @Override
    public void onProgressUpdate(long current, long duration) {

    }
}
