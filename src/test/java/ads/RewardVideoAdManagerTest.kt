/*
 * Runs one rewarded-video ad under Robolectric and checks that it reports the shown eCPM once,
 * grants exactly one reward and closes once. The server config is written to preferences and
 * loaded from that cache before AdSdkHolder is initialised, so the red-packet view time is in
 * place when loadAd runs. The ad activity is built from the intent the host started. The main
 * looper is then advanced past both the countdown and the video before the activity is torn down.
 */
package ads

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import app.storage.PreferenceStore
import com.bytedance.sdk.openadsdk.RewardAdActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import config.ServerConfigManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RewardVideoAdManagerTest {
    @Test
    fun rewardArrivesOnceAndTheShownEcpmIsReported() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The eCPM the ad SDK hands back; the callback must pass it on unchanged, as the first
        // assertion checks.
        TTAdSdk.ecpm = "12.5"
        // A 5 s float countdown grants the reward before the 15 s video reports its own.
        PreferenceStore.putString("key_app_config", """{"ad":{"red_packet_view_time":5}}""")
        // Must follow the write above so the cached config holds the 5 s view time when the ad is
        // set up.
        ServerConfigManager.loadConfigFromCache()
        AdSdkHolder.init(host)
        val ecpms = ArrayList<String>()
        var rewards = 0
        var closes = 0
        RewardVideoAdManager.loadAd(host, "reward_code", 1, object : RewardCallback() {
            override fun onShowEcpm(ecpm: String) {
                ecpms.add(ecpm)
            }

            override fun onReward(verify: Boolean, type: Int, bundle: Bundle?) {
                rewards++
            }

            override fun onClose() {
                closes++
            }
        })
        // Runs the posted load work, so the ad activity's start is queued on the host.
        shadowOf(Looper.getMainLooper()).idle()
        val ad = Robolectric.buildActivity(RewardAdActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // The float's countdown and then the whole video end before the ad is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // Tearing the ad down is what ends in onClose. The reward already counted from the
        // countdown must not be counted again when the video's own reward arrives, so rewards
        // stays at 1.
        ad.pause().stop().destroy()

        assertEquals(listOf("12.5"), ecpms)
        assertEquals(1, rewards)
        assertEquals(1, closes)
    }
}
