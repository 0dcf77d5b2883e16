// Stand-in for the Pangle (bytedance) ad SDK, which no registry serves: a splash ad with no network.
// Its view is a solid placeholder block with the word 广告 and a skip word. It reports show when the
// view is attached, click when tapped, skip when the skip word is tapped, and time-over a few seconds
// after showing, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTSplashAd {

    public static final long SHOW_MILLIS = 3000L;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final FrameLayout view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private boolean closed;

    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            if (!closed && listener != null) {
                closed = true;
                listener.onAdTimeOver();
            }
        }
    };

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));

        TextView block = new TextView(context);
        block.setText("广告");
        block.setTextColor(Color.WHITE);
        block.setTextSize(40);
        block.setGravity(Gravity.CENTER);
        view.addView(block, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.BLACK);
        skip.setBackgroundColor(Color.rgb(0xF2, 0xC9, 0x4C));
        skip.setPadding(24, 12, 24, 12);
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!closed && listener != null) {
                    closed = true;
                    handler.removeCallbacks(timeOver);
                    listener.onAdSkip();
                }
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    // The type argument is always 0 in this stub, in the click callback too; the
                    // real SDK passes the ad's interaction type.
                    listener.onAdShow(v, 0);
                }
                handler.postDelayed(timeOver, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(timeOver);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
