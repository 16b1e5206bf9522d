/*
 * Recommend tab built on the shared feed. It puts the player and an overlay with the title, the
 * episode tip and a next button into flContainer, and feeds a barrage view from the player's
 * progress. Each shown drama resets inStar to 0 and then asks the server for its favourite status,
 * which sets the follow label. Tapping follow, after login, adds the favourite at the current
 * playback second. The barrage connection opens in start and closes in stop, around the base
 * class's playback.
 */
package com.elvolio.xianying.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.challenge.DramaApi
import app.dialog.WxLoginDialog
import app.home.HomeRefresher
import app.syvelix.BarrageVideoUtils
import barrage.BarrageController
import com.bytedance.sdk.djx.DJXPlayer
import com.bytedance.sdk.djx.model.DJXDrama
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianying.databinding.FragmentRecommendBinding
import com.elvolio.xianying.databinding.LayoutDramaFlowOverBinding
import network.ApiCallback
import util.ToastUtils

/**
 * 推荐 Tab：逐部播放推荐短剧的第一集，带弹幕，可追剧，或进入详情看下一集。
 */
class RecommendFlowFragment : DramaFeedFragment() {
    private var binding: FragmentRecommendBinding? = null
    private var overBinding: LayoutDramaFlowOverBinding? = null
    private var barrageController: BarrageController? = null
    /**
     * 1 when the current drama is in the favourites, otherwise 0; it is also passed on to the
     * detail screen.
     */
    private var inStar = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRecommendBinding.inflate(inflater, container, false)
        this.binding = binding
        // The player is added first and the overlay attached after it, so the overlay comes later
        // among flContainer's children and draws on top.
        addPlayer(binding.flContainer)
        overBinding = LayoutDramaFlowOverBinding.inflate(inflater, binding.flContainer, true)
        barrageController = BarrageController(binding.danMuView)
        // A clickable root consumes touches so they do not fall through to views behind this
        // fragment.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The next episode, and the rest of the drama, play on its detail screen.
        overBinding?.textNext?.setOnClickListener {
            current()?.let { DramaDetailActivity.start(context, it.id, it.index + 1, inStar, 0, it.title, it.total) }
        }
        binding?.layoutZhuiju?.setOnClickListener { onFollowClick() }
        // super runs after the listeners are set; it sets up the report countdown.
        super.onViewCreated(view, savedInstanceState)
    }

    fun getTitleView(): TextView? {
        return binding?.layoutTask?.mBinding?.textMoney
    }

    override fun refreshViews() {
        HomeRefresher.refreshViews(binding?.homeFloatView, binding?.layoutTask)
    }

    override fun report(drama: DJXDrama) {
        // Recommend plays are reported as drama views, while the small-video tab reports video
        // views.
        reportTimer.reportDramaViewTime(drama.id, drama.index, DJXPlayer.EPISODE_SECONDS)
    }

    override fun onShow(drama: DJXDrama) {
        overBinding?.textTitle?.text = drama.title
        // Example: a drama with total 60 shows its type followed by ·共60集.
        overBinding?.textTip?.text = "${drama.type}·共${drama.total}集"
        // Cleared before the status request so the previous drama's follow label is not shown
        // while the answer is pending.
        inStar = 0
        showFollow()
        DramaApi.getFavoriteStatus(drama.id) {
            // A null answer counts as not followed.
            inStar = it?.in_star ?: 0
            showFollow()
        }
    }

    override fun start() {
        // Connects before super.start resumes or starts playback. stop disconnects only after the
        // base class has paused and reported.
        BarrageVideoUtils.connect()
        super.start()
    }

    override fun stop() {
        super.stop()
        BarrageVideoUtils.disconnect()
    }

    override fun onEpisodeStart(drama: DJXDrama, index: Int) {
        // Each new episode clears the barrage state before progress callbacks start feeding it.
        BarrageVideoUtils.reset()
    }

    override fun onProgress(drama: DJXDrama, index: Int, second: Int, duration: Int) {
        BarrageVideoUtils.onDurationChange(barrageController, drama.id, index, duration, second)
    }

    private fun onFollowClick() {
        val drama = current() ?: return
        // Nothing is sent when the drama is already followed or the user does not complete login.
        if (inStar == 1 || !WxLoginDialog.ensureLogin(context)) return
        // Saves the current playback second, or 0 when there is no player.
        DramaApi.addFavorite(drama.id, drama.index, player?.getSecond() ?: 0, object : ApiCallback<String?>() {
            override fun onSuccess(data: String?) {
                // Only a successful answer marks the drama as followed.
                inStar = 1
                showFollow()
                ToastUtils.show("已加入追剧")
            }
        })
    }

    private fun showFollow() {
        binding?.textZhuiju?.text = if (inStar == 1) "已追剧" else "追剧"
    }
}
