/*
 * Builds the backend and web page addresses from one host and returns fixed app and ad ids. The
 * host is read from the stored preference on every call, so all pages move with it when the
 * environment changes.
 */
package config;

import app.storage.PreferenceStore;

/**
 * Addresses and ids the app is built with. The API host is the one chosen on the environment
 * screen (preference env_api_host), else the release host; the web pages live on that host.
 */
public class UrlConfig {
    private static final String DEFAULT_API_HOST = "https://api.app.example";

    /**
     * Read fresh on each call with nothing cached. When the preference is absent, the built-in
     * release host is returned.
     */
    public static String apiHost() {
        return PreferenceStore.getString("env_api_host", DEFAULT_API_HOST);
    }

    /**
     * Pages sit under /h5 on the API host: page("help") returns the host followed by
     * /h5/help.html.
     */
    private static String page(String name) {
        return apiHost() + "/h5/" + name + ".html";
    }

    public static String getUserAgreementUrl() {
        return page("agreement");
    }

    public static String getPrivacyPolicyUrl() {
        return page("privacy");
    }

    public static String getHelpUrl() {
        return page("help");
    }

    public static String getChildPrivacyUrl() {
        return page("child_privacy");
    }

    public static String getRuleUrl() {
        return page("withdraw_rule");
    }

    public static String autoFeeUrl() {
        return page("auto_fee");
    }

    public static String permissionUrl() {
        return page("permission");
    }

    public static String sdkUrl() {
        return page("sdk");
    }

    public static String selfInfoUrl() {
        return page("self_info");
    }

    /**
     * Alias of getPrivacyPolicyUrl. protocolUrl below likewise returns the user agreement page.
     */
    public static String privacyUrl() {
        return getPrivacyPolicyUrl();
    }

    public static String protocolUrl() {
        return getUserAgreementUrl();
    }

    public static String appId() {
        return "5000001";
    }

    public static String splashSlotId() {
        return "890000001";
    }

    public static int defaultOaidDate() {
        return 20240101;
    }

    public static String defaultChallengeAdId() {
        return "103";
    }

    public static String defaultOpenScreenAdId() {
        return "101";
    }

    public static String defaultRedPacketAdId() {
        return "102";
    }
}
