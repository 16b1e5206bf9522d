/*
 * Serves as the landing screen for a push-notification tap. The Umeng click helper gets the launch
 * intent in onCreate and any later intent in onNewIntent. When it delivers the message, the raw
 * payload is logged, the main route opens and this screen closes.
 */
package com.elvolio.xianying.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.log.Logger
import com.elvolio.xianyingjisu.R
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import router.Router

/**
 * 推送通知点击后的中转页面：收到消息体后打开首页并关闭自身。
 */
class MfrMessageActivity : Activity() {

    private val notifyClickListener = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val body = msg.raw.toString()
            Logger.log("MfrMessageActivity", "body: $body")
            Router.navigate("/elvolio/main")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mfr_message_layout)
        notifyClickListener.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes an intent that reaches this existing instance to the listener, so that tap is
        // also handled.
        notifyClickListener.onNewIntent(intent)
    }

    companion object
}
