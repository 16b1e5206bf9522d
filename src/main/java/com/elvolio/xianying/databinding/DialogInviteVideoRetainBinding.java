/*
 * Binds the dialog_invite_video_retain layout under a QkConstraintLayout root. Its children are a
 * background image, a close icon, a LinearLayout button row, an inner QkConstraintLayout, cancel
 * and continue QkTextViews, and a title TextView. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds the seven children in order and throws with the name of the
 * first id it cannot find. The constructor only stores the references.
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

public final class DialogInviteVideoRetainBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as the platform LinearLayout. The layout_button view must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final QkConstraintLayout layoutContent;

  @NonNull
  public final QkTextView textCancel;

  @NonNull
  public final QkTextView textContinue;

  @NonNull
  public final TextView textTitle;

  /**
   * Assigns each argument to the field of the same name and the root to rootLayout, with no
   * checks. bind is the path that guarantees all of them are non-null.
   */
  public DialogInviteVideoRetainBinding(@NonNull QkConstraintLayout rootView,
      @NonNull ImageView imageBg, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutButton, @NonNull QkConstraintLayout layoutContent,
      @NonNull QkTextView textCancel, @NonNull QkTextView textContinue,
      @NonNull TextView textTitle) {
    this.rootLayout = rootView;
    this.imageBg = imageBg;
    this.imgClose = imgClose;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
    this.textCancel = textCancel;
    this.textContinue = textContinue;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogInviteVideoRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root's layout params are left
    // for whoever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteVideoRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_video_retain, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. The child is
    // added only after inflation, so the inflater returns the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteVideoRetainBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // If the layout lacks text_continue, the five prior lookups succeed, id is set to
    // text_continue and the lookup returns null. The exception message then names text_continue,
    // and text_title is never searched.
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
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      QkConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      QkTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_continue;
      QkTextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogInviteVideoRetainBinding((QkConstraintLayout) rootView, imageBg, imgClose,
          layoutButton, layoutContent, textCancel, textContinue, textTitle);
    }
    // Reached only through a break, so id is always one of the ids assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
