/*
 * Drives HistoryActivity against the backend test server. A followed drama shows as one row, and
 * tapping it starts playback with its id. Deleting the row shows the empty view and removes the
 * favourite on the server. Clear, after confirmation, empties both the list and the server's
 * favourites. follow and served wrap DramaApi calls, and idleUntil waits for the asynchronous
 * loads.
 */
package com.elvolio.xianying.history

import android.view.View
import app.challenge.DramaApi
import network.ApiCallback
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import start.Start

class HistoryActivityTest : BackendTest() {

    private fun follow(platformId: Long) = await<String?> { done ->
        DramaApi.addFavorite(platformId, 2, 10, object : ApiCallback<String?>() {
            override fun onSuccess(data: String?) = done(data)
        })
    }

    /**
     * Returns -1 when the response or its list is null, so idleUntil keeps waiting instead of
     * matching 0.
     */
    private fun served() = await<Int> { done -> DramaApi.getFavoriteList(1, 20) { done(it?.list?.size ?: -1) } }

    @Test
    fun deletingTheLastRowShowsTheEmptyViewAndClearEmptiesTheList() {
        login()
        follow(1001)
        val screen = Robolectric.buildActivity(HistoryActivity::class.java).setup()
        val history = screen.get()
        val views = history.binding!!
        val rows = views.recyclerView
        // The list loads asynchronously, so the adapter is awaited before rows are counted.
        idleUntil { history.adapter!!.data.size == 1 }
        assertEquals(1, rows.childCount)
        rows.getChildAt(0).performClick()
        assertEquals(1001L, Start.nextStarted()!!.getLongExtra("short_play_id", 0))
        Start.tap(rows, "删除")
        assertEquals(View.VISIBLE, views.emptyView.visibility)
        // The server removes the favourite asynchronously, so the test waits until it serves none.
        idleUntil { served() == 0 }

        follow(1002)
        follow(1003)
        // Pausing and resuming reloads the screen, which picks up the two follows made while it
        // was open.
        screen.pause().resume()
        idleUntil { history.adapter!!.data.size == 2 }
        Start.tap(history.window.decorView, "清空")
        // Clear is confirmed in a dialog. The list empties only after its button is tapped.
        Start.tap(Start.dialog()!!.window!!.decorView, "确认")
        idleUntil { history.adapter!!.data.isEmpty() }
        assertEquals(View.GONE, views.clearButton.visibility)
        assertEquals(0, served())
    }
}
