/*
 * Shows a prize wheel as wide as the screen, built from a list of lottery items, spins it to the
 * prize returned by the server and hands that prize to a callback. loadAndShow fetches the item
 * list first and opens the dialog only when the list is non-empty. It wraps the caller's callback
 * so the returned user challenge and withdrawal data are saved before the callback runs. Each item
 * becomes one wheel segment with a spaced-out title, an alternating background color and an icon
 * when it has a withdrawal amount. A spin stores the fetched prize in winningLottery, which the
 * rotation-end handler later reads to fire the callback and pop a delayed win dialog.
 */
package app.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.challenge.ChallengeApi
import app.user.UserManager
import com.elvolio.mylibrary.views.wheelsruflibrary.view.WheelSurfView
import com.elvolio.xianying.bean.LotteryBean
import com.elvolio.xianying.bean.LotteryItemBean
import com.elvolio.xianying.bean.UserChallenge
import com.elvolio.xianying.databinding.DialogLotteryBinding
import com.elvolio.xianying.view.HomeFloatView
import com.elvolio.xianyingjisu.R
import eventbus.EventBus
import event.ChallengeChangedEvent
import util.ClickGuard
import app.util.MainHandler
import util.ScreenUtils
import base.BaseDialog
import wheel.WheelRotateListener

