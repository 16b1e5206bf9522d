/*
 * Binds each UserChallenge into one challenge card with a title, an HTML description, a progress
 * count and an action button. When status is 30, the card also builds a grid of invitee avatars
 * inside a ScrollView. The known invites are padded with blank Invite entries up to invite_num and
 * laid out seven to a row. The ScrollView's height is fitted to those rows but capped at three
 * rows. Touches on that ScrollView keep the list's parent from stealing the gesture. For other
 * statuses the line and the avatar area are hidden.
 */
package com.elvolio.xianying.main.adapter

import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.mylibrary.baseView.QkTextView
import com.elvolio.xianying.bean.Invite
import com.elvolio.xianying.bean.UserChallenge
import com.elvolio.xianyingjisu.R
import app.AppContext
import config.ServerConfigManager
import util.ImageLoader
import util.ScreenUtils
import text.span.SpannableTextBuilder

class ChallengeListAdapter(data: List<UserChallenge>) : BaseQuickAdapter<UserChallenge, BaseViewHolder>(R.layout.item_challenge_task, data) {

    override fun convert(helper: BaseViewHolder, item: UserChallenge) {
        //线
        val viewLine = helper.getView<View>(R.id.view_line)
        //邀请
        val layoutInvite = helper.getView<LinearLayout>(R.id.layout_invite)
        val svInvite=helper.getView<ScrollView>(R.id.scrollView)
        // Holders are recycled, so the container is cleared before rebuilding; without this, rows
        // from the previous binding would pile up under the new ones.
        if (item.status == 30) {
            layoutInvite.removeAllViews()
            //显示头像
           val inviteList: MutableList<Invite> = ArrayList()
            //不足的窗口
            val inviteNum = item.invite_num
            val invites = item.invite_list
            invites?.let {
                for(invite in it){
                    inviteList.add(invite)
                }
            }
            // Blank entries fill the gap up to invite_num and show the default head. For example,
            // 5 invites out of 9 needed adds 4 blanks. If invite_list already holds invite_num or
            // more, needAddNum is zero or negative and nothing is added.
            val needAddNum = inviteNum - inviteList.size
            var i = 0
            while (i < needAddNum) {
                inviteList.add(Invite("","",0))
                i++
            }
            //每行7个头像，最后一行不留下边距
            val rowCount = if (inviteList.size % 7 == 0) inviteList.size / 7 else inviteList.size / 7 + 1
            // rowIndex counts rows as they are started and is compared with rowCount, so only the
            // last row skips the 6dp bottom margin. For example, 10 avatars give rowCount 2, and
            // only the first row gets the margin.
            var rowIndex = 0
            var rowLinearLayout: LinearLayout? = null
            // A new row starts every 7 avatars.
            for ((index, invite) in inviteList.withIndex()) {
                if (index % 7 == 0) {
                    rowIndex++
                    rowLinearLayout = LinearLayout(mContext)
                    rowLinearLayout!!.gravity = Gravity.CENTER
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (rowIndex != rowCount) {
                        params.bottomMargin = ScreenUtils.dp2px(mContext,6f)
                    }
                    rowLinearLayout!!.layoutParams = params
                }
                val imageView = ImageView(mContext)
                val imageSize = ScreenUtils.dp2px(mContext,33f)
                val layoutParams = LinearLayout.LayoutParams(imageSize, imageSize)
                layoutParams.marginEnd = ScreenUtils.dp2px(mContext,10f)
                imageView.layoutParams = layoutParams
                if (TextUtils.isEmpty(invite.avatar)) {
                    ImageLoader.getInstance().loadResource(imageView, R.mipmap.icon_default_head)
                } else {
                    ImageLoader.getInstance()
                        .loadUrl(imageView, ServerConfigManager.getOssHost() + invite.avatar)
                }
                rowLinearLayout!!.addView(imageView)
                // Each row is attached to layoutInvite once, when its first avatar goes in; later
                // avatars of the same row find a parent already set and skip this.
                if (rowLinearLayout.parent == null) {
                    layoutInvite.addView(rowLinearLayout)
                }
            }
            //计算
            val allHeightDp: Float = if (inviteList.size % 7 == 0) {
                (inviteList.size / 7) * 33f + ((inviteList.size / 7) - 1) * 6f
            } else {
                (inviteList.size / 7 + 1) * 33f + (inviteList.size / 7) * 6f
            }
            // The height mirrors the row layout: 33dp per row plus 6dp between rows, so 10 avatars
            // give 2*33+1*6 = 72dp. The 111dp cap equals exactly three full rows, so a fourth row
            // or more has to be scrolled to.
            val layoutParams = svInvite.layoutParams
            if (layoutParams != null) {
                layoutParams.height = ScreenUtils.dp2px(mContext,minOf(allHeightDp,111f))
                svInvite.layoutParams = layoutParams
            }
            viewLine.visibility= View.VISIBLE
            svInvite.visibility= View.VISIBLE
            // Returning false leaves the event for the ScrollView to handle itself; the helper
            // only toggles whether the parent may intercept.
            svInvite.setOnTouchListener { v: View?, event: MotionEvent ->
                disallowInterceptOnTouch(v!!, event)
                false
            }
        }else{
            viewLine.visibility= View.GONE
            svInvite.visibility= View.GONE
        }

        //按钮
        val textButton = helper.getView<QkTextView>(R.id.text_button)
        // Statuses 40 and 50 get a solid color_08C060 background. Any other status gets a gradient
        // from color_FF5201 to color_F98501, applied with update().
        if (item.status == 50|| item.status == 40) {
            textButton.getHelper().setSolidColor(ContextCompat.getColor(mContext,R.color.color_08C060))
        } else {
            textButton.getHelper().setGradientColors(ContextCompat.getColor(mContext,R.color.color_FF5201),ContextCompat.getColor(mContext,R.color.color_F98501)).update()
        }

        helper.setText(com.pangrowth.empay.R.id.tv_title, item.activity_name)
        val desc: CharSequence = Html.fromHtml(item.activity_desc)
        helper.setText(com.pangrowth.empay.R.id.text_tip, desc)
        val textTip = helper.getView<TextView>(com.pangrowth.empay.R.id.text_tip)
        // Descriptions longer than 8 characters drop to 11dp unless total_days is 1. For example,
        // a 12-character description on a 7-day task gets 11dp, and on a 1-day task 14dp. The dp
        // size is converted to pixels first and set with COMPLEX_UNIT_PX, so the converted value
        // is used as is.
        val textSize = if (desc.length > 8 && item.total_days != 1) 11f else 14f
        textTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(AppContext.getInstance().getContext(), textSize).toFloat())

