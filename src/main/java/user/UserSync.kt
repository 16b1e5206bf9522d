package user

import app.user.UserManager
import app.user.UserRequest

/**
 * Tells the server's log that a session started for the cached user (0 when there is none).
 */
object UserSync {
    fun start() {
        UserRequest.reportLog("start", "" + (UserManager.user?.user_id ?: 0))
    }
}
