// Stand-in for the ad SDK's manager: makes loaders that serve the local stand-in ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new Loader(context);
    }

    /** Answers each load on the main thread, as the SDK does after its network round trip. */
    private static class Loader implements TTAdNative {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());

        Loader(Context context) {
            this.context = context;
        }

        private static CSJAdError check(AdSlot slot) {
            if (!TTAdSdk.isSdkReady()) return new CSJAdError(40000, "ad sdk not started");
            if (slot.codeId == null || slot.codeId.isEmpty()) return new CSJAdError(40006, "code id is empty");
            return null;
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            // The timeout argument is ignored here and the answer comes on the next main-loop
            // turn; the SDK fails the load through onSplashLoadFail once the timeout passes.
            main.post(() -> {
                CSJAdError error = check(adSlot);
                if (error != null) {
                    listener.onSplashLoadFail(error);
                    return;
                }
                StandInAd ad = new StandInAd(context);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            main.post(() -> {
                CSJAdError error = check(adSlot);
                if (error != null) {
                    listener.onError(error.getCode(), error.getMsg());
                    return;
                }
                StandInAd ad = new StandInAd(context);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            });
        }
    }
}
