package storage

import android.content.Context
import app.storage.PreferenceStore

object OaidStore {
    fun saveOaid(context: Context, oaid: String?) {
        PreferenceStore.putString("key_oaid", oaid)
    }
}
