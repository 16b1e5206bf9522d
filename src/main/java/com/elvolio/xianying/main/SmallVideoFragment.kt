package com.elvolio.xianying.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.home.HomeRefresher
import app.home.LookReportTimer
import app.user.UserManager
import com.bytedance.sdk.djx.DJXPlayer
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianying.databinding.FragmentSmallVideoBinding

/**
 * 小视频 Tab：连续播放短视频，底部推荐条进入所属短剧。
 */
class SmallVideoFragment : Fragment(), DJXPlayer.Listener {
    private var binding: FragmentSmallVideoBinding? = null
    private var player: DJXPlayer? = null
    private val reportTimer = LookReportTimer()
    private val videos = ArrayList<DJXDrama>()
    private var position = 0
    private var page = 1
    private var hasMore = true
    private var active = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSmallVideoBinding.inflate(inflater, container, false)
        this.binding = binding
        player = DJXPlayer(inflater.context).also {
            it.setListener(this)
            binding.flContainer.addView(it)
        }
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.layoutRecommend?.setOnClickListener {
            videos.getOrNull(position)?.let { DramaDetailActivity.start(context, it.id, it.index, 0, 0, it.title, it.total) }
        }
        reportTimer.initCountdown(UserManager.getUserChallenge()?.taskNeedTime ?: 0) {
            HomeRefresher.refreshViews(binding?.homeFloatView, binding?.layoutTask)
        }
        playAt(0)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) stop() else start()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) start()
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) stop()
    }

    fun getTitleView(): TextView? {
        return binding?.layoutTask?.mBinding?.textMoney
    }

    private fun start() {
        active = true
        HomeRefresher.refreshViews(binding?.homeFloatView, binding?.layoutTask)
        player?.resume()
        reportTimer.startCountdown()
    }

    private fun stop() {
        active = false
        player?.pause()
        reportTimer.cancelCountdown()
        report()
    }

    private fun report() {
        videos.getOrNull(position)?.let { reportTimer.reportVideoViewTime(it.id, it.index, DJXPlayer.EPISODE_SECONDS) }
    }

    /** Plays the video at index, fetching the next page first; past the last page the feed starts over. */
    private fun playAt(index: Int) {
        if (index < videos.size) {
            report()
            position = index
            val video = videos[index]
            binding?.textRecommend?.text = "${video.title} · 看全集 >"
            player?.play(video, 1)
            if (!active) player?.pause()
            return
        }
        if (!hasMore) {
            if (videos.isNotEmpty()) playAt(0)
            return
        }
        if (!DJXSdk.isStartSuccess()) return
        DJXSdk.service().requestAllDramaByRecommend(page, 10, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                if (data.isNullOrEmpty()) {
                    hasMore = false
                    if (videos.isNotEmpty()) playAt(0)
                    return
                }
                page++
                videos.addAll(data)
                playAt(index)
            }

            override fun onError(error: DJXError) {}
        })
    }

    override fun onEpisodeStart(drama: DJXDrama, index: Int) {}

    override fun onProgress(drama: DJXDrama, index: Int, second: Int, duration: Int) {}

    override fun onEpisodeEnd(drama: DJXDrama, index: Int) {
        playAt(position + 1)
    }
}
