// Stand-in for the CJPay SDK's service registry. This host registers no pay services (no H5 or
// scheme pages), so every lookup answers none.
package com.android.ttcjpaysdk.base.service;

public class CJPayServiceManager {
    private static final CJPayServiceManager instance = new CJPayServiceManager();

    public static CJPayServiceManager getInstance() {
        return instance;
    }

    public <T> T getIService(Class<T> type) {
        return null;
    }
}