        if (item.status == 30) {
            // The invite count shows only while it is unfinished: 3 of 5 invited shows "3/5人" with
            // the number highlighted, while 5 of 5 hides it.
            helper.setGone(R.id.text_task_days,  item.invited_num != item.invite_num)
            helper.setText(R.id.text_task_days,
                SpannableTextBuilder.create().append(item.invited_num.toString()).setForegroundColor(
                    ContextCompat.getColor(mContext,R.color.button_color_FF6F00)
                ).append("/" + item.invite_num + "人")
                    .build())
        } else {
            // The day count works the same way, for example "2/7天", and is hidden once finish_days
            // equals total_days.
            helper.setGone(R.id.text_task_days, item.total_days != item.finish_days)
            helper.setText(R.id.text_task_days,
                SpannableTextBuilder.create().append(item.finish_days.toString()).setForegroundColor(
                    ContextCompat.getColor(mContext,R.color.button_color_FF6F00)
                ).append("/" + item.total_days + "天")
                    .build())
        }

        // This runs after both branches, so a one-day challenge always hides the count whatever
        // its status.
        if (item.total_days == 1) helper.setGone(R.id.text_task_days, false)
        helper.setText(R.id.text_button, item.button_text)
    }

    companion object{
        /**
         * On down and move, the parent is asked not to intercept, so the nested ScrollView keeps
         * the gesture; on up, interception is allowed again. Any other action leaves the flag as
         * it was.
         */
        private fun disallowInterceptOnTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(
                    true
                )

                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            return false
        }
    }
}
