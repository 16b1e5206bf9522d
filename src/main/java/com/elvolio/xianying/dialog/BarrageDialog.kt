/*
 * Shows a bottom-anchored, screen-width input sheet for sending a barrage tied to a drama id,
 * episode and second. The keyboard's send action trims the text and passes it to sendBarrage,
 * which posts it through UserRequest.addBarrage and calls callback with the text only when the
 * response status is 15 or 30. The emoji button hides the keyboard and reveals the picker, whose
 * picks are appended to the edit field, and tapping the field hides the picker again. Each result
 * reaching onResult ends by dismissing the dialog.
 */
package com.elvolio.xianying.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.elvolio.xianying.bean.SendBarrageBean
import com.elvolio.xianying.databinding.DialogBarrageInputBinding
import com.elvolio.xianyingjisu.R
import network.ApiCallback
import utils.KeyboardUtils
import util.ScreenUtils
import util.ToastUtils
import app.user.UserRequest

class BarrageDialog(
    context: Context,
    private var dramaId:Long,
    private var episode: Int,
    private var second: Int,
    val callback: (String) -> Unit,
) : Dialog(context, R.style.DimAlphaDialog) {
    /**
     * Property initializers and init blocks run in declaration order, so binding is inflated
     * before initViews calls setContentView on it.
     */
    private var binding : DialogBarrageInputBinding = DialogBarrageInputBinding.inflate(LayoutInflater.from(context))
    init {
        // Clears the default window background so only the inflated layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initViews()
        window?.apply {
            // The modified attributes are assigned back so the window applies the new width.
            attributes = attributes.apply {
                width = ScreenUtils.getScreenWidth(context)
            }
            setGravity(Gravity.BOTTOM)
        }
    }

    companion object {}

    override fun dismiss() {
        super.dismiss()

    }

    private fun initViews() {
        setContentView(binding.root)
        //点击外面消失
        setCanceledOnTouchOutside(true)
        // 拦截返回键（消费事件）
        setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                // Returning true consumes the back key so the dialog handles it with its own
                // dismiss.
                true
            } else {
                false // 其他按键正常处理
            }
        }
        setupListeners() //初始化监听
    }

    fun sendBarrage(view:View,text: String) {
        // Blank input never reaches the server, and because callers trim first, whitespace-only
        // text is rejected here too.
        if (TextUtils.isEmpty(text)){
            ToastUtils.show("请输入弹幕")
            return
        }
        UserRequest.addBarrage(dramaId,0,0,episode,second,text,object :ApiCallback<SendBarrageBean>(){
            override fun onResult(code: Int, msg: String?, subMsg: String?, bean: SendBarrageBean?) {
                super.onResult(code, msg, subMsg, bean)
                // Status 15 or 30 counts as sent, whatever the code. With code 0, only status 10
                // shows msg and other statuses stay silent, while any nonzero code shows msg.
                if (bean?.status == 15 || bean?.status == 30){
                    callback(text)
                }else if (code == 0){
                    if (bean?.status == 10){
                        ToastUtils.show(msg)
                    }
                }else{
                    ToastUtils.show(msg)
                }
                // Runs on every branch, so the sheet closes even after an error toast.
                dismiss()
            }
        })
    }

    private fun setupListeners() {
        binding.emojiPicker.setOnEmojiPickedListener {
            binding.editContent.append(it.emoji)
        }

        // Focuses the field at setup so input can start without a tap.
        binding.editContent.requestFocus()

        binding.editContent.setOnClickListener {
            binding.emojiPicker.visibility = View.GONE
        }

        binding.editContent.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // A null text becomes an empty string, which sendBarrage then rejects.
                val text = binding.editContent.text?.toString()?.trim() ?: ""
                sendBarrage(binding.editContent,text)
                true
            }else{
                false
            }
        }

        binding.btnEmoji.setOnClickListener {
            // The keyboard is hidden first so the picker is not covered by it.
            KeyboardUtils.hideKeyboard(binding.editContent)
            binding.emojiPicker.visibility = View.VISIBLE
        }

    }

    override fun show() {
        super.show()
    }
}
