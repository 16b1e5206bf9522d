/*
 * Small-video tab on the shared feed. Only the player goes into flContainer, and a bottom bar
 * names the current drama and opens its detail screen at the playing index. Watch time is reported
 * as video views, and there is no barrage or follow button.
 */
package com.elvolio.xianying.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.HomeRefresher
import com.bytedance.sdk.djx.DJXPlayer
import com.bytedance.sdk.djx.model.DJXDrama
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianying.databinding.FragmentSmallVideoBinding

/**
 * 小视频 Tab：连续播放短视频，底部推荐条进入所属短剧。
 */
class SmallVideoFragment : DramaFeedFragment() {
    private var binding: FragmentSmallVideoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSmallVideoBinding.inflate(inflater, container, false)
        this.binding = binding
        addPlayer(binding.flContainer)
        // A clickable root keeps touches from reaching views behind this tab.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.layoutRecommend?.setOnClickListener {
            // Opens the playing index itself with 0 as the favourite flag, where the recommend tab
            // opens index + 1 with its inStar.
            current()?.let { DramaDetailActivity.start(context, it.id, it.index, 0, 0, it.title, it.total) }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    fun getTitleView(): TextView? {
        return binding?.layoutTask?.mBinding?.textMoney
    }

    override fun refreshViews() {
        HomeRefresher.refreshViews(binding?.homeFloatView, binding?.layoutTask)
    }

    override fun report(drama: DJXDrama) {
        // Counts as a video view, unlike the recommend tab's drama view.
        reportTimer.reportVideoViewTime(drama.id, drama.index, DJXPlayer.EPISODE_SECONDS)
    }

    override fun onShow(drama: DJXDrama) {
        // Example: a title X shows as "X · 看全集 >".
        binding?.textRecommend?.text = "${drama.title} · 看全集 >"
    }
}
