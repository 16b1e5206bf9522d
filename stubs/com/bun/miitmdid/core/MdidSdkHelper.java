// Stand-in for the MSA device-id (OAID) SDK. It answers an OAID derived from this device's
// ANDROID_ID, or none (not supported, empty id) when the device has none.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MdidSdkHelper {
    public static void InitSdk(Context context, IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            listener.OnSupport(false, "");
        } else {
            listener.OnSupport(true, UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString());
        }
    }

    public interface IIdentifierListener {
        void OnSupport(boolean isSupport, String oaid);
    }
}
