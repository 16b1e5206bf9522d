// Stand-in for the CJPay SDK's (obfuscated) host-info holder: merchant id a, app id b; C.f turns it
// into the host info an H5 page is opened with.
package com.android.ttcjpaysdk.base;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    public String a;
    public String b;
    public static final Converter C = new Converter();

    public static class Converter {
        public JSONObject f(c_2 info) {
            try {
                return new JSONObject().put("merchant_id", info.a).put("app_id", info.b);
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }
}
