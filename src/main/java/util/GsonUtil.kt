package util

import com.google.gson.Gson

/**
 * The app's one shared Gson. Parse errors are thrown to the caller.
 */
object GsonUtil {

    private val shared = Gson()

    fun getGson(): Gson = shared

    fun <T> fromJson(json: String, cls: Class<T>): T? = shared.fromJson(json, cls)
}
