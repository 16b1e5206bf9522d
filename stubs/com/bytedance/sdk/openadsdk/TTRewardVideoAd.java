// Stand-in for the ad SDK's rewarded video and its interaction listener.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

public interface TTRewardVideoAd {
    MediationAdManager getMediationManager();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verified, int amount, String name, int code, String msg);

        void onRewardArrived(boolean verified, int type, Bundle extra);

        void onSkippedVideo();
    }
}
