package ads

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import config.UrlConfig

/**
 * Starts the ad SDK once and hands its manager to the splash and reward ad loaders.
 */
object AdSdkHolder {
    fun init(context: Context) {
        if (!TTAdSdk.isSdkReady()) TTAdSdk.start(context, UrlConfig.appId())
    }

    fun adManager(): TTAdManager = TTAdSdk.getAdManager()
}
