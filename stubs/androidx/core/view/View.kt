// Stand-in for androidx.core's View.isVisible extension: true shows the view, false makes it GONE.
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
