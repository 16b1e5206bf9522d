package storage

import android.content.Context
import app.storage.PreferenceStore

/**
 * Keeps the device OAID that the MSA helper reports.
 */
object OaidStore {

    fun saveOaid(context: Context, oaid: String?) {
        PreferenceStore.putString("sp_key_oaid", oaid)
    }
}
