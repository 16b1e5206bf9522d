// Stand-in for the drama SDK's service interface and the callbacks the app implements.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXProtocol;
import com.bytedance.sdk.djx.model.DJXUser;

import java.util.List;

public interface IDJXService {
    void login(String payload, IDJXCallback<DJXUser> callback);

    void logout(IDJXCallback<DJXUser> callback);

    void requestAllDramaByRecommend(int page, int count, IDJXCallback<List<DJXDrama>> callback);

    void requestDramaByCategory(String category, int page, int count, IDJXCallback<List<DJXDrama>> callback);

    void requestDramaCategoryList(IDJXCallback<List<String>> callback);

    void requestPayProtocols(IDJXCallback<List<DJXProtocol>> callback);

    void pay(String sign, IDJXPayCallback callback);

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(DJXError error);
    }

    interface IDJXPayCallback {
        void onPaySuccess();

        void onPayFail(DJXError error);
    }
}
