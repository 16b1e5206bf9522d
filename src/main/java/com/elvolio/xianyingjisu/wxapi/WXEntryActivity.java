/*
 * Handles WeChat login callbacks. onCreate hands the launching intent to the WeChat API, which
 * then calls onReq or onResp on this activity. A successful type-1 response carries a code that
 * loginWithWeChatCode posts to the login endpoint. The activity stays open with a spinning loading
 * image until the request's success or error callback finishes it. Every other request or response
 * finishes the activity at once.
 */
package com.elvolio.xianyingjisu.wxapi;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.log.Logger;

import account.LoginNotifier;
import app.user.UserManager;

import com.elvolio.mylibrary.account.UserModel;
import com.elvolio.xianying.bean.WxLoginBean;
import com.elvolio.xianyingjisu.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechat.LoginHelper;

import app.storage.PreferenceStore;

import network.ApiCallback;
import network.HttpClient;

import java.util.HashMap;

import util.ToastUtils;

import app.user.UserRequest;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public AnimatorSet mRotateAnimator;
    public ImageView mWxLoadImageView;

    /**
     * Posts the code together with an active_time value derived from the current time and a stored
     * long. On success it saves a UserModel with id, token and nickname, then the full user and
     * the challenge. It then notifies login listeners and calls csjSign with a callback that
     * ignores its result. On error it shows a toast. Both paths call finish, which ends the wait
     * begun in onResp.
     */
    public void loginWithWeChatCode(Context context, String code) {
        // The capacity of 16 only sizes the map; two entries are stored.
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("code", code);

        // 计算活跃时间
        long now = System.currentTimeMillis();
        long first = PreferenceStore.getLong("key_root_time_nano");
        long activeTime = (now - first / 1000) / 1000;
        params.put("active_time", activeTime);

        // HTTP请求
        HttpClient.getInstance().post(WxLoginBean.class, "/v1/passport/wx_login", params
                , null, new ApiCallback<WxLoginBean>() {
                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtils.show(getBaseContext(), "登录失败");
                        finish();
                    }

                    @Override
                    public void onSuccess(WxLoginBean data) {
                        ToastUtils.show(getBaseContext(), "登录成功");
                        UserModel userModel = new UserModel();
                        userModel.setMember_id("" + data.getUser().getUser_id());
                        userModel.setToken(data.getToken());
                        userModel.setNickName(data.getUser().getNickname());
                        UserManager.INSTANCE.saveUserModel(userModel);
                        UserManager userStore = UserManager.INSTANCE;
                        userStore.saveUser(data.getUser());
                        userStore.saveUserChallenge(data.getUser_challenge());
                        LoginNotifier.INSTANCE.notifyLogin();
                        /**
                         * 签到
                         */
                        UserRequest.INSTANCE.csjSign(aBoolean -> null);
                        finish();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_wx_entry);
        mWxLoadImageView = findViewById(R.id.wx_load);
        LoginHelper.getInstance().getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Finishing is the default. Only a type-1 response with ERR_OK hands finishing to the
        // login callbacks, so an error, a cancel or any other type closes the activity
        // immediately.
        boolean shouldFinish = true;
        if (baseResp.getType() == 1) {
            String openId = baseResp.openId;
            int type = baseResp.getType();
            Logger.log("WXEntryActivity", "WXLogin onResp type: " + type + " transaction: " + baseResp.transaction + " openId: " + openId);
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // 微信授权信息，请求用户接口
                SendAuth.Resp response = (SendAuth.Resp) baseResp;
                String wx_code = response.code;
                Logger.log("WXEntryActivity", "wx code received");
                shouldFinish = false;
                loginWithWeChatCode(this, wx_code);
            }
        }
        if (shouldFinish) {
            finish();
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onStart() {
        super.onStart();
        // A fresh infinite rotation is built on every start, replacing and cancelling the last
        // one, and onDestroy cancels it.
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
        }
        mRotateAnimator = new AnimatorSet();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(mWxLoadImageView, View.ROTATION, 0f, 360f);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        mRotateAnimator.play(rotation);
        mRotateAnimator.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the infinite rotation started in onStart so it does not keep running
        // once the activity is gone.
        super.onDestroy();
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
        }
        if (mWxLoadImageView != null) {
            mWxLoadImageView.clearAnimation();
        }
    }
}
