/*
 * Plays one drama in a DJXPlayer episode by episode, built from the Intent extras that start
 * writes. Each episode start checks isLocked; a locked episode pauses the player and the watch
 * countdown and opens the unlock dialog, and a rewarded ad widens the unlocked range and resumes
 * playback. Watch time goes to LookReportTimer before each new episode and on every pause. The
 * companion's currentDrama, inStar and unlocked map are shared by all instances and outlive the
 * screen, and the barrage connection opened in onCreate closes in onPause only when the activity
 * is finishing.
 */
package com.elvolio.xianying.csj.drama

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import ads.RewardCallback
import ads.RewardVideoAdManager
import androidx.appcompat.app.AppCompatActivity
import app.challenge.DramaApi
import app.dialog.UnlockVideoDialog
import app.dialog.WxLoginDialog
import app.home.HomeRefresher
import app.home.LookReportTimer
import app.syvelix.BarrageVideoUtils
import app.user.UserManager
import barrage.BarrageController
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.djx.DJXPlayer
import com.bytedance.sdk.djx.model.DJXDrama
import com.elvolio.xianying.bean.DramaItemBean
import com.elvolio.xianying.databinding.DramaActivityDetailBinding
import com.elvolio.xianying.databinding.LayoutDramaDetailOverBinding
import com.elvolio.xianying.dialog.BarrageDialog
import com.elvolio.xianying.view.barrage.model.DanmakuEntity
import config.ServerConfigManager
import event.ChallengeChangedEvent
import eventbus.EventBus
import network.ApiCallback
import util.StatusBarUtil
import util.ToastUtils

/**
 * 短剧详情页：播放短剧各集，超过免费集数的需看广告解锁。
 */
