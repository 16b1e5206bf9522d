// Stand-in for the ad SDK's entry point. Ads load only after start(); each ad reports the ecpm set
// here when shown (a stand-in has no auction).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public static String ecpm = "0";
    static Context context;
    private static final TTAdManager manager = new TTAdManager();

    public static void start(Context context, String appId) {
        TTAdSdk.context = context.getApplicationContext();
    }

    public static boolean isSdkReady() {
        return context != null;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
