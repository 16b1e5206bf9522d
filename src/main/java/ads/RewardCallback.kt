/*
 * Defines hooks for reward video ad events; every hook has an empty default body, so a subclass
 * overrides only the events it handles.
 */
package ads

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

abstract class RewardCallback {
    open fun onShowEcpm(ecpm: String) {}

    open fun onClose() {}

    open fun onVideoBarClick() {}

    open fun onVideoComplete() {}

    open fun onSkipped() {}

    open fun onVideoFailed() {}

    open fun onReward(verify: Boolean, type: Int, bundle: Bundle?) {}

    open fun onError(code: Int, msg: String?) {}

    open fun onLoaded(ad: TTRewardVideoAd?) {}
}
