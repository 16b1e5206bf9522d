/*
 * Shows an agreement dialog anchored at the bottom whose text links to the user agreement and
 * privacy policy pages, and reports the user's choice through AgreementCallback. show inflates the
 * layout into the shared static binding, creates and shows the dialog, fills the text, then wires
 * the two buttons. Either button dismisses the dialog, clears the binding and calls onResult once,
 * with true or false. fillAgreementText reads the static binding, so it must run after show has
 * set it and before a button clears it.
 */
package com.elvolio.xianying.launcher;

import android.app.Activity;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvolio.mylibrary.web.WebActivity;
import com.elvolio.xianying.databinding.DialogArgeementBinding;
import com.elvolio.xianyingjisu.R;

import config.UrlConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import text.span.ClickableTextSpan;
import text.span.SpannableTextBuilder;

import rc.DialogUtils;

/**
 * 用户协议等绑定弹窗.
 */
public class AgreementDialog {
    /**
     * Each call to show replaces this shared binding, and agree or refuse clears it.
     * fillAgreementText and the click handlers work on whichever dialog was inflated last.
     */
    public static DialogArgeementBinding binding;

    /**
     * Receives true from the agree button and false from the refuse button.
     */
    public interface AgreementCallback {
        void onResult(boolean isAgree);
    }

    public static void show(final Activity activity, final AgreementCallback callback) {
        binding = DialogArgeementBinding.inflate(LayoutInflater.from(activity));

        final AlertDialog dialog = DialogUtils.createDialog(activity, binding.getRoot(),
                Gravity.BOTTOM, R.style.DialogBottomPopup, false);
        dialog.show();
        // Must come after binding is assigned above, since fillAgreementText writes into
        // binding.textContent.
        fillAgreementText(activity);

        binding.btnAgree.setOnClickListener(view -> { onAgreeClick(dialog, callback, view); });
        binding.btnRefuse.setOnClickListener(view -> { onRefuseClick(dialog, callback, view); });
        // Without LinkMovementMethod the TextView does not pass touches to its clickable spans, so
        // neither link would open.
        binding.textContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void fillAgreementText(final Activity activity) {
        // Each link asks UrlConfig for its URL when clicked, not when the text is built, and opens
        // it in WebActivity from the captured activity.
        SpannableTextBuilder textBuilder = SpannableTextBuilder.create()
                .append("我们将通过")
                .append("《用户协议》")
                .setClickSpan(binding.textContent, new ClickableTextSpan(Color.parseColor("#0099FF"),
                        new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                WebActivity.Launcher.start(activity, UrlConfig.getUserAgreementUrl(), "");
                                return null;
                            }
                        }))
                .append("和").append("《隐私政策》").setBold().setForegroundColor(Color.parseColor("#CF0000"))
                .setClickSpan(binding.textContent, new ClickableTextSpan(Color.parseColor("#0099FF"),
                        new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                WebActivity.Launcher.start(activity, UrlConfig.getPrivacyPolicyUrl(), "");
                                return null;
                            }
                        }))
                .append("帮助您了解我们收集、使用、储存和共享个人新的情况，特别是我们所采集的个人信息类型与用途对应关系。此外，您还能了解您"
                        + "所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。")
                .build();
        // Replaces the whole content text with the built spannable.
        binding.textContent.setText(textBuilder);
    }

    public static void onAgreeClick(AlertDialog dialog, final AgreementCallback callback, View view) {
        dialog.dismiss();
        // The dialog is dismissed and the shared binding dropped before the callback runs, so the
        // callback can call show again without touching this dialog's views.
        binding = null;
        callback.onResult(true);
    }

    public static void onRefuseClick(AlertDialog dialog, final AgreementCallback callback, View view) {
        // Same order as onAgreeClick, reporting false.
        dialog.dismiss();
        binding = null;
        callback.onResult(false);
    }
}
