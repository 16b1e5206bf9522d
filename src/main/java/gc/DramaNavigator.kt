package gc

import android.os.Bundle
import app.AppContext
import base.AppManager
import com.bytedance.sdk.djx.model.DJXDrama
import com.elvolio.xianying.csj.drama.DramaDetailActivity

/**
 * Opens the app's drama screen for a drama of the drama SDK.
 */
object DramaNavigator {
    /** index 0 opens the episode reached. */
    fun openDrama(drama: DJXDrama, index: Int, extra: Bundle?) {
        val context = AppManager.getInstance().currentActivity() ?: AppContext.getInstance().getContext()
        DramaDetailActivity.start(context, drama.id, if (index > 0) index else drama.index, 0, 0, drama.title, drama.total)
    }
}
