// Stand-in for the ad SDK's per-ad mediation info (readiness, the ecpm of the shown ad).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
