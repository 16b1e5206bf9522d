// Stand-in ad served by TTAdManager's loader: a splash that shows in the app's container and
// closes after its countdown, skip or click; a rewarded video that plays in RewardAdActivity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

class StandInAd implements CSJSplashAd, TTRewardVideoAd, MediationAdManager {
    static final long SPLASH_MS = 3000;
    /** The rewarded video being shown; RewardAdActivity plays it. */
    static StandInAd showing;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Read once when the ad is made, so a later change to TTAdSdk.ecpm leaves this ad's reported
     * ecpm as it was.
     */
    private final MediationAdEcpmInfo ecpm = new MediationAdEcpmInfo(TTAdSdk.ecpm);
    private SplashAdListener splashListener;
    RewardAdInteractionListener rewardListener;
    private View splashView;
    private boolean closed;

    StandInAd(Context context) {
        this.context = context;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        splashListener = listener;
    }

    @Override
    public View getSplashView() {
        if (splashView == null) {
            FrameLayout frame = new FrameLayout(context);
            frame.setBackgroundColor(Color.rgb(40, 60, 110));
            TextView label = label("广告", Gravity.CENTER);
            frame.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            TextView skip = label("跳过", Gravity.CENTER);
            skip.setBackgroundColor(Color.argb(140, 0, 0, 0));
            frame.addView(skip, new FrameLayout.LayoutParams(200, 100, Gravity.TOP | Gravity.END));
            label.setOnClickListener(v -> {
                if (splashListener != null && !closed) splashListener.onSplashAdClick(this);
                closeSplash(3);
            });
            skip.setOnClickListener(v -> closeSplash(1));
            frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (splashListener != null) splashListener.onSplashAdShow(StandInAd.this);
                    // The countdown starts again on each attach, but closeSplash ignores every
                    // call after the first, so only one close is reported.
                    main.postDelayed(() -> closeSplash(2), SPLASH_MS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            splashView = frame;
        }
        return splashView;
    }

    TextView label(String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(gravity);
        return view;
    }

    private void closeSplash(int closeType) {
        if (closed) return;
        closed = true;
        if (splashListener != null) splashListener.onSplashAdClose(this, closeType);
    }

    @Override
    public MediationAdManager getMediationManager() {
        return this;
    }

    @Override
    public boolean isReady() {
        // Turns false only once the splash closes or destroy runs.
        return !closed;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    @Override
    public void destroy() {
        closed = true;
        main.removeCallbacksAndMessages(null);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        showing = this;
        activity.startActivity(new Intent(activity, RewardAdActivity.class));
    }
}
