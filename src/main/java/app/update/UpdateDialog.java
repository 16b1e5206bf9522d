/*
 * Dialog that shows one UpdateBean through view binding and lets the user start the download or
 * close the dialog. Confirm hands the bean to the UpdateManager singleton. When force_update is 1,
 * the dialog cannot be cancelled, its cancel button is hidden, and it stays open after confirm.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvolio.mylibrary.R;
import com.elvolio.mylibrary.databinding.DialogUpdateAppBinding;
import com.elvolio.mylibrary.update.UpdateBean;

public class UpdateDialog extends Dialog {

    public UpdateBean update;
    public DialogUpdateAppBinding binding;

    public UpdateDialog(@NonNull Context context, UpdateBean update) {
        super(context, R.style.AlphaDialog);
        this.update = update;
        // Views are inflated and wired in the constructor, so the binding exists before show is
        // called.
        initViews(context);
    }

    public final void initViews(Context context) {
        binding = DialogUpdateAppBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(v -> {
            onCancel(v);
        });
        binding.confirmButton.setOnClickListener(v -> {
            onConfirm(context, v);
        });
        // 强制更新时不可取消
        if (update != null && update.getForce_update() == 1) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            binding.divider.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.GONE);
        }
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void onConfirm(Context context, View v) {
        UpdateManager.getInstance().startDownload(context, update);
        if(this.update!=null){
            // In forced mode the dialog stays on screen after confirm, so the user cannot get past
            // it.
            if (this.update.getForce_update() != 1) {
                dismiss();
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
