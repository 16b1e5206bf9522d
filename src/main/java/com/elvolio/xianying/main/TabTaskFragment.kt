/*
 * Renders the task tab: the user header (avatar, nickname, VIP tag, invite code, balance), the
 * challenge bar, withdrawal totals, a challenge list and a reward list. refreshData copies
 * UserManager's cached user, userChallenge and userWithdrawal into the binding. When asked, it
 * also fetches both lists from ChallengeApi asynchronously and fills adapters that are created
 * once and then reused. It runs after HomeRefresher.refreshViews on resume while visible and each
 * time the tab is shown, and again on challenge events and after challenge dialogs change state.
 * Click handlers send logged-out users to login dialogs and logged-in users to money, challenge or
 * invite dialogs.
 */
package com.elvolio.xianying.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvolio.xianying.bean.User
import com.elvolio.xianying.bean.UserChallenge
import com.elvolio.xianying.bean.UserWithdrawal
import com.elvolio.xianying.databinding.FragmentTaskBinding
import com.elvolio.xianying.main.adapter.ChallengeListAdapter
import com.elvolio.xianying.main.adapter.WithdrawRecordAdapter
import com.elvolio.xianying.view.HomeFloatView
import com.elvolio.xianyingjisu.R
import account.DialogListener
import account.LoginNotifier
import app.AppContext
import config.ServerConfigManager
import router.Router
import eventbus.Event
import eventbus.EventBus
import eventbus.EventSubscriber
import event.ChallengeChangedEvent
import event.ChallengeEvent
import util.ImageLoader
import util.ScreenUtils
import util.ToastUtils
import text.span.SpannableTextBuilder
import app.dialog.HomeLoginDialog
import app.dialog.InviteCodeDialog
import app.dialog.PocketMoneyDialog
import app.dialog.TaskTipDialog
import app.dialog.WxLoginDialog
import app.challenge.ChallengeApi
import app.home.HomeRefresher
import app.user.UserManager

/**
 * Stays subscribed to EventBus and LoginNotifier only while shown: onHiddenChanged
 * registers when shown and unregisters when hidden, and onDestroy unregisters.
 */
class TabTaskFragment : Fragment(), DialogListener, EventSubscriber {

    /**
     * Null until onCreateView; every access goes through safe calls, so a callback arriving
     * without a view does nothing.
     */
    private var binding : FragmentTaskBinding?= null

    /**
     * Created from the first non-empty challenge list and reused afterwards; later lists go
     * through setNewData, so the item click listener is attached only once.
     */
    private var myChallengeAdapter: ChallengeListAdapter?= null

    /**
     * Follows the same create-once, then setNewData pattern for reward records.
     */
    private var withdrawAdapter: WithdrawRecordAdapter?= null

