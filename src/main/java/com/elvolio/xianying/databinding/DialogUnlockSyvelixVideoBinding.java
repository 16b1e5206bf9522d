/*
 * Gives typed access to the dialog_unlock_syvelix_video views. inflate builds the tree from that
 * resource, and bind finds each child by ID, building the holder only when every lookup succeeds.
 * A failure at any lookup ends bind with a NullPointerException naming the missing resource.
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

/**
 * Binds dialog_unlock_syvelix_video. All six child views are required, and the root must be a
 * ConstraintLayout.
 */
public final class DialogUnlockSyvelixVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QkTextView buttonSyvelixAd;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final QkTextView textDramaIndex;

  @NonNull
  public final QkTextView textTip1;

  @NonNull
  public final QkTextView textTip2;

  /**
   * Stores the references without checking them. The only caller shown is bind, which passes views
   * it has found.
   */
  public DialogUnlockSyvelixVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull QkTextView buttonSyvelixAd, @NonNull ImageView imageView6,
      @NonNull ImageView imgClose, @NonNull QkTextView textDramaIndex,
      @NonNull QkTextView textTip1, @NonNull QkTextView textTip2) {
    this.rootView = rootView;
    this.buttonSyvelixAd = buttonSyvelixAd;
    this.imageView6 = imageView6;
    this.imgClose = imgClose;
    this.textDramaIndex = textDramaIndex;
    this.textTip1 = textTip1;
    this.textTip2 = textTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockSyvelixVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockSyvelixVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, and the
    // parent, if given, only supplies layout params. addView throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_unlock_syvelix_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockSyvelixVideoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress when a break leaves the block. With
    // button_syvelix_ad and imageView6 found but img_close absent, the message names img_close.
    missingId: {
      id = R.id.button_syvelix_ad;
      QkTextView buttonSyvelixAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonSyvelixAd == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_drama_index;
      QkTextView textDramaIndex = ViewBindings.findChildViewById(rootView, id);
      if (textDramaIndex == null) {
        break missingId;
      }

      id = R.id.text_tip1;
      QkTextView textTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textTip1 == null) {
        break missingId;
      }

      id = R.id.text_tip2;
      QkTextView textTip2 = ViewBindings.findChildViewById(rootView, id);
      if (textTip2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type.
      return new DialogUnlockSyvelixVideoBinding((ConstraintLayout) rootView, buttonSyvelixAd,
          imageView6, imgClose, textDramaIndex, textTip1, textTip2);
    }
    // getResourceName turns the failing ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