class LotteryDialog(
    mContext: Context,
    val lotteryList: List<LotteryItemBean>,
    val callback: (LotteryBean) -> Unit
) : BaseDialog(mContext) {

    /**
     * Set when a spin request returns a prize and kept until the next one; read by onRotateEnd and
     * by the delayed win dialog.
     */
    private var winningLottery: LotteryBean? = null

    private val binding = DialogLotteryBinding.inflate(LayoutInflater.from(context))

    /**
     * Nullable copy of the constructor context; the go handler returns early when it is null,
     * while setupWheel and showWinDialog assume it is set.
     */
    private var mContext: Context? = mContext

    init {
        //去除默认样式
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupViews()
        //设置弹框宽度
        window?.let {
            val wl = it.attributes
            wl.width = ScreenUtils.getScreenWidth(context)
            window?.attributes = wl
            window?.setGravity(Gravity.CENTER)
            //设置背景透明
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun dismiss() {
        super.dismiss()
        mContext?.let {
            // Runs after every dismissal, passing the stored user challenge and a callback that
            // saves the new challenge and posts ChallengeChangedEvent.
            HomeFloatView.showChallengeAction(it, UserManager.userChallenge, 0, ChallengeUpdateCallback())
        }
    }

    private fun setupViews() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.imgClose.setOnClickListener { onCloseClick(it) }
        setupWheel()
    }

    private fun setupWheel() {
        // 组装转盘字符串数组
        val words = lotteryList.map { item ->
            val title = item.title
            var result = ""
            // Puts a space after each character and then drops the trailing one, so "abc" becomes
            // "a b c"; an empty title stays empty.
            for (i in 0..<title.length) {
                // 每个字符后面加一个空格
                result += "${title[i]} "
            }
            // 去掉字符串最后面的空格
            result.dropLast(1)
        }.toTypedArray()

        // 组装转盘颜色数组
        val colors = lotteryList.mapIndexed { i, item ->
            when {
                // Index 0 gets its own color, then odd and even indices alternate, so indices 0,
                // 1, 2, 3 get the first, second, third and second colors.
                i == 0 -> Color.parseColor("#fef9f7")
                i % 2 != 0 -> Color.parseColor("#fbc6a9")
                else -> Color.parseColor("#ffdecc")
            }
        }.toTypedArray()

        // 组装转盘奖励图片数组
        val bitmaps = ArrayList<Bitmap?>()
        for (i in colors.indices) {
            // Items with a zero withdrawal_amount get no icon, and all others share the same
            // decoded image. colors.indices matches the lotteryList indices because colors is
            // mapped from that list.
            val bitmap = if (lotteryList[i].withdrawal_amount == 0) {
                null
            } else {
                BitmapFactory.decodeResource(mContext!!.resources, R.mipmap.icon_lottery_caishen)
            }
            bitmaps.add(bitmap)
        }

        val rotatedBitmaps = WheelSurfView.rotateBitmaps(bitmaps)
        // 配置转盘
        binding.wheelSurfView2.setConfig(
            WheelSurfView.Builder()
                .setColors(colors)          // 转盘背景色
                .setTexts(words)            // 转盘奖品名字
                .setIcons(rotatedBitmaps)      // 转盘奖品彩图
                .setType(1)
                .setTextColor(Color.parseColor("#FF6F00"))  // 字体颜色
                .setSize(lotteryList.size)               // 转盘大小
                .build()
        )  // 生成配置对象
        // 设置转动监听
        binding.wheelSurfView2.setRotateListener(object : WheelRotateListener {
            /**
             * 用户点击中心，开始按钮时触发，可以在此执行发请求的业务
             */
            override fun onGoClick(goImg: ImageView) {
                if (mContext == null) {
                    return
                }
                if (ClickGuard.isFastClick()) {
                    return
                }
                ChallengeApi.fetchLottery { bean ->
                    if (bean != null) {
                        winningLottery = bean
                        val item = lotteryList.firstOrNull { it.id == bean.id }
                        if (item != null) {
                            val index = lotteryList.indexOf(item)
                            // Maps the list index to a wheel position: index 0 gives 1, and with 8
                            // items index 2 gives 8 - 2 + 1 = 7. A prize id missing from the list
                            // leaves the wheel still.
                            val position = if (index != 0) (lotteryList.size - index + 1) else 1
                            binding.wheelSurfView2.rotateTo(position)
                        }
                    }
                }
            }

            /**
             * 用户点击中心，开始按钮后，属性动画的回调，可以获得表示ValueAnimator目前运行时间的间隙fraction
             */
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            }

            /**
             * 当用户点击转盘后，转盘停止后的回调，利于在此处理奖励
             */
            override fun onRotateEnd(result: Int, des: String) {
                // 转盘停止回调，在此增加转盘奖励
                if (!TextUtils.isEmpty(winningLottery?.lottery_message)) {
                    // 延时2秒，再显示弹框
                    MainHandler.getHandler().postDelayed({
                        // The win dialog reads winningLottery when the 2000 ms delay ends, not
                        // when the wheel stops.
                        showWinDialog()
                    }, 2000)
                }
                // The callback fires right away, before the delayed win dialog, and is skipped
                // when no prize was stored.
                winningLottery?.let { callback(it) }
            }

            private fun showWinDialog() {
                TaskTipDialog(
                    mContext!!,
                    winningLottery?.lottery_message!!,
                    buttonText = winningLottery?.button_text ?: "",
                    type = 9,
                    lotteryBean = winningLottery
                ).show()
            }
        })
    }

    override fun show() {
        super.show()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private class ChallengeUpdateCallback() : (UserChallenge) -> Unit  {
        override fun invoke(challenge: UserChallenge) {
            UserManager.saveUserChallenge(challenge)
            EventBus.getInstance().post(ChallengeChangedEvent())
        }
    }

    companion object {
        /**
         * Repeated taps caught by ClickGuard are dropped, and a null or empty list shows nothing.
         * When callback is null, only the saving in callbackWithCheckLimits happens.
         */
        fun loadAndShow(context: Context, callback: ((LotteryBean) -> Unit)?) {
            if (ClickGuard.isFastClick()) {
                return
            }
            ChallengeApi.fetchLotteryList { lotteryList ->
                if(lotteryList == null || lotteryList.isEmpty()) return@fetchLotteryList

                fun callbackWithCheckLimits(bean: LotteryBean) {
                    UserManager.saveUserChallenge(bean.user_challenge)
                    UserManager.setWithdrawal(bean.user_withdrawal)
                    callback?.invoke(bean)
                }

                // 请求数据成功，展示弹框
                LotteryDialog(context, lotteryList) { bean ->
                    callbackWithCheckLimits(bean)
                }.show()
            }
        }
    }
}