    /**
     * Stays true until the first refresh callback after onResume, so only that first refresh
     * passes showChallengeTips = true.
     */
    private var isFirstResume = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTaskBinding.inflate(inflater, container, false)
        // A clickable root consumes touch events that none of its children handle.
        val root: View = binding!!.root
        root.isClickable = true
        // The listeners read binding, so this call must come after inflate has set it.
        initListeners()
        return root
    }

    private fun initListeners() {
        // Subscribing here delivers onEvent and login callbacks from creation onward.
        EventBus.getInstance().register(this)
        LoginNotifier.register(this)

        binding?.imageSetting?.setOnClickListener {
            Router.navigate("/elvolio/setting")
        }

        // Logged-out users get WxLoginDialog; logged-in users get InviteCodeDialog with an empty
        // callback.
        binding?.textFillInviteCode?.setOnClickListener {
            if (!UserManager.isLogin) {
                if (activity != null) {
                    WxLoginDialog(activity!!).show()
                }
            } else {
                if (activity != null) {
                    InviteCodeDialog(activity!!) {}.show()
                }
            }
        }

        binding?.imageHead?.setOnClickListener {
            if (!UserManager.isLogin) {
                if (activity != null) {
                    WxLoginDialog(activity!!).show()
                }
            }
        }

        binding?.textName?.setOnClickListener{
            if (!UserManager.isLogin) {
                if (activity != null) {
                    WxLoginDialog(activity!!).show()
                }
            }
        }

        // The left card passes 1 to HomeLoginDialog and the right card passes 2; logged-in users
        // see PocketMoneyDialog for the cached user.
        binding?.layoutLeft?.setOnClickListener {
            if (!UserManager.isLogin) {
                if (activity != null) {
                    HomeLoginDialog(activity!!, 1).show()
                }
            } else {
                if(context!=null){
                    PocketMoneyDialog.loadAndShow(context!!, UserManager.user)
                }
            }
        }

        binding?.layoutRight?.setOnClickListener {
            // Bails out early because the dialogs below take context!!.
            if (context == null) {
                return@setOnClickListener
            }
            if (!UserManager.isLogin) {
                HomeLoginDialog(context!!, 2).show()
            } else {
                // A null cached challenge makes showChallengeDialog return without showing
                // anything.
                showChallengeDialog(UserManager.userChallenge)
            }
        }

        binding?.textInviteCode?.setOnClickListener {
            // A missing user or invite code yields "", which copyToClipboard ignores.
            val user = UserManager.user
            val inviteCode = user?.invite_code ?: ""
            copyToClipboard(inviteCode)
        }

        binding?.imageVip?.setOnClickListener {
            // Toggles textVipTime between visible and gone; its text is set in refreshData.
            if (binding?.textVipTime != null && binding?.textVipTime?.getVisibility() == View.VISIBLE) {
                binding?.textVipTime?.setVisibility(View.GONE)
            } else {
                binding?.textVipTime?.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onEvent(event: Event?) {
        // Only these two event types act, and only while the fragment is visible and not hidden.
        // They also need a non-null cached challenge, then refresh including the list fetch.
        if (event is ChallengeChangedEvent || event is ChallengeEvent) {
            if (isVisible && !isHidden) {
                val challenge = UserManager.userChallenge
                if (challenge != null) {
                    refreshData(true)
                }
            }
        }
    }


    /**
     * Dialog callbacks required by DialogListener; both are no-ops.
     */
    override fun onDialogCancel() {
    }

    override fun onDialogDismiss() {
    }

    // 根据挑战状态弹出对应的提示弹窗
    private fun showChallengeDialog(challenge: UserChallenge?) {
        // Status picks the dialog type. For example, status 20 with daily_status 15 gives type 4
        // with ad_tips_text as the button, daily_status 20 gives type 5, and any other
        // daily_status gives type 1. Statuses not matched below show nothing.
        if (challenge == null) {
            return
        }
        if (challenge.status == 10) {
            TaskTipDialog(context!!, challenge.activity_name, challenge.activity_desc, type = 3).show()
        } else if (challenge.status == 20) {
            if (challenge.daily_status == 10 || challenge.daily_status == 15) {
                TaskTipDialog(context!!, challenge.daily_tips, buttonText = challenge.ad_tips_text, type = 4).show()
            } else if (challenge.daily_status == 20) {
                TaskTipDialog(context!!, challenge.daily_tips ?: "", type = 5).show()
            } else {
                TaskTipDialog(context!!, challenge.daily_tips ?: "", type = 1).show()
            }
        } else if (challenge.status == 30) {
            TaskTipDialog(context!!, challenge.bar_tips ?: "", type = 2).show()
        } else if (challenge.status == 35) {
            // Statuses 35 and 33 pass a lottery callback that refreshes the tab, including the
            // list.
            TaskTipDialog(context!!, challenge.bar_tips ?: "", type = 7,
                lotteryCallback = { refreshData(true) }).show()
        } else if (challenge.status == 33) {
            TaskTipDialog(context!!, challenge.bar_tips ?: "", type = 8,
                lotteryCallback = { refreshData(true) }).show()
        } else if (challenge.status == 40) {
            // Status 40 finishes the challenge remotely. A null result does nothing. Otherwise the
            // message is shown as a toast and as a type 1 dialog, and the withdrawal is stored
            // before refreshData so the new totals are read.
            ChallengeApi.finishChallenge { challengeTask ->
                if (challengeTask != null) {
                    ToastUtils.show(challengeTask.message)
                    // context?.let skips the dialog if the fragment lost its context before the
                    // callback.
                    context?.let { TaskTipDialog(it, challengeTask.message ?: "", type = 1).show() }
                    val userWithdrawal: UserWithdrawal? = challengeTask.user_withdrawal
                    UserManager.setWithdrawal(userWithdrawal)
                    refreshData(true)
                }
            }
        }
    }

    fun copyToClipboard(copyText: String?) {
        // Null or empty text returns before the clipboard is touched.
        if (TextUtils.isEmpty(copyText)) {
            return
        }
        val clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("cpc", copyText))
        ToastUtils.show("已复制到剪切板")
    }

    /**
     * Gives outside callers the balance text view; null while no view exists.
     */
    fun getAmountView(): TextView? {
        return binding?.textMoney
    }

    fun refreshData(refreshChallengeList: Boolean, showChallengeTips: Boolean = false) {
        // The second header layout is used only when both server flags are true; otherwise the
        // first one is used.
        if(ServerConfigManager.isVerified() && ServerConfigManager.isShowChallenge()){
            binding?.layoutTaskTopVersion1?.visibility=View.GONE
            binding?.layoutTaskTopVersion2?.visibility=View.VISIBLE
        }else{
            binding?.layoutTaskTopVersion1?.visibility=View.VISIBLE
            binding?.layoutTaskTopVersion2?.visibility=View.GONE
        }
        val challenge = UserManager.userChallenge
        binding?.textTask?.text = Html.fromHtml(challenge?.bar_text ?: "")
        binding?.textTaskButton?.text = challenge?.button_text ?: ""
        // A null challenge or amount shows "0元".
        binding?.textWithdrawMoney?.text = "" + (challenge?.getAmount() ?: 0) + "元"
        if (challenge != null && challenge.total_days == 1) {
            //任务期为1天的时候 隐藏任务栏
            binding?.textTask?.visibility = View.GONE
        } else {
            binding?.textTask?.visibility = View.VISIBLE
        }
        val userWithdrawal = UserManager.userWithdrawal
        // Falls back to "0.0" for both totals when no withdrawal is cached.
        binding?.textMonthWithdrawal?.text = userWithdrawal?.month_rmb ?: "0.0"
        binding?.textTotalWithdrawal?.text = userWithdrawal?.total_rmb ?: "0.0"

        //头像
        val user: User? = UserManager.user
        if (user!=null && !TextUtils.isEmpty(user.avatar)) {
            // The URL is the OSS host joined directly to the avatar path, with no separator added.
            ImageLoader.getInstance().loadUrl(binding?.imageHead, ServerConfigManager.getOssHost() + user.avatar)
        } else {
            ImageLoader.getInstance().loadResource(binding?.imageHead, R.mipmap.icon_default_head)
        }

        //昵称
        if (TextUtils.isEmpty(user?.nickname)) {
            // An empty nickname, including the no-user case, shows the login prompt.
            binding?.textName?.text = "请登录"
        } else {
            binding?.textName?.text = user?.nickname ?: ""
        }

        //vip标签
        if (user != null && user.is_vip == 1) {
            binding?.imageVip?.visibility = View.VISIBLE
            // textVipTime is filled only for VIP users; non-VIP users leave it unchanged, since
            // only the icon is hidden.
            binding?.textVipTime?.text = "VIP有效时间:" + user.vip_time
        } else {
            binding?.imageVip?.visibility = View.GONE
        }

        //邀请码
        val inviteCode = user?.invite_code
        // Hidden when the code is empty; the text below is still built, with an empty code.
        binding?.textInviteCode?.visibility = if (TextUtils.isEmpty(inviteCode)) View.GONE else View.VISIBLE
        binding?.textInviteCode?.text = SpannableTextBuilder.create().append("邀请码：" + (user?.invite_code ?: "")).append(" 复制").setFontSize(12).setForegroundColor(ContextCompat.getColor(AppContext.getInstance().getContext(), R.color.color_FFE200)).build()


        //金额
        val amount = user?.getAmount()
        // Counts characters of the amount string, e.g. "12.345" has length 6, so it uses 14dp,
        // while "9.9" has length 3 and uses 16dp.
        val isMoneyLong: Boolean = (amount?.length ?: 0) > 4
        // dp2px converts to pixels because the size unit here is PX.
        binding?.textMoney?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(AppContext.getInstance().getContext(), if (isMoneyLong) 14f else 16f).toFloat())
        binding?.textMoney?.text = "" + (amount ?: "0") + "元"

        // Layout managers are attached once and kept on later refreshes.
        if (binding?.taskRecyclerView?.layoutManager == null) {
            binding?.taskRecyclerView?.layoutManager = LinearLayoutManager(context)
        }

        if (binding?.recyclerviewWithdrawPerson?.layoutManager == null) {
            binding?.recyclerviewWithdrawPerson?.layoutManager = LinearLayoutManager(context)
        }

        // With false, neither list is fetched and only cached values are redrawn.
        if (refreshChallengeList) {
            ChallengeApi.fetchChallengeList { challengeList ->
                if (challengeList == null) {
                    // A null result leaves the rule text and both lists as they were.
                    return@fetchChallengeList
                }
                binding?.webviewRule?.loadDataWithBaseURL(null, challengeList.rule_desc, "text/html", "UTF-8", null)
                // An empty list keeps whatever the adapter already holds.
                if (!challengeList.list.isNullOrEmpty()) {
                    if (myChallengeAdapter == null) {
                        myChallengeAdapter = ChallengeListAdapter(challengeList.list)
                        myChallengeAdapter?.setOnItemClickListener { _, _, position ->
                            if (!UserManager.isLogin) {
                                HomeLoginDialog(context!!, 2).show()
                            } else {
                                // Reads from the adapter's current data, so the position matches
                                // the list after setNewData.
                                val challenge = myChallengeAdapter?.data?.get(position)
                                if (challenge != null) {
                                    showChallengeDialog(challenge)
                                }
                            }
                        }
                        binding?.taskRecyclerView?.adapter = myChallengeAdapter
                    } else {
                        myChallengeAdapter?.setNewData(challengeList.list)
                    }
                }
                // The floating challenge dialog appears only when the caller asked for tips and
                // the server flag equals 1.
                if (showChallengeTips && challengeList.is_challenge_tips == 1) {
                    val tipContext = context
                    if (tipContext != null) {
                        HomeFloatView.showChallengeDialog(tipContext, UserManager.userChallenge, 0)
                    }
                }
            }
            // With withdrawals off, the rules section is shown at once; otherwise it appears only
            // after a non-null reward list arrives.
            if (ServerConfigManager.isShowWithdrawal()) {
                ChallengeApi.fetchRewardList { rewardList ->
                    if (rewardList != null) {
                        if (!rewardList.list.isNullOrEmpty()) {
                            binding?.layoutWithdrawRecord?.visibility = View.VISIBLE
                            if (!TextUtils.isEmpty(rewardList.tips)) {
                                binding?.textWithdrawPersonTip?.text = Html.fromHtml(rewardList.tips)
                                binding?.textWithdrawPersonTip?.visibility = View.VISIBLE
                            } else {
                                binding?.textWithdrawPersonTip?.visibility = View.GONE
                            }
                            if (withdrawAdapter == null) {
                                withdrawAdapter = WithdrawRecordAdapter(rewardList.list)
                                binding?.recyclerviewWithdrawPerson?.adapter = withdrawAdapter
                            } else {
                                withdrawAdapter?.setNewData(rewardList.list)
                            }
                        } else {
                            // An empty reward list hides the whole record section.
                            binding?.layoutWithdrawRecord?.visibility = View.GONE
                        }
                        binding?.layoutRules?.visibility = View.VISIBLE
                    }
                }
            } else {
                binding?.layoutRules?.visibility = View.VISIBLE
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getInstance().unregister(this)
        LoginNotifier.unregister(this)
    }

    /**
     * 切换可见时重新刷新数据
     * @param hidden
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the tab is shown, it refreshes with showChallengeTips = true, so the tip can
        // reappear on every show.
        if (!isHidden) {
            EventBus.getInstance().register(this)
            LoginNotifier.register(this)
            // The refreshed flag from HomeRefresher decides whether refreshData fetches the lists.
            HomeRefresher.refreshViews(binding?.homeFloatView, null) { refreshed ->
                refreshData(refreshed, true)
            }
        } else {
            EventBus.getInstance().unregister(this)
            LoginNotifier.unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while hidden, so a hidden tab skips this refresh; onHiddenChanged
        // covers the moment it is shown.
        if (isVisible) {
            HomeRefresher.refreshViews(binding?.homeFloatView, null) { refreshed ->
                refreshData(refreshed, isFirstResume)
                // Cleared inside the callback, so the flag flips only once a refresh has actually
                // completed.
                isFirstResume = false
            }
        }
    }

}
