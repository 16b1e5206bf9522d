package barrage

import com.elvolio.mylibrary.views.barrage.DanMuView
import com.elvolio.xianying.view.barrage.model.DanmakuEntity

/**
 * Puts the barrage of a player screen on its DanMuView, one entry at a time.
 */
class BarrageController(private val danMuView: DanMuView?) {
    fun show(entity: DanmakuEntity) {
        danMuView?.show(entity)
    }
}
