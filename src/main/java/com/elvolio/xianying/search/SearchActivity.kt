/*
 * Search screen with four panels, history, title suggestions, results and no result, switched by
 * showPanel so only the requested one shows. Typing flows through onInputChanged, which shows the
 * history for an empty box or asks for title suggestions. search sets keyword, writes it back into
 * the box and loads page 1; load more asks for the next page. keyword is the shared guard: each
 * answer is checked against it or the current text, so answers for an old word are dropped.
 */
package com.elvolio.xianying.search

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.challenge.DramaApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolio.xianyingjisu.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * Search: the history and recommended words first, title suggestions while typing, then the paged
 * results (or the no-result layout). The home tab hands over its rotating keyword as the hint
 * (extra hint_keywords), and searching an empty box searches the hint.
 */
@Route(path = "/elvolio/search")
class SearchActivity : AppCompatActivity() {

    private val resultAdapter = SearchResultListAdapter()
    private val titleAdapter = SearchTitleKeyAdapter(ArrayList())
    private var editInput: EditText? = null
    private var refreshLayout: SmartRefreshLayout? = null

    /** The keyword of the results shown; its answers alone are used. */
    private var keyword = ""
    /**
     * The last page loaded successfully; load more asks for the one after it.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        editInput = findViewById(R.id.edit_input)
        // Null when the caller passes no hint, which leaves the box without one.
        editInput?.hint = intent.getStringExtra("hint_keywords")
        editInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Also fires for the setText in search and for the clear button, which is how
                // clearing returns to the history.
                onInputChanged(s.toString())
            }
        })
        editInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(editInput?.text.toString())
            // Only the search action is consumed; other IME actions keep their default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        findViewById<View>(R.id.image_back)?.setOnClickListener { finish() }
        findViewById<View>(R.id.text_search)?.setOnClickListener { search(editInput?.text.toString()) }
        findViewById<View>(R.id.image_input_clear)?.setOnClickListener { editInput?.setText("") }
        findViewById<View>(R.id.image_delete_history)?.setOnClickListener { onClearHistoryClick() }

        val titleList = findViewById<RecyclerView>(R.id.search_title_recyclerview)
        titleList?.layoutManager = LinearLayoutManager(this)
        titleList?.adapter = titleAdapter
        titleAdapter.setOnItemClickListener { _, _, position ->
            search(Html.fromHtml(titleAdapter.getItem(position)?.show_title ?: "").toString())
        }
        val resultList = findViewById<RecyclerView>(R.id.search_recyclerview)
        resultList?.layoutManager = LinearLayoutManager(this)
        resultList?.adapter = resultAdapter
        refreshLayout = findViewById(R.id.layout_search_result)
        // Results only page down through the footer; pull-to-refresh is off.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        refreshLayout?.setOnLoadMoreListener { loadResults(page + 1) }

        // Starts on the history panel and loads the history and recommended words.
        onInputChanged("")
    }

    /**
     * An empty box goes back to the history; typing asks for matching titles, except for the text
     * of the search just made.
     */
    private fun onInputChanged(text: String) {
        findViewById<View>(R.id.image_input_clear)?.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        if (text.isEmpty()) {
            // Forgetting the keyword drops any result page still in flight, and lets the same word
            // get suggestions again.
            keyword = ""
            showPanel(R.id.layout_search_history)
            loadHistory()
            return
        }
        // search writes the keyword into the box, which lands here; returning keeps suggestions
        // from covering the results.
        if (text == keyword) return
        DramaApi.searchTitles(text) { titles ->
            // An answer for text that has changed since is dropped.
            if (text != editInput?.text.toString() || text == keyword || titles.isNullOrEmpty()) return@searchTitles
            titleAdapter.setNewData(titles.filterNotNull())
            showPanel(R.id.search_title_recyclerview)
        }
    }

    private fun search(input: String) {
        // Blank input falls back to the hint: "  " with hint "abc" searches "abc". With no hint,
        // word stays empty and the search is skipped.
        val word = input.trim().ifEmpty { editInput?.hint?.toString()?.trim() ?: "" }
        if (word.isEmpty()) return
        // Set before setText so the text watcher sees text equal to keyword and shows no
        // suggestions.
        keyword = word
        editInput?.setText(word)
        editInput?.setSelection(word.length)
        loadResults(1)
    }

    /** Page 1 replaces the results, a later page adds to them; a failed page can be pulled again. */
    private fun loadResults(page: Int) {
        // Captured so the answer can be checked against whatever keyword is current when it
        // arrives.
        val word = keyword
        DramaApi.searchDramas(word, page) { bean ->
            if (word != keyword) return@searchDramas
            // Stops the footer spinner before the failure check, so a failed page does not leave
            // it loading.
            refreshLayout?.finishLoadMore()
            // A failed later page leaves page unchanged, so pulling again asks for it once more; a
            // failed page 1 shows as no result.
            if (bean == null && page > 1) return@searchDramas
            this.page = page
            val dramas = ArrayList(bean?.list.orEmpty())
            if (page == 1) {
                resultAdapter.setNewData(dramas)
                showPanel(if (dramas.isEmpty()) R.id.layout_no_search_result else R.id.layout_search_result)
                findViewById<TextView>(R.id.text_no_result_message)?.text = "没有找到与“$word”相关的短剧"
            } else {
                // Appends after the last result already shown.
                resultAdapter.addData(resultAdapter.data.size, dramas)
            }
            // A missing has_more counts as no more data.
            refreshLayout?.setNoMoreData(bean?.has_more != true)
        }
    }

    private fun showPanel(id: Int) {
        for (panel in intArrayOf(R.id.layout_search_history, R.id.search_title_recyclerview,
            R.id.layout_search_result, R.id.layout_no_search_result)) {
            // Each panel is looked up by id every time; a panel that is not found is skipped.
            findViewById<View>(panel)?.visibility = if (panel == id) View.VISIBLE else View.GONE
        }
    }

    private fun loadHistory() {
        DramaApi.getSearchHistory("") { bean ->
            showWords(R.id.historyFlowLayout, bean?.list, R.id.text_search_history_title, R.id.image_delete_history)
            showWords(R.id.recommendFlowLayout, bean?.recommend_list, R.id.text_recommend_title)
        }
    }

    private fun onClearHistoryClick() {
        DramaApi.clearSearchHistory { cleared ->
            if (cleared) showWords(R.id.historyFlowLayout, null, R.id.text_search_history_title, R.id.image_delete_history)
        }
    }

    /** One tag a word, a tap searches it; with no words the group and its heading views hide. */
    private fun showWords(groupId: Int, words: List<String>?, vararg headingIds: Int) {
        val group = findViewById<ViewGroup>(groupId) ?: return
        // Old tags are removed first so that reloading does not stack them.
        group.removeAllViews()
        words?.forEach { word ->
            val tag = layoutInflater.inflate(R.layout.item_search_history, group, false) as TextView
            tag.text = word
            tag.setOnClickListener { search(word) }
            group.addView(tag)
        }
        // A null list and an empty list both hide the group and its headings.
        val visibility = if (words.isNullOrEmpty()) View.GONE else View.VISIBLE
        group.visibility = visibility
        headingIds.forEach { findViewById<View>(it)?.visibility = visibility }
    }
}
