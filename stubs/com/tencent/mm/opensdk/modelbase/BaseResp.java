// Stand-in for the WeChat OpenSDK's response base (type 1 sign-in, 2 share, 5 pay).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String openId;
    public String transaction;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
