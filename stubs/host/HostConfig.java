// Stand-in for the CJPay SDK's host setting: the H5 host from its settings ("host"), empty if unset.
package host;

import settings.CJPaySettingsManager;

public class HostConfig {
    public static String getHost() {
        String host = CJPaySettingsManager.getInstance().getString("host");
        return host == null ? "" : host;
    }
}