@Route(path = "/elvolio/video/detail")
class DramaDetailActivity : AppCompatActivity(), DJXPlayer.Listener {
    private lateinit var binding: DramaActivityDetailBinding
    private lateinit var overBinding: LayoutDramaDetailOverBinding
    private lateinit var player: DJXPlayer
    private lateinit var drama: DJXDrama
    private lateinit var barrageController: BarrageController
    /**
     * Cancelled on pause and on a locked episode, and restarted on resume and after a rewarded
     * unlock.
     */
    private val reportTimer = LookReportTimer()
    /**
     * Kept so onDestroy and a rewarded ad's close can dismiss the latest unlock dialog.
     */
    private var unlockDialog: UnlockVideoDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightStatusBar(this, false)
        binding = DramaActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras give id 0, an empty title and total 0; the selector and autoplay treat
        // total 0 as an unknown count.
        drama = DJXDrama().apply {
            id = intent.getLongExtra(KEY_ID, 0)
            title = intent.getStringExtra(KEY_TITLE) ?: ""
            total = intent.getIntExtra(KEY_TOTAL, 0)
        }
        currentDrama = drama
        inStar = intent.getIntExtra(KEY_IN_STAR, 0)
        player = DJXPlayer(this)
        player.setListener(this)
        binding.flContainer.addView(player)
        // Attached after the player was added, so the title, episode and follow views lie over the
        // video.
        overBinding = LayoutDramaDetailOverBinding.inflate(layoutInflater, binding.flContainer, true)
        barrageController = BarrageController(binding.danmakuContainer)
        overBinding.layoutBottom.setOnClickListener { onFollowClick() }
        binding.layoutSelectDrama.setOnClickListener { onSelectClick() }
        binding.layoutBarrageBottom.setOnClickListener { onBarrageClick() }
        binding.layoutLeftBarrage.setOnClickListener {
            // Hides or shows the live barrage; it keeps arriving either way.
            val shown = binding.danmakuContainer.visibility == View.VISIBLE
            binding.danmakuContainer.visibility = if (shown) View.GONE else View.VISIBLE
            binding.imageDanmu.alpha = if (shown) 0.4f else 1f
        }
        // Shows the Intent's follow state at once; when getFavoriteStatus answers, a null reply
        // keeps that value.
        showFollow()
        DramaApi.getFavoriteStatus(drama.id) {
            inStar = it?.in_star ?: inStar
            showFollow()
        }
        // A missing challenge gives a needed time of 0; each callback redraws the float and task
        // views.
        reportTimer.initCountdown(UserManager.userChallenge?.taskNeedTime ?: 0) {
            HomeRefresher.refreshViews(binding.homeFloatView, binding.layoutTask)
        }
        BarrageVideoUtils.connect()
        // A missing or non-positive extra plays episode 1; for example, 0 and -3 both become 1.
        play(intent.getIntExtra(KEY_INDEX, 1).coerceAtLeast(1))
    }

    override fun onResume() {
        super.onResume()
        HomeRefresher.refreshViews(binding.homeFloatView, binding.layoutTask)
        if (!isLocked(drama.index)) {
            player.resume()
            reportTimer.startCountdown()
        }
    }

    override fun onPause() {
        super.onPause()
        player.pause()
        reportTimer.cancelCountdown()
        // Runs on every pause, not only when leaving, for the episode in drama.index.
        reportTimer.reportDramaViewTime(drama.id, drama.index, DJXPlayer.EPISODE_SECONDS)
        // Closed here rather than in onDestroy, which runs after the screen below has reconnected.
        if (isFinishing) BarrageVideoUtils.disconnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        unlockDialog?.dismiss()
    }

    private fun play(index: Int) {
        // Reports for drama.index as it stands before player.play, so the time goes to the episode
        // being left.
        reportTimer.reportDramaViewTime(drama.id, drama.index, DJXPlayer.EPISODE_SECONDS)
        // The player fills in what the SDK knows of a drama opened by id alone, so its title follows.
        player.play(drama, index)
        overBinding.textTitle.text = drama.title
        // Example: total 30 shows 选集 · 共30集, while total 0 shows only 选集.
        binding.textSelectDramaTip.text = if (drama.total > 0) "选集 · 共${drama.total}集" else "选集"
    }

    override fun onEpisodeStart(drama: DJXDrama, index: Int) {
        BarrageVideoUtils.reset()
        overBinding.textIndex.text = "第${index}集"
        // Checked on every start, so autoplay, the selector and the opening episode all meet the
        // same lock.
        if (isLocked(index)) {
            player.pause()
            reportTimer.cancelCountdown()
            showUnlock(index)
        }
    }

    override fun onProgress(drama: DJXDrama, index: Int, second: Int, duration: Int) {
        BarrageVideoUtils.onDurationChange(barrageController, drama.id, index, duration, second)
    }

    /**
     * Example: with total 10, the end of episode 9 plays 10 and the end of episode 10 plays
     * nothing; with total 0 playback never stops.
     */
    override fun onEpisodeEnd(drama: DJXDrama, index: Int) {
        // Plays on to the next episode; the last one stays at its end.
        if (drama.total == 0 || index < drama.total) play(index + 1)
    }

    /** Episodes past the free count, and past what ads unlocked, are locked unless the user is VIP. */
    private fun isLocked(index: Int): Boolean {
        // Example: a free count of 5 and an ad unlock up to 7 give open 7, so episode 7 plays and
        // episode 8 locks; is_vip 1 opens every episode.
        val open = maxOf(ServerConfigManager.getFreeNum(), unlocked[drama.id] ?: 0)
        return index > open && UserManager.user?.is_vip != 1
    }

    private fun showUnlock(index: Int) {
        // The amount falls back to "0" when there is no challenge; only choice 1 starts the unlock
        // ad.
        val dialog = UnlockVideoDialog(this, index, UserManager.userChallenge?.getAmount() ?: "0") { choice ->
            if (choice == 1) watchUnlockAd(index)
        }
        unlockDialog = dialog
        dialog.show()
    }

    /** The red-packet ad unlocks unlockNum episodes from index and pays the red packet. */
    private fun watchUnlockAd(index: Int) {
        RewardVideoAdManager.loadAd(this, ServerConfigManager.getRedPacketAdId(), 1, object : RewardCallback() {
            private var ecpm = "0"
            private var rewarded = false

            override fun onShowEcpm(ecpm: String) {
                this.ecpm = ecpm
                DramaApi.getViewAd(ecpm, null)
            }

            override fun onReward(verify: Boolean, type: Int, bundle: Bundle?) {
                rewarded = true
                // Example: unlocking at episode 6 with unlockNum 3 stores 8, so episodes 6 to 8
                // open.
                unlocked[drama.id] = index + ServerConfigManager.unlockNum - 1
                // A returned user is saved and announced through ChallengeChangedEvent; a
                // non-empty message is shown as a toast.
                DramaApi.handleRedPacket(ecpm) { bean ->
                    bean?.user?.let {
                        UserManager.saveUser(it)
                        EventBus.getInstance().post(ChallengeChangedEvent())
                    }
                    if (!TextUtils.isEmpty(bean?.message)) ToastUtils.show(bean?.message)
                }
            }

            override fun onClose() {
                // Closing without a reward leaves the dialog up and the player paused.
                if (!rewarded) return
                unlockDialog?.dismiss()
                player.resume()
                reportTimer.startCountdown()
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        })
    }

    private fun onFollowClick() {
        // Stops when the drama is already followed or when ensureLogin returns false.
        if (inStar == 1 || !WxLoginDialog.ensureLogin(this)) return
        // Sends the current episode and second; only onSuccess sets inStar, so the label changes
        // after the reply arrives.
        DramaApi.addFavorite(drama.id, drama.index, player.getSecond(), object : ApiCallback<String?>() {
            override fun onSuccess(data: String?) {
                inStar = 1
                showFollow()
                ToastUtils.show("已加入追剧")
            }
        })
    }

    private fun showFollow() {
        overBinding.textZhuiju.text = if (inStar == 1) "已追剧" else "追剧"
    }

    private fun onSelectClick() {
        if (drama.total <= 0) return
        val names = Array(drama.total) { "第${it + 1}集" }
        // which is zero-based, so the first row plays episode 1.
        AlertDialog.Builder(this).setItems(names) { _, which -> play(which + 1) }.show()
    }

    private fun onBarrageClick() {
        // Text sent from the dialog is also shown at once through the local barrage controller.
        BarrageDialog(this, drama.id, drama.index, player.getSecond()) {
            barrageController.show(DanmakuEntity().apply { content = it })
        }.show()
    }

    companion object {
        private const val KEY_ID = "short_play_id"
        private const val KEY_INDEX = "short_video_num"
        private const val KEY_IN_STAR = "in_star"
        private const val KEY_TITLE = "title"
        private const val KEY_TOTAL = "video_total"

        private var currentDrama: DJXDrama? = null
        /**
         * Companion-level, so every instance shares it and getInStar reads it after the screen
         * closes.
         */
        private var inStar = 0

        /** Last episode unlocked by an ad, per drama id, for this run of the app. */
        private val unlocked = HashMap<Long, Int>()

        /** The drama opened last, kept after its screen closes so the list can copy its follow state. */
        fun getCurrentDrama() = currentDrama

        fun getInStar() = inStar

        /**
         * platform_collection_id becomes the drama id and videoNum the opening episode.
         */
        fun start(context: Context?, item: DramaItemBean) = start(
            context, item.platform_collection_id, item.videoNum, item.in_star, item.view_duration,
            item.title, item.video_total
        )

        fun start(
            context: Context?, shortPlayId: Long, shortVideoNum: Int, inStar: Int, viewTime: Int,
            title: String = "", total: Int = 0
        ) {
            val ctx = context ?: return
            val intent = Intent(ctx, DramaDetailActivity::class.java)
                .putExtra(KEY_ID, shortPlayId).putExtra(KEY_INDEX, shortVideoNum)
                .putExtra(KEY_IN_STAR, inStar)
                .putExtra(KEY_TITLE, title).putExtra(KEY_TOTAL, total)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context.
            if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }
}
