/*
 * Routes the forget-password flow either to a configured lynx scheme or to an H5 page.
 * launchSetPassGuide checks the context and replaces null ids and params with empty strings.
 * openForgetPassFlow then takes the scheme path when the forgetpass_schema setting is non-blank.
 * The scheme path falls back to the H5 page only when opening the scheme throws.
 */
package galtanor.routing

import android.content.Context
import callback.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.c_2
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayH5Service
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder
import settings.CJPaySettingsManager
import host.HostConfig

/**
 * 支付接口路由封装类
 *
 */
object H5SchemeRouter {

    /**
     * 设置密码下（忘记密码）页面路由封装
     */
    fun launchSetPassGuide(appId: String?, merchantId: String?, context: Context?, scheme: String? = "") {
        if (context == null) {
            return
        } else {
            openForgetPassFlow(appId ?: "", merchantId ?: "", context, scheme ?: "")
        }
    }

    /**
     * 封装的scheme & sdk路由逻辑
     */
    fun openSchemeOrH5(schema: String, appId: String, merchantId: String, context: Context, checkParams: String) {
        // scheme 赋值
        val schemeUrl = schema + "&merchant_id=" + merchantId + "&app_id=" + appId
        // Tries the scheme service first, then the fallback service; if both are null nothing
        // opens, since the H5 page is reached only through the catch.
        try {
            if (CJPayCallBackCenter.getInstance().getSchemeService() != null) {
                CJPayCallBackCenter.getInstance().getSchemeService().openScheme(context, schemeUrl)
            } else if (CJPayCallBackCenter.getInstance().getSchemeServiceFallback() != null) {
                CJPayCallBackCenter.getInstance().getSchemeServiceFallback().openScheme(schemeUrl)
            }
        } catch (e: Exception) {
            openSetPassH5(appId, merchantId, context, checkParams)
        }
    }

    /**
     * 忘记密码H5路由拉端方法
     */
    fun openSetPassH5(appId: String, merchantId: String, context: Context, checkParams: String) {
        // checkParams is appended as is after app_id, so it must be empty or begin with &.
        val url = HostConfig.getHost() + "/usercenter/setpass/guide?merchant_id=" + merchantId + "&app_id=" + appId + checkParams
        val service: ICJPayH5Service? = CJPayServiceManager.getInstance().getIService(ICJPayH5Service::class.java)
        var hostInfo: c_2? = c_2()
        hostInfo!!.a = merchantId
        hostInfo.b = appId
        val h5Params: H5ParamBuilder = H5ParamBuilder()
            .setContext(context)
            .setUrl(url)
            .setHostInfo(
                c_2.C.f(
                    hostInfo
                )
            )
        // No page opens when no ICJPayH5Service is registered.
        service?.startH5(h5Params)
    }

    /**
     * 忘记密码路由：配置了 lynx schema 时走 scheme，否则走H5
     */
    fun openForgetPassFlow(appId: String, merchantId: String, context: Context, checkParams: String) {
        val lynxSchema = CJPaySettingsManager.getInstance().migrateToLynxSchemas?.forgetpass_schema ?: ""
        if (lynxSchema.isNullOrBlank().not()) {
            openSchemeOrH5(lynxSchema, appId, merchantId, context, checkParams)
        } else {
            openSetPassH5(appId, merchantId, context, checkParams)
        }
    }
}
