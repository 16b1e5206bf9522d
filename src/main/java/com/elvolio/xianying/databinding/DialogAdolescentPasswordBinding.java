/*
 * Holds the password dialog's views as fields. inflate builds the layout and passes its root to
 * bind. bind finds the cancel and confirm buttons, the code view, the tips and the title by id in
 * that order. It throws naming the first missing id, and otherwise returns them wrapped with the
 * LinearLayout root.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianying.view.invitecode.VerificationCodeView;
import com.elvolio.xianyingjisu.R;

/**
 * Binding for dialog_adolescent_password: title, tips, the four-digit code view and the two
 * buttons.
 */
public final class DialogAdolescentPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id btn_cancel.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * A QkTextView found by the id btn_ok, so the confirm action lives on that id.
   */
  @NonNull
  public final QkTextView confirmButton;

  /**
   * A VerificationCodeView found by the id verification_code.
   */
  @NonNull
  public final VerificationCodeView passwordView;

  /**
   * Found by the id text_sub_title, not by a name matching the field.
   */
  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  public DialogAdolescentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull QkTextView confirmButton,
      @NonNull VerificationCodeView passwordView, @NonNull TextView tipsText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.passwordView = passwordView;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdolescentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdolescentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout's root rather than parent. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_adolescent_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdolescentPasswordBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is named when more than one view is missing: btn_cancel
    // first, text_title last.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      QkTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.verification_code;
      VerificationCodeView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other type.
      return new DialogAdolescentPasswordBinding((LinearLayout) rootView, cancelButton,
          confirmButton, passwordView, tipsText, titleText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
