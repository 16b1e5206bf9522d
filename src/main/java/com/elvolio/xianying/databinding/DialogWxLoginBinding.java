/*
 * Binds the dialog_wx_login layout to final fields: a QkConstraintLayout root and nine required
 * children, among them a QkLinearLayout and a QkTextView. The inflate overloads create that layout
 * and pass it to bind. bind resolves each child by id in declaration order and throws for the
 * first one missing. Otherwise it constructs the binding, whose getRoot returns the root bind was
 * given.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.mylibrary.baseView.QkLinearLayout;
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

public final class DialogWxLoginBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final QkConstraintLayout layoutContent;

  @NonNull
  public final QkTextView layoutLogin;

  /**
   * The only linear container among these fields; bind's lookup for it must find a view of class
   * QkLinearLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final QkLinearLayout layoutProtocol;

  @NonNull
  public final TextView textFloatTip;

  @NonNull
  public final TextView textProtocol;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the arguments unchanged with no checks; bind is the path that guarantees they are all
   * non-null and come from one layout.
   */
  public DialogWxLoginBinding(@NonNull QkConstraintLayout rootView,
      @NonNull ImageView imageLogo, @NonNull ImageView imgClose,
      @NonNull QkConstraintLayout layoutContent, @NonNull QkTextView layoutLogin,
      @NonNull QkLinearLayout layoutProtocol, @NonNull TextView textFloatTip,
      @NonNull TextView textProtocol, @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.layoutLogin = layoutLogin;
    this.layoutProtocol = layoutProtocol;
    this.textFloatTip = textFloatTip;
    this.textProtocol = textProtocol;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
    // parameters are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Must stay false, because inflating with true would return parent instead of the dialog root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_wx_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxLoginBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If layout_login were absent, image_logo, img_close and layout_content would be found, the
      // fourth lookup would break out, and the exception would name layout_login.
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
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

      id = R.id.layout_login;
      QkTextView layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_protocol;
      QkLinearLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.text_float_tip;
      TextView textFloatTip = ViewBindings.findChildViewById(rootView, id);
      if (textFloatTip == null) {
        break missingId;
      }

      id = R.id.text_protocol;
      TextView textProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textProtocol == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All nine children were found; the root cast throws ClassCastException if the layout root
      // is not a QkConstraintLayout.
      return new DialogWxLoginBinding((QkConstraintLayout) rootView, imageLogo, imgClose,
          layoutContent, layoutLogin, layoutProtocol, textFloatTip, textProtocol, textSubTitle,
          textTitle);
    }
    // The id left by the failed lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
