/*
 * Binds the dialog_home_login layout, exposing ten child views plus the QkConstraintLayout root.
 * The children are two images, an inner QkConstraintLayout, a QkTextView, a QkLinearLayout and
 * five TextViews. inflate delegates to bind, which looks up the ten children in the order the
 * fields are listed and stops at the first absent id, reporting it. Only on full success does bind
 * cast the root and call the constructor. Each binding just holds final references into one
 * inflated view tree; instances share no state.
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

public final class DialogHomeLoginBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final QkConstraintLayout layoutContent;

  /**
   * The view with id layout_login is a QkTextView, not a container. A view of another type under
   * that id would throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final QkTextView layoutLogin;

  @NonNull
  public final QkLinearLayout layoutProtocol;

  @NonNull
  public final TextView textFloatTip;

  @NonNull
  public final TextView textProtocol;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textTitle;

  public DialogHomeLoginBinding(@NonNull QkConstraintLayout rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imgClose, @NonNull QkConstraintLayout layoutContent,
      @NonNull QkTextView layoutLogin, @NonNull QkLinearLayout layoutProtocol,
      @NonNull TextView textFloatTip, @NonNull TextView textProtocol,
      @NonNull TextView textSubTitle, @NonNull TextView textTips, @NonNull TextView textTitle) {
    this.rootLayout = rootView;
    this.imageBg = imageBg;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.layoutLogin = layoutLogin;
    this.layoutProtocol = layoutProtocol;
    this.textFloatTip = textFloatTip;
    this.textProtocol = textProtocol;
    this.textSubTitle = textSubTitle;
    this.textTips = textTips;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogHomeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLoginBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds exactly the id that
    // failed. For example, a layout lacking text_tips passes the first eight checks and throws
    // naming text_tips.
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // This inner layout_content is a separate QkConstraintLayout from the root. The lookup
      // searches rootView's children, so the root's own id would not satisfy it.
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

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast of rootView assumes the layout
      // root is a QkConstraintLayout.
      return new DialogHomeLoginBinding((QkConstraintLayout) rootView, imageBg, imgClose,
          layoutContent, layoutLogin, layoutProtocol, textFloatTip, textProtocol, textSubTitle,
          textTips, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
