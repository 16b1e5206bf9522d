/*
 * Holds the bind-phone dialog's views as fields. inflate creates the layout and hands its root to
 * bind. bind looks up the close button, the code input, the confirm button, the phone input and
 * the send-code button in that order. It throws naming the first missing id, or wraps all five
 * with the LinearLayout root.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

/**
 * Binding for dialog_bind_phone: phone and code inputs, the send-code and confirm buttons and the
 * close button.
 */
public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An ImageView found by the id img_close.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText codeInput;

  /**
   * A QkTextView found by the id text_bind, not by a name matching the field.
   */
  @NonNull
  public final QkTextView confirmButton;

  @NonNull
  public final EditText phoneInput;

  /**
   * A QkTextView found by the id text_send_code.
   */
  @NonNull
  public final QkTextView sendCodeButton;

  public DialogBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull EditText codeInput, @NonNull QkTextView confirmButton, @NonNull EditText phoneInput,
      @NonNull QkTextView sendCodeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
    this.phoneInput = phoneInput;
    this.sendCodeButton = sendCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
    // requires. The optional addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Because the code input is checked before the phone input, a layout missing both reports
    // edit_input_code.
    missingId: {
      id = R.id.img_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edit_input_code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.text_bind;
      QkTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edit_input_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.text_send_code;
      QkTextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      // Any root type other than LinearLayout makes this cast throw ClassCastException.
      return new DialogBindPhoneBinding((LinearLayout) rootView, closeButton, codeInput,
          confirmButton, phoneInput, sendCodeButton);
    }
    // The exception names the view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
