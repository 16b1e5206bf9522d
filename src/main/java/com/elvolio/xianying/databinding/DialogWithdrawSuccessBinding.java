/*
 * Binds the dialog_withdraw_success layout to final fields: its QkConstraintLayout root plus
 * fifteen children, including eight image views named imgVRed1 to imgVRed8. Inflation goes through
 * the inflate overloads into bind, while bind alone serves a root inflated elsewhere. bind
 * resolves every child by id before construction. A binding therefore either exists with every
 * field non-null or is never created, and in that case an exception names the first absent id.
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
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

public final class DialogWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imagePositionBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * The eight imgVRed fields are separate references, not an array, so code acting on all of them
   * must list each one; bind looks them up one by one in numeric order.
   */
  @NonNull
  public final ImageView imgVRed1;

  @NonNull
  public final ImageView imgVRed2;

  @NonNull
  public final ImageView imgVRed3;

  @NonNull
  public final ImageView imgVRed4;

  @NonNull
  public final ImageView imgVRed5;

  @NonNull
  public final ImageView imgVRed6;

  @NonNull
  public final ImageView imgVRed7;

  @NonNull
  public final ImageView imgVRed8;

  @NonNull
  public final QkConstraintLayout layoutContent;

  @NonNull
  public final QkTextView layoutKnow;

  @NonNull
  public final TextView textPositionTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Assigns each argument to its field unchanged; when called from bind, every argument has
   * already been checked non-null.
   */
  public DialogWithdrawSuccessBinding(@NonNull QkConstraintLayout rootView,
      @NonNull ImageView imageBg, @NonNull ImageView imagePositionBg, @NonNull ImageView imgClose,
      @NonNull ImageView imgVRed1, @NonNull ImageView imgVRed2, @NonNull ImageView imgVRed3,
      @NonNull ImageView imgVRed4, @NonNull ImageView imgVRed5, @NonNull ImageView imgVRed6,
      @NonNull ImageView imgVRed7, @NonNull ImageView imgVRed8,
      @NonNull QkConstraintLayout layoutContent, @NonNull QkTextView layoutKnow,
      @NonNull TextView textPositionTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imagePositionBg = imagePositionBg;
    this.imgClose = imgClose;
    this.imgVRed1 = imgVRed1;
    this.imgVRed2 = imgVRed2;
    this.imgVRed3 = imgVRed3;
    this.imgVRed4 = imgVRed4;
    this.imgVRed5 = imgVRed5;
    this.imgVRed6 = imgVRed6;
    this.imgVRed7 = imgVRed7;
    this.imgVRed8 = imgVRed8;
    this.layoutContent = layoutContent;
    this.layoutKnow = layoutKnow;
    this.textPositionTitle = textPositionTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent and bind would receive the wrong root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
    if (attachToParent) {
      // Attaches the root after inflation; attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order image_bg, image_position_bg, img_close, then img_v_red_1 to
      // img_v_red_8. With img_v_red_5 absent, the first seven lookups succeed, the eighth breaks
      // out, and img_v_red_6 onward are never searched.
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_position_bg;
      ImageView imagePositionBg = ViewBindings.findChildViewById(rootView, id);
      if (imagePositionBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_v_red_1;
      ImageView imgVRed1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVRed1 == null) {
        break missingId;
      }

      id = R.id.img_v_red_2;
      ImageView imgVRed2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVRed2 == null) {
        break missingId;
      }

      id = R.id.img_v_red_3;
      ImageView imgVRed3 = ViewBindings.findChildViewById(rootView, id);
      if (imgVRed3 == null) {
        break missingId;
      }

      id = R.id.img_v_red_4;
      ImageView imgVRed4 = ViewBindings.findChildViewById(rootView, id);
      if (imgVRed4 == null) {
        break missingId;
      }

      id = R.id.img_v_red_5;
      ImageView imgVRed5 = ViewBindings.findChildViewById(rootView, id);
      if (imgVRed5 == null) {
        break missingId;
      }

      id = R.id.img_v_red_6;
      ImageView imgVRed6 = ViewBindings.findChildViewById(rootView, id);
      if (imgVRed6 == null) {
        break missingId;
      }

      id = R.id.img_v_red_7;
      ImageView imgVRed7 = ViewBindings.findChildViewById(rootView, id);
      if (imgVRed7 == null) {
        break missingId;
      }

      id = R.id.img_v_red_8;
      ImageView imgVRed8 = ViewBindings.findChildViewById(rootView, id);
      if (imgVRed8 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      QkConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_know;
      // Only a null result breaks out; a view with this id but a class other than QkTextView makes
      // the assignment throw ClassCastException instead.
      QkTextView layoutKnow = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnow == null) {
        break missingId;
      }

      id = R.id.text_position_title;
      TextView textPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPositionTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a QkConstraintLayout; a different root class throws
      // ClassCastException here, after all children were found.
      return new DialogWithdrawSuccessBinding((QkConstraintLayout) rootView, imageBg,
          imagePositionBg, imgClose, imgVRed1, imgVRed2, imgVRed3, imgVRed4, imgVRed5, imgVRed6,
          imgVRed7, imgVRed8, layoutContent, layoutKnow, textPositionTitle, textTitle);
    }
    // Converts the numeric id left from the failed lookup into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers never get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
