/*
 * Lets a presenter ask its view for an Android Context, possibly null.
 */
package mvp

import android.content.Context

interface MvpView {
    fun getContext(): Context?
}
