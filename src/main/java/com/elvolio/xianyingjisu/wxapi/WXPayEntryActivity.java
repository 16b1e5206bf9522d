/*
 * Receives WeChat payment callbacks. onCreate passes the launching intent to the WeChat API, which
 * calls onReq or onResp here. A type-5 response has its error code logged and forwarded to
 * LoginHelper.onPayResult. Every request and response then finishes the activity, with a loading
 * image spinning in the meantime.
 */
package com.elvolio.xianyingjisu.wxapi;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.log.Logger;

import com.elvolio.xianyingjisu.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechat.LoginHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    public AnimatorSet mRotateAnimator;
    public ImageView loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_wx_entry);
        loadingView = findViewById(R.id.wx_load);
        LoginHelper.getInstance().getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are skipped here, but the activity still finishes below.
        if (resp.getType() == 5) {
            Logger.print("微信支付回调 onPayFinish,errCode=" + resp.errCode);
            LoginHelper.getInstance().onPayResult(resp.errCode);
        }
        finish();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onStart() {
        super.onStart();
        // Each start builds and runs a new infinite rotation of the loading image. onDestroy
        // cancels only the set stored last.
        mRotateAnimator = new AnimatorSet();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(loadingView, View.ROTATION, 0f, 360f);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        mRotateAnimator.play(rotation);
        mRotateAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the stored set stops the infinite rotation so it does not outlive the
        // activity.
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
        }
        if (loadingView != null) {
            loadingView.clearAnimation();
        }
    }
}
