package router

import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the screen of a route path (the generated ARouter group) with the extras given.
 */
object Router {

    fun navigate(path: String) {
        navigate(path, null)
    }

    fun navigate(path: String, extras: Bundle?) {
        ARouter.getInstance().build(path).with(extras).navigation()
    }

    fun openUri(uri: Uri) {
        ARouter.getInstance().build(uri).navigation()
    }
}
