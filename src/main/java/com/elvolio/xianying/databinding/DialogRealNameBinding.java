/*
 * Binds the dialog_real_name layout, which holds four EditText inputs among twelve required child
 * views. inflate creates the tree from the resource, and bind looks up each child by ID in a set
 * order, building the holder only once every one is found. The first missing ID ends the search
 * with a NullPointerException naming it. The root must be a QkConstraintLayout, and the binding
 * keeps references into that live tree rather than copies of its state.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.mylibrary.baseView.QkFrameLayout;
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

public final class DialogRealNameBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootView;

  @NonNull
  public final EditText editCardId;

  @NonNull
  public final EditText editInputCode;

  @NonNull
  public final EditText editInputName;

  @NonNull
  public final EditText editInputPhone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final QkConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutSendCode;

  @NonNull
  public final QkFrameLayout layoutTitle;

  @NonNull
  public final QkTextView textBind;

  @NonNull
  public final QkTextView textSendCode;

  @NonNull
  public final QkTextView textTip;

  @NonNull
  public final QkTextView textTitle;

  public DialogRealNameBinding(@NonNull QkConstraintLayout rootView, @NonNull EditText editCardId,
      @NonNull EditText editInputCode, @NonNull EditText editInputName,
      @NonNull EditText editInputPhone, @NonNull ImageView imgClose,
      @NonNull QkConstraintLayout layoutContent, @NonNull ConstraintLayout layoutSendCode,
      @NonNull QkFrameLayout layoutTitle, @NonNull QkTextView textBind,
      @NonNull QkTextView textSendCode, @NonNull QkTextView textTip,
      @NonNull QkTextView textTitle) {
    this.rootView = rootView;
    this.editCardId = editCardId;
    this.editInputCode = editInputCode;
    this.editInputName = editInputName;
    this.editInputPhone = editInputPhone;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.layoutSendCode = layoutSendCode;
    this.layoutTitle = layoutTitle;
    this.textBind = textBind;
    this.textSendCode = textSendCode;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does no attaching, so the root has no layout params from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the layout's own root rather
    // than the parent. Attaching, when asked for, happens next through addView.
    View root = inflater.inflate(R.layout.dialog_real_name, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error code with id
    // still set to the lookup that failed. For example, if the four edit fields exist but
    // img_close does not, id is R.id.img_close.
    missingId: {
      id = R.id.edit_card_id;
      EditText editCardId = ViewBindings.findChildViewById(rootView, id);
      if (editCardId == null) {
        break missingId;
      }

      id = R.id.edit_input_code;
      EditText editInputCode = ViewBindings.findChildViewById(rootView, id);
      if (editInputCode == null) {
        break missingId;
      }

      id = R.id.edit_input_name;
      EditText editInputName = ViewBindings.findChildViewById(rootView, id);
      if (editInputName == null) {
        break missingId;
      }

      id = R.id.edit_input_phone;
      EditText editInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (editInputPhone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      QkConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_send_code;
      ConstraintLayout layoutSendCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      QkFrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_bind;
      QkTextView textBind = ViewBindings.findChildViewById(rootView, id);
      if (textBind == null) {
        break missingId;
      }

      id = R.id.text_send_code;
      QkTextView textSendCode = ViewBindings.findChildViewById(rootView, id);
      if (textSendCode == null) {
        break missingId;
      }

      // Resolved through com.pangrowth.empay's R class rather than the app's, so only a child
      // carrying that ID value matches.
      id = com.pangrowth.empay.R.id.text_tip;
      QkTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      QkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is some other view type.
      return new DialogRealNameBinding((QkConstraintLayout) rootView, editCardId, editInputCode,
          editInputName, editInputPhone, imgClose, layoutContent, layoutSendCode, layoutTitle,
          textBind, textSendCode, textTip, textTitle);
    }
    // getResourceName yields the full package:type/name string. For example, it ends in
    // id/layout_send_code when that view was the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
