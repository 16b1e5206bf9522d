package com.elvolio.xianying.view.barrage.model

/**
 * One barrage message to show.
 */
class DanmakuEntity {
    var content: String = ""
}
