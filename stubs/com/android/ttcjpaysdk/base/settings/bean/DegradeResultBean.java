// Stand-in for the CJPay SDK's degrade decision for one merchant.
package com.android.ttcjpaysdk.base.settings.bean;

public class DegradeResultBean {
    public String merchantId;
    public String appId;
    public boolean isNeedDegrade;
}
