// Stand-in for the CJPay SDK's settings. The SDK fetches them from its own server, which is not
// here: they start empty and hold what the host puts in `settings`.
package settings;

import org.json.JSONObject;

public class CJPaySettingsManager {
    private static final CJPaySettingsManager instance = new CJPaySettingsManager();
    public final JSONObject settings = new JSONObject();

    public static CJPaySettingsManager getInstance() {
        return instance;
    }

    public String getString(String key) {
        return settings.has(key) ? settings.optString(key) : null;
    }

    public LynxSchemas getMigrateToLynxSchemas() {
        JSONObject schemas = settings.optJSONObject("migrate_to_lynx_schemas");
        if (schemas == null) return null;
        LynxSchemas result = new LynxSchemas();
        result.forgetpass_schema = schemas.optString("forgetpass_schema");
        return result;
    }

    public static class LynxSchemas {
        public String forgetpass_schema;
    }
}
