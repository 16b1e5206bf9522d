/*
 * Decides whether a payment flow should switch to its H5 page for a given merchant. resolveDegrade
 * reads the galtanor_degrade setting as a JSON array, wraps it under degrade_infos and parses it
 * into a CJPayDegradeBean. It then scans the entries for one that matches the merchant under the
 * rule of the requested key. The matched entry's ids and flag go into a DegradeResultBean. With no
 * setting, no match, an unknown key or a parse error, the result stays as freshly constructed.
 */
package galtanor.routing

import com.android.ttcjpaysdk.base.settings.bean.CJPayDegradeBean
import com.android.ttcjpaysdk.base.settings.bean.DegradeResultBean
import json.JsonParser
import settings.CJPaySettingsManager
import org.json.JSONArray
import org.json.JSONObject

/**
 * 降级配置决策类
 *
 */
object DegradeChecker {

    /**
     * Overwritten on each resolveDegrade call with the latest parse; within this object it is read
     * only inside that call.
     */
    private var degradeBean: CJPayDegradeBean? = null

    /** 支持降级的key  */
    var payKey = "is_pay_use_h5"
    /**
     * The keys are var and compared with ==, so changing one changes which string selects that
     * branch.
     */
    var bdpayKey = "is_bdpay_use_h5"
    var balanceWithdrawKey = "is_balance_withdraw_use_h5"
    var cardListKey = "is_card_list_use_h5"
    var balanceRechargeKey = "is_balance_recharge_use_h5"

    /**
     * 降级配置解析
     */
    fun resolveDegrade(merchantId: String?, appId: String?, key: String?): DegradeResultBean {

        val result = DegradeResultBean()
        // A null setting skips parsing and returns the default result.
        var degradeStr: String? = CJPaySettingsManager.getInstance()
            .getString("galtanor_degrade")
        if (degradeStr != null) {
            try {
                val degradeInfos = JSONArray(degradeStr)
                val degradeObj = JSONObject().apply { put("degrade_infos", degradeInfos) }
                // The array is wrapped so JsonParser sees an object with a degrade_infos list, the
                // shape the bean expects.
                degradeBean = JsonParser.parse(degradeObj, CJPayDegradeBean::class.java)
                degradeBean?.let { bean ->
                    if (key == payKey) {
                        for (info in bean.degrade_infos) {
                            // Only the pay key matches on galtanor_merchant_id; every other key
                            // matches on bdpay_merchant_id.
                            if (merchantId == info.galtanor_merchant_id) {
                                result.merchantId = info.galtanor_merchant_id
                                result.appId = info.galtanor_app_id
                                result.isNeedDegrade = info.is_pay_use_h5
                                break
                            }
                        }
                    } else if (key == cardListKey) {
                        // Card list returns the caller's own merchantId and appId rather than ids
                        // from the entry, together with that entry's card list flag.
                        for (info in bean.degrade_infos) {
                            if (merchantId == info.bdpay_merchant_id) {
                                result.merchantId = merchantId
                                result.appId = appId
                                result.isNeedDegrade = info.is_card_list_use_h5
                                break
                            }
                        }
                    } else if (key == balanceWithdrawKey) {
                        // Example: two entries for merchant m with withdraw flags false then true
                        // return the second entry's galtanor ids and true; if every flag is false
                        // the result stays default.
                        for (info in bean.degrade_infos) {
                            if (merchantId == info.bdpay_merchant_id) {
                                val needDegrade = info.is_balance_withdraw_use_h5
                                // Withdraw and recharge skip matching entries whose flag is false
                                // and keep searching. They return the galtanor ids of the first entry
                                // whose flag is true. Pay, bdpay and card list stop at the first
                                // match whatever its flag.
                                if (needDegrade) {
                                    result.merchantId = info.galtanor_merchant_id
                                    result.appId = info.galtanor_app_id
                                    result.isNeedDegrade = needDegrade
                                    break
                                }
                            }
                        }
                    } else if (key == balanceRechargeKey) {
                        for (info in bean.degrade_infos) {
                            if (merchantId == info.bdpay_merchant_id) {
                                val needDegrade = info.is_balance_recharge_use_h5
                                if (needDegrade) {
                                    result.merchantId = info.galtanor_merchant_id
                                    result.appId = info.galtanor_app_id
                                    result.isNeedDegrade = needDegrade
                                    break
                                }
                            }
                        }
                    } else if (key == bdpayKey) {
                        // bdpay returns the entry's bdpay ids, whereas pay returns its galtanor
                        // ids.
                        for (info in bean.degrade_infos) {
                            if (merchantId == info.bdpay_merchant_id) {
                                result.merchantId = info.bdpay_merchant_id
                                result.appId = info.bdpay_app_id
                                result.isNeedDegrade = info.is_bdpay_use_h5
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A parse failure is printed and swallowed, so callers still get a result, left at
                // its defaults.
                e.printStackTrace()
            }
        }
        return result
    }

}
