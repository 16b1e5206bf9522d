/*
 * Debug screen for switching the backend environment: it shows the stored env_type as a label and,
 * on tap, offers a single-choice dialog of the four names. Choosing a different entry saves the
 * index and its API host to PreferenceStore, clears the current user and, one second later,
 * relaunches the app and exits the current process. The title bar's back button just finishes the
 * activity.
 */
package com.elvolio.xianying.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvolio.mylibrary.views.titltbar.TitleBar;
import com.elvolio.xianying.databinding.ActivityEggsBinding;

import app.user.UserManager;

import app.storage.PreferenceStore;

import app.util.MainHandler;

import titlebar.OnTitleBarListener;

@Route(path = "/elvolio/eggs")
public class EggsActivity extends AppCompatActivity {

    public ActivityEggsBinding binding;
    /**
     * Indices 0 to 3 are the values stored under env_type and the cases of apiHostFor, so the
     * order of these names matters.
     */
    public String[] envNames = {"正式", "预发布", "测试", "开发"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEggsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // envType is read once here and captured by the dialog listener; it sets the preselected
        // item and is what each later choice is compared against.
        int envType = PreferenceStore.getInt("env_type", 0);
        binding.textEnv.setText(envNames[envType]);
        binding.textEnv.setOnClickListener(v -> {
            new AlertDialog.Builder(EggsActivity.this).setTitle("选择环境")
                    .setSingleChoiceItems(envNames, envType, (dialog, which) -> {
                        dialog.dismiss();
                        // Picking the entry that is already stored only closes the dialog, with
                        // nothing saved or cleared.
                        if (envType == which) {
                            return;
                        }
                        // Store the chosen environment, clear the user and restart the app
                        binding.textEnv.setText(envNames[which]);
                        PreferenceStore.putInt("env_type", which);
                        // The host is stored alongside the index, so both settings change together
                        // before the restart.
                        PreferenceStore.putString("env_api_host", apiHostFor(which));

                        UserManager.INSTANCE.clear();

                        MainHandler.getHandler().postDelayed(() -> restartApp(EggsActivity.this), 1000);
                    }).show();
        });
    }

    /**
     * Maps a dialog index to a host: 1, 2 and 3 have their own hosts, and 0 or any other value
     * falls through to the last return.
     */
    public final String apiHostFor(int which) {
        if (which == 1) {
            return "http://pre.api.app.example";
        }
        if (which == 2) {
            return "http://test.api.app.example";
        }
        if (which == 3) {
            return "http://203.0.113.10:8080";
        }
        return "https://api.app.example";
    }

    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the package has no launch intent nothing happens, and the process keeps running with
        // the new settings already stored.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            // Exiting right after startActivity ends this process, so the launched activity starts
            // in a new one rather than reusing this one's state.
            System.exit(0);
        }
    }
}
