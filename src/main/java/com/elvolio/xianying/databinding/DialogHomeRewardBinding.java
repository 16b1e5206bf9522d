/*
 * Binds the dialog_home_reward layout, whose root is a plain ConstraintLayout holding three
 * ImageViews, an inner ConstraintLayout and a QkTextView. inflate delegates to bind, which
 * resolves the children by id in order and throws naming the first one that is absent. Unlike the
 * other fields, rootView is not looked up; bind fills it with the root view itself.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

public final class DialogHomeRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * When built by bind, this holds the same object as rootLayout, cast a second time. Only a
   * direct constructor call can make the two differ.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QkTextView textTip;

  /**
   * The rootView2 parameter fills the rootView field, while the rootView parameter fills
   * rootLayout. The parameter names are crossed relative to the fields they fill.
   */
  public DialogHomeRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout rootView2,
      @NonNull QkTextView textTip) {
    this.rootLayout = rootView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.rootView = rootView2;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogHomeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRewardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup is done for this field, so it can never trigger the missing-id exception. A root
      // that is not a ConstraintLayout fails with ClassCastException here, before text_tip is
      // searched.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // This id is read from a different R class than the other ids in this method. The layout's
      // tip view must carry that exact resource id for the lookup to succeed.
      id = com.pangrowth.empay.R.id.text_tip;
      QkTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      return new DialogHomeRewardBinding((ConstraintLayout) rootView, imageView6, imageView7,
          imgClose, layoutContent, rootView2, textTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
