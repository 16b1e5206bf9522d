package util

import app.user.AdolescentManager
import app.user.UserRequest

/**
 * What the main screen starts once per launch: the activation report and the teen-mode use timer
 * (which runs only while that mode is on).
 */
object AppInitializer {
    fun init() {
        UserRequest.reportActive()
        AdolescentManager.loadState()
    }
}
