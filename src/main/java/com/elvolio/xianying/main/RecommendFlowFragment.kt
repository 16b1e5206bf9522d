package com.elvolio.xianying.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.challenge.DramaApi
import app.dialog.WxLoginDialog
import app.home.HomeRefresher
import app.home.LookReportTimer
import app.syvelix.BarrageVideoUtils
import app.user.UserManager
import barrage.BarrageController
import com.bytedance.sdk.djx.DJXPlayer
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianying.databinding.FragmentRecommendBinding
import com.elvolio.xianying.databinding.LayoutDramaFlowOverBinding
import network.ApiCallback
import util.ToastUtils

/**
 * 推荐 Tab：逐部播放推荐短剧的第一集，可追剧，或进入详情看下一集。
 */
class RecommendFlowFragment : Fragment(), DJXPlayer.Listener {
    private var binding: FragmentRecommendBinding? = null
    private var overBinding: LayoutDramaFlowOverBinding? = null
    private var player: DJXPlayer? = null
    private var barrageController: BarrageController? = null
    private val reportTimer = LookReportTimer()
    private val dramas = ArrayList<DJXDrama>()
    private var position = 0
    private var page = 1
    private var hasMore = true
    private var inStar = 0
    private var active = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRecommendBinding.inflate(inflater, container, false)
        this.binding = binding
        player = DJXPlayer(inflater.context).also {
            it.setListener(this)
            binding.flContainer.addView(it)
        }
        overBinding = LayoutDramaFlowOverBinding.inflate(inflater, binding.flContainer, true)
        barrageController = BarrageController(binding.danMuView)
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The next episode, and the rest of the drama, play on its detail screen.
        overBinding?.textNext?.setOnClickListener {
            dramas.getOrNull(position)?.let { DramaDetailActivity.start(context, it.id, it.index + 1, inStar, 0, it.title, it.total) }
        }
        binding?.layoutZhuiju?.setOnClickListener { onFollowClick() }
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
        BarrageVideoUtils.connect()
        player?.resume()
        reportTimer.startCountdown()
    }

    private fun stop() {
        active = false
        player?.pause()
        reportTimer.cancelCountdown()
        report()
        BarrageVideoUtils.disconnect()
    }

    private fun report() {
        dramas.getOrNull(position)?.let { reportTimer.reportDramaViewTime(it.id, it.index, DJXPlayer.EPISODE_SECONDS) }
    }

    /** Plays the drama at index, fetching the next page first; past the last page the feed starts over. */
    private fun playAt(index: Int) {
        if (index < dramas.size) {
            report()
            position = index
            val drama = dramas[index]
            overBinding?.textTitle?.text = drama.title
            overBinding?.textTip?.text = "${drama.type}·共${drama.total}集"
            inStar = 0
            showFollow()
            DramaApi.getFavoriteStatus(drama.id) {
                inStar = it?.in_star ?: 0
                showFollow()
            }
            player?.play(drama, 1)
            if (!active) player?.pause()
            return
        }
        if (!hasMore) {
            if (dramas.isNotEmpty()) playAt(0)
            return
        }
        if (!DJXSdk.isStartSuccess()) return
        DJXSdk.service().requestAllDramaByRecommend(page, 10, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                if (data.isNullOrEmpty()) {
                    hasMore = false
                    if (dramas.isNotEmpty()) playAt(0)
                    return
                }
                page++
                dramas.addAll(data)
                playAt(index)
            }

            override fun onError(error: DJXError) {}
        })
    }

    override fun onEpisodeStart(drama: DJXDrama, index: Int) {
        BarrageVideoUtils.reset()
    }

    override fun onProgress(drama: DJXDrama, index: Int, second: Int, duration: Int) {
        BarrageVideoUtils.onDurationChange(barrageController, drama.id, index, duration, second)
    }

    override fun onEpisodeEnd(drama: DJXDrama, index: Int) {
        playAt(position + 1)
    }

    private fun onFollowClick() {
        val drama = dramas.getOrNull(position) ?: return
        if (inStar == 1 || !WxLoginDialog.ensureLogin(context)) return
        DramaApi.addFavorite(drama.id, drama.index, player?.getSecond() ?: 0, object : ApiCallback<String?>() {
            override fun onSuccess(t: String?) {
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
