/*
 * Holds typed references to the views of the dialog_change_input_content layout: an EditText and a
 * TextView under a QkConstraintLayout root. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every child by id and builds the object only when all of them are found.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.xianyingjisu.R;

public final class DialogChangeInputContentBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootLayout;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView textFinish;

  public DialogChangeInputContentBinding(@NonNull QkConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull TextView textFinish) {
    this.rootLayout = rootView;
    this.editContent = editContent;
    this.textFinish = textFinish;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogChangeInputContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeInputContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. attachToRoot
    // is false, so the returned view is the layout root itself, which is what bind expects.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_change_input_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeInputContentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the
    // exception, with id still holding the id that was not found.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.text_finish;
      TextView textFinish = ViewBindings.findChildViewById(rootView, id);
      if (textFinish == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a QkConstraintLayout. Any other root type throws
      // ClassCastException here, after both children were found.
      return new DialogChangeInputContentBinding((QkConstraintLayout) rootView, editContent,
          textFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
