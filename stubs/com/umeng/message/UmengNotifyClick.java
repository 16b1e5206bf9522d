// Stand-in for the Umeng push SDK's notification-click handler: the clicked notification's intent
// carries the message JSON under "body", which reaches onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null) return;
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException ignored) {
            // Not a push message.
        }
    }
}
