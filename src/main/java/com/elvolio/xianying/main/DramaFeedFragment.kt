/*
 * Shared base of two home tabs that plays a feed of recommended dramas one at a time in a single
 * DJXPlayer. The fragment is the player's listener: each episode end calls playAt for the next
 * position. playAt plays a drama already loaded, or first fetches the next page of ten from the
 * SDK, and wraps to the start once a page comes back empty. start and stop follow resume, pause
 * and hide changes; they flip the active flag, resume or pause the player, run the report
 * countdown and report the drama being left.
 */
package com.elvolio.xianying.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.home.LookReportTimer
import app.user.UserManager
import com.bytedance.sdk.djx.DJXPlayer
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

/**
 * 推荐与小视频 Tab 的共同部分：在 flContainer 中逐部播放 SDK 推荐短剧的一集，只在 Tab 可见时播放与计时。
 */
abstract class DramaFeedFragment : Fragment(), DJXPlayer.Listener {
    /**
     * Stays null until a subclass calls addPlayer from onCreateView; every use is null-safe, so
     * calls made before that do nothing.
     */
    protected var player: DJXPlayer? = null
    protected val reportTimer = LookReportTimer()
    /**
     * Every page fetched so far, in order. position indexes into it, and page is the next page
     * number to request.
     */
    private val dramas = ArrayList<DJXDrama>()
    private var position = 0
    private var page = 1
    /**
     * Becomes false once a page comes back empty; from then on, playAt wraps to index 0 instead of
     * requesting.
     */
    private var hasMore = true
    /**
     * True between start and stop; any drama that begins while this is false is paused at once.
     */
    private var active = false

    /** Refreshes the tab's TaskView and HomeFloatView. */
    protected abstract fun refreshViews()

    /** Reports the watch time of the drama that stops playing. */
    protected abstract fun report(drama: DJXDrama)

    /** Shows the drama that starts playing. */
    protected abstract fun onShow(drama: DJXDrama)

    /**
     * Null until the first page has arrived.
     */
    protected fun current(): DJXDrama? = dramas.getOrNull(position)

    /**
     * The player registers this fragment as its listener, so episode end and progress come back to
     * the overrides below.
     */
    protected fun addPlayer(container: ViewGroup) {
        player = DJXPlayer(container.context).also {
            it.setListener(this)
            container.addView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no user challenge loaded, the countdown is set up with 0; its callback refreshes
        // the tab's views.
        reportTimer.initCountdown(UserManager.userChallenge?.taskNeedTime ?: 0) { refreshViews() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The tabs switch by hide and show, which neither pauses nor resumes the fragment, so
        // playback starts and stops here.
        if (hidden) stop() else start()
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab stays stopped when the screen resumes. onPause skips it for the same
        // reason, since its stop already ran when it was hidden.
        if (!isHidden) start()
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) stop()
    }

    protected open fun start() {
        active = true
        refreshViews()
        // The feed loads when the tab is first shown, or again once the SDK has started.
        if (dramas.isEmpty()) playAt(0) else player?.resume()
        reportTimer.startCountdown()
    }

    protected open fun stop() {
        active = false
        player?.pause()
        reportTimer.cancelCountdown()
        current()?.let { report(it) }
    }

    /** Plays the drama at index, fetching the next page first; past the last page the feed starts over. */
    private fun playAt(index: Int) {
        // A loaded index first reports the drama being left, then shows and plays the new one.
        if (index < dramas.size) {
            current()?.let { report(it) }
            position = index
            onShow(dramas[index])
            player?.play(dramas[index], 1)
            // A page that answers after the tab stopped would otherwise start playing unseen, so
            // it is paused right away.
            if (!active) player?.pause()
            return
        }
        // Once no pages are left, the feed starts over at 0; with nothing loaded at all, it stays
        // empty.
        if (!hasMore) {
            if (dramas.isNotEmpty()) playAt(0)
            return
        }
        // Nothing is requested before the SDK starts. dramas stays empty, so the next start calls
        // playAt(0) again.
        if (!DJXSdk.isStartSuccess()) return
        // Example: ten dramas are loaded and index 9 ends, so playAt(10) requests page 2. The
        // answer appends ten more, and the recursive call then plays index 10.
        DJXSdk.service().requestAllDramaByRecommend(page, 10, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                if (data.isNullOrEmpty()) {
                    hasMore = false
                    if (dramas.isNotEmpty()) playAt(0)
                    return
                }
                // page advances only on a non-empty answer; onError does nothing, so the same page
                // is asked for on the next try.
                page++
                dramas.addAll(data)
                playAt(index)
            }

            override fun onError(error: DJXError) {}
        })
    }

    override fun onEpisodeStart(drama: DJXDrama, index: Int) {}

    override fun onProgress(drama: DJXDrama, index: Int, second: Int, duration: Int) {}

    override fun onEpisodeEnd(drama: DJXDrama, index: Int) {
        // position still points at the drama that ended, so this moves one forward and fetches a
        // page if needed.
        playAt(position + 1)
    }
}
