/*
 * Drives SearchActivity for a signed-in user: a search on the hint keyword, following a result, a
 * word that matches nothing, then clearing and emptying the history. The follow is checked against
 * the server's favourite list rather than the button, and every step waits with idleUntil for the
 * answer to show.
 */
package com.elvolio.xianying.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.challenge.DramaApi
import com.elvolio.xianyingjisu.R
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.Start

class SearchActivityTest : BackendTest() {

    @Test
    fun theHintFindsThreeDramasOneFollowsAndAnUnknownWordShowsTheNoResultLayout() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("hint_keywords", "夜")
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val root = search.window.decorView
        Start.tap(root, "搜索")
        val results = search.findViewById<RecyclerView>(R.id.search_recyclerview)!!
        idleUntil { results.adapter!!.itemCount == 3 && results.isShown }
        Start.tap(results, "追剧")
        // Polls the favourites API until it holds exactly the one followed drama.
        idleUntil { await<Int> { done -> DramaApi.getFavoriteList(1, 20) { done(it?.list?.size ?: 0) } } == 1 }

        search.findViewById<EditText>(R.id.edit_input)!!.setText("无此剧")
        Start.tap(root, "搜索")
        idleUntil { search.findViewById<View>(R.id.layout_no_search_result)!!.isShown }
        // The no-result layout holds a single text that quotes the searched word.
        assertEquals(listOf("没有找到与“无此剧”相关的短剧"), Start.texts(search.findViewById(R.id.layout_no_search_result)!!).map { it.text.toString() })

        Start.tap(root, "清除")
        val history = search.findViewById<View>(R.id.historyFlowLayout)!!
        // The history lists the newest word first.
        idleUntil { Start.texts(history).map { it.text } == listOf("无此剧", "夜") }
        Start.tap(root, "清空")
        idleUntil { !history.isShown }
    }
}
