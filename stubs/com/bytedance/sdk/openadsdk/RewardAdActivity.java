// Stand-in for the ad SDK's rewarded-video screen: plays for VIDEO_SECONDS, then reports the
// video complete and the reward; closing it (its button or finish()) reports the close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RewardAdActivity extends Activity {
    static final int VIDEO_SECONDS = 15;
    private final Handler main = new Handler(Looper.getMainLooper());
    private StandInAd ad;
    private TTRewardVideoAd.RewardAdInteractionListener listener;
    private TextView timer;
    private int left = VIDEO_SECONDS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = StandInAd.showing;
        StandInAd.showing = null;
        if (ad == null || ad.rewardListener == null) {
            ad = null;
            finish();
            return;
        }
        listener = ad.rewardListener;
        FrameLayout frame = new FrameLayout(this);
        frame.setBackgroundColor(Color.rgb(30, 30, 30));
        timer = ad.label("", Gravity.CENTER);
        frame.addView(timer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView close = ad.label("关闭", Gravity.CENTER);
        close.setBackgroundColor(Color.argb(140, 90, 90, 90));
        close.setOnClickListener(v -> finish());
        frame.addView(close, new FrameLayout.LayoutParams(200, 100, Gravity.TOP | Gravity.END));
        setContentView(frame);
        listener.onAdShow();
        tick();
    }

    private void tick() {
        timer.setText("广告 " + left + "s");
        if (left == 0) {
            listener.onVideoComplete();
            // This stub always reports a verified reward of amount 1 named "reward" once its
            // countdown ends; the SDK reports what its own reward check returns.
            listener.onRewardVerify(true, 1, "reward", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
            return;
        }
        left--;
        main.postDelayed(this::tick, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        main.removeCallbacksAndMessages(null);
        if (ad == null) return;
        if (left > 0) listener.onSkippedVideo();
        listener.onAdClose();
        ad.destroy();
    }
}
