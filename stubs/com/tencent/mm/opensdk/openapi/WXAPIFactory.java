// Stand-in for the WeChat OpenSDK's API factory. There is no WeChat app here: a sign-in or share
// request is answered as WeChat would answer it, by starting the app's <package>.wxapi.WXEntryActivity
// with the response (a sign-in gets a fresh auth code); handleIntent hands that response on, and a pay result
// (wx_type 5) that WeChat hands WXPayEntryActivity, unpaid unless the intent says otherwise.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                if (req.getType() != 1 && req.getType() != 2) return false;
                Intent intent = new Intent()
                        .setComponent(new ComponentName(app, app.getPackageName() + ".wxapi.WXEntryActivity"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("wx_type", req.getType())
                        .putExtra("wx_err", BaseResp.ErrCode.ERR_OK)
                        .putExtra("wx_transaction", req.transaction);
                if (req instanceof SendAuth.Req) {
                    intent.putExtra("wx_code", UUID.randomUUID().toString().replace("-", ""))
                            .putExtra("wx_state", ((SendAuth.Req) req).state);
                }
                app.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int type = intent == null ? 0 : intent.getIntExtra("wx_type", 0);
                BaseResp resp;
                if (type == 1) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("wx_code");
                    auth.state = intent.getStringExtra("wx_state");
                    resp = auth;
                } else if (type == 2) {
                    resp = new SendMessageToWX.Resp();
                } else if (type == 5) {
                    // A pay result, as WeChat hands it to WXPayEntryActivity.
                    resp = new BaseResp() {
                        @Override
                        public int getType() {
                            return 5;
                        }
                    };
                } else {
                    return false;
                }
                // A pay result is unpaid unless a test says otherwise.
                resp.errCode = intent.getIntExtra("wx_err", type == 5 ? -2 : BaseResp.ErrCode.ERR_OK);
                resp.transaction = intent.getStringExtra("wx_transaction");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
