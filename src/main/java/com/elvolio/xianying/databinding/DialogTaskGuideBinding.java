/*
 * Binds the dialog_task_guide layout to typed fields. inflate creates the view tree from the
 * resource, and bind checks for five required children by ID before building the holder around the
 * QkConstraintLayout root. A missing child stops bind with a NullPointerException naming its
 * resource, so no binding with absent views is produced.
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

public final class DialogTaskGuideBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final QkTextView layoutButton;

  @NonNull
  public final QkConstraintLayout layoutContent;

  @NonNull
  public final TextView textTitle;

  public DialogTaskGuideBinding(@NonNull QkConstraintLayout rootView,
      @NonNull ImageView imageBg, @NonNull ImageView imgClose, @NonNull QkTextView layoutButton,
      @NonNull QkConstraintLayout layoutContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imgClose = imgClose;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is left to addView so that the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.dialog_task_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the block. With image_bg and img_close present
    // but layout_button absent, the exception names layout_button.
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

      id = R.id.layout_button;
      QkTextView layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      QkConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a QkConstraintLayout.
      return new DialogTaskGuideBinding((QkConstraintLayout) rootView, imageBg, imgClose,
          layoutButton, layoutContent, textTitle);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
