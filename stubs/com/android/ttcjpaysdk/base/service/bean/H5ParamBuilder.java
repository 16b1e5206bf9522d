// Stand-in for the CJPay SDK's H5 page parameters.
package com.android.ttcjpaysdk.base.service.bean;

import android.content.Context;

import org.json.JSONObject;

public class H5ParamBuilder {
    public Context context;
    public String url;
    public JSONObject hostInfo;

    public H5ParamBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public H5ParamBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public H5ParamBuilder setHostInfo(JSONObject hostInfo) {
        this.hostInfo = hostInfo;
        return this;
    }
}
