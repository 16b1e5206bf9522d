/*
 * Binds the dialog_invite_code layout, all under a QkConstraintLayout root. Its children are an
 * image, a close icon, an inner QkConstraintLayout, a QkFrameLayout title area, confirm and title
 * QkTextViews, and a VerificationCodeView. inflate builds the view tree and hands it to bind. bind
 * finds each child by id in a fixed sequence, then either constructs the binding with all seven or
 * throws naming the first id that was missing. The binding holds no logic beyond these final
 * references.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.mylibrary.baseView.QkFrameLayout;
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianying.view.invitecode.VerificationCodeView;
import com.elvolio.xianyingjisu.R;

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final QkConstraintLayout layoutContent;

  @NonNull
  public final QkFrameLayout layoutTitle;

  @NonNull
  public final QkTextView textConfirm;

  @NonNull
  public final QkTextView textTitle;

  /**
   * The code entry widget, typed as VerificationCodeView. The view with this id in the layout must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerificationCodeView verificationCode;

  public DialogInviteCodeBinding(@NonNull QkConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView imgClose, @NonNull QkConstraintLayout layoutContent,
      @NonNull QkFrameLayout layoutTitle, @NonNull QkTextView textConfirm,
      @NonNull QkTextView textTitle, @NonNull VerificationCodeView verificationCode) {
    this.rootLayout = rootView;
    this.image1 = image1;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that match
    // the parent's type without adding the view. The returned view is therefore the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing image1 ends the block at the first check. A missing verification_code is detected
    // only after the six earlier lookups succeed. Either way, the message names that id.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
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

      id = R.id.layout_title;
      QkFrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      QkTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_title;
      QkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.verification_code;
      VerificationCodeView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children exist. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new DialogInviteCodeBinding((QkConstraintLayout) rootView, image1, imgClose,
          layoutContent, layoutTitle, textConfirm, textTitle, verificationCode);
    }
    // getResourceName turns the int into a readable resource name for the message, and is
    // evaluated only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
