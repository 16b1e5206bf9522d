// Stand-in for the CJPay SDK's H5-degrade setting: per merchant, which pay pages fall back to H5.
// Field names are the setting's JSON keys.
package com.android.ttcjpaysdk.base.settings.bean;

import java.util.ArrayList;
import java.util.List;

public class CJPayDegradeBean {
    public List<DegradeInfo> degrade_infos = new ArrayList<>();

    public static class DegradeInfo {
        public String galtanor_merchant_id;
        public String galtanor_app_id;
        public String bdpay_merchant_id;
        public String bdpay_app_id;
        public boolean is_pay_use_h5;
        public boolean is_card_list_use_h5;
        public boolean is_balance_withdraw_use_h5;
        public boolean is_balance_recharge_use_h5;
        public boolean is_bdpay_use_h5;
    }
}
