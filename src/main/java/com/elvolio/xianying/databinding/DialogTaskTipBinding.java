/*
 * Binds the dialog_task_tip layout. inflate creates the tree from the resource, and bind gathers
 * ten required child views by ID, in a fixed order, into final fields beside the
 * QkConstraintLayout root. The binding is built only after every lookup succeeds; the first absent
 * view ends bind with a NullPointerException that names its resource. Both inflate overloads go
 * through bind, so they share this check.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

public final class DialogTaskTipBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final QkTextView layoutCancel;

  @NonNull
  public final QkConstraintLayout layoutContent;

  @NonNull
  public final QkTextView layoutKnow;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final QkTextView textLottery;

  @NonNull
  public final QkTextView textShare;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Keeps the passed views as they are. Nothing here checks them for null, so a direct caller can
   * store null despite the annotations.
   */
  public DialogTaskTipBinding(@NonNull QkConstraintLayout rootView,
      @NonNull ImageView imageBg, @NonNull ImageView imgClose,
      @NonNull QkTextView layoutCancel, @NonNull QkConstraintLayout layoutContent,
      @NonNull QkTextView layoutKnow, @NonNull LinearLayout layoutShare,
      @NonNull QkTextView textLottery, @NonNull QkTextView textShare,
      @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imgClose = imgClose;
    this.layoutCancel = layoutCancel;
    this.layoutContent = layoutContent;
    this.layoutKnow = layoutKnow;
    this.layoutShare = layoutShare;
    this.textLottery = textLottery;
    this.textShare = textShare;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind requires, and the
    // parent only supplies layout params. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_task_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskTipBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break reports the right one. For example, if
    // the first five children exist but layout_share does not, the message names layout_share.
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

      id = R.id.layout_cancel;
      QkTextView layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_content;
      QkConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_know;
      QkTextView layoutKnow = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnow == null) {
        break missingId;
      }

      id = R.id.layout_share;
      // The generic lookup casts the found view to the declared type, so a view of a type other
      // than LinearLayout at this ID throws ClassCastException here.
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.text_lottery;
      QkTextView textLottery = ViewBindings.findChildViewById(rootView, id);
      if (textLottery == null) {
        break missingId;
      }

      id = R.id.text_share;
      QkTextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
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

      // The root cast throws ClassCastException unless the root is a QkConstraintLayout.
      return new DialogTaskTipBinding((QkConstraintLayout) rootView, imageBg, imgClose,
          layoutCancel, layoutContent, layoutKnow, layoutShare, textLottery, textShare,
          textSubTitle, textTitle);
    }
    // Converts the failing int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
