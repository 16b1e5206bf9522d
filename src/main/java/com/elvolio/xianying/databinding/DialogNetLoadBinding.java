/*
 * Gives typed access to the two required children of the dialog_net_load layout. inflate builds
 * the tree from that resource and passes its root to bind, which finds each child by ID and wraps
 * both, with the root, in a holder of final fields.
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
import com.elvolio.xianyingjisu.R;

public final class DialogNetLoadBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootView;

  @NonNull
  public final ImageView dialogNnImgBg;

  @NonNull
  public final TextView dialogNnTextContent;

  public DialogNetLoadBinding(@NonNull QkConstraintLayout rootView,
      @NonNull ImageView dialogNnImgBg, @NonNull TextView dialogNnTextContent) {
    this.rootView = rootView;
    this.dialogNnImgBg = dialogNnImgBg;
    this.dialogNnTextContent = dialogNnTextContent;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs, and
    // the parent only supplies layout params. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_net_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetLoadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the failed ID in it. For example, if
    // dialognn_img_bg is found but dialognn_text_content is not, the message names
    // dialognn_text_content.
    missingId: {
      id = R.id.dialognn_img_bg;
      ImageView dialognnImgBg = ViewBindings.findChildViewById(rootView, id);
      if (dialognnImgBg == null) {
        break missingId;
      }

      id = R.id.dialognn_text_content;
      TextView dialognnTextContent = ViewBindings.findChildViewById(rootView, id);
      if (dialognnTextContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QkConstraintLayout.
      return new DialogNetLoadBinding((QkConstraintLayout) rootView, dialognnImgBg,
          dialognnTextContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
