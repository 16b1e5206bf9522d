// Stand-in for the Umeng push SDK's agent. There is no push channel here: the alias is kept and
// confirmed, and notification state and settings come from the device.
package com.umeng.message;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    String alias;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    /** Marks an app start for push statistics, which have no receiver here. */
    public void onAppStart() {
    }

    public void setAlias(String alias, String type, AliasCallback callback) {
        this.alias = type + ":" + alias;
        callback.onMessage(true, this.alias);
    }

    public boolean isNotificationEnabled() {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }

    public void openNotificationSettings() {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public interface AliasCallback {
        void onMessage(boolean isSuccess, String message);
    }
}
