// Stand-in for the CJPay SDK's callback centre. This host registers no scheme services, so both
// lookups answer none.
package callback;

import android.content.Context;

public class CJPayCallBackCenter {
    private static final CJPayCallBackCenter instance = new CJPayCallBackCenter();

    public static CJPayCallBackCenter getInstance() {
        return instance;
    }

    public SchemeService getSchemeService() {
        return null;
    }

    public SchemeServiceFallback getSchemeServiceFallback() {
        return null;
    }

    public interface SchemeService {
        void openScheme(Context context, String scheme);
    }

    public interface SchemeServiceFallback {
        void openScheme(String scheme);
    }
}
