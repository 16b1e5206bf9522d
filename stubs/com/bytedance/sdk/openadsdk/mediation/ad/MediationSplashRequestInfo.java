// Stand-in for the ad SDK's fallback splash request (network name, app id, slot id, app key).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String appId, String slotId, String appKey) {
    }
}
