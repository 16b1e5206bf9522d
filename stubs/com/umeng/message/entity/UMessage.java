// Stand-in for the Umeng push SDK's message: its raw JSON.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }
}
