/*
 * Updates the home float and task views in two passes. It first applies visibility and binds the
 * cached UserManager values. Then it calls UserRequest.getUserInfo and, in its callback, binds
 * again from UserManager. The optional status callback gets true before the request and false when
 * the response arrives.
 */
package app.home

import app.user.UserManager
import app.user.UserRequest
import com.elvolio.xianying.user.PrivacySettingActivity
import com.elvolio.xianying.view.HomeFloatView
import com.elvolio.xianying.view.TaskView

object HomeRefresher {
    fun refreshViews(floatView: HomeFloatView?, taskView: TaskView?, setHomePageRedPackStatus: ((Boolean) -> Unit)? = null) {
        PrivacySettingActivity.Companion.updateViewVisibility(floatView)
        PrivacySettingActivity.Companion.updateViewVisibility(taskView)
        floatView?.bindChallenge(UserManager.userChallenge)
        taskView?.updateContent(
            UserManager.user,
            UserManager.userChallenge
        )
        setHomePageRedPackStatus?.invoke(true)
        // The callback never reads bean; it re-reads UserManager.userChallenge and
        // UserManager.user.
        UserRequest.getUserInfo { bean ->
            setHomePageRedPackStatus?.invoke(false)
            UserManager.userChallenge?.let { userChallenge ->
                if (userChallenge.daily_status == 10 || userChallenge.daily_status == 15) {
                    floatView?.startRotateAnimation()
                }
            }
            floatView?.bindChallenge(UserManager.userChallenge)
            taskView?.updateContent(
                UserManager.user,
                UserManager.userChallenge
            )
        }
    }
}
