/*
 * Holds the agreement dialog's views as fields. Whichever inflate overload is called, the root
 * goes to bind. bind looks up the agree button, the refuse button and the text in that order. It
 * throws naming the first missing id, or wraps all of them with the LinearLayout root.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.xianyingjisu.R;

/**
 * Binding for dialog_argeement: the agreement text and the agree and refuse buttons.
 */
public final class DialogArgeementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id btn_ok.
   */
  @NonNull
  public final TextView btnAgree;

  /**
   * Found by the id btn_cancel.
   */
  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView textContent;

  public DialogArgeementBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnRefuse, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArgeementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArgeementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned. It is added only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_argeement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArgeementBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go btn_ok, btn_cancel, text_content; the first null breaks out with id still holding
    // it.
    missingId: {
      id = R.id.btn_ok;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogArgeementBinding((LinearLayout) rootView, btnAgree, btnRefuse, textContent);
    }
    // Converts the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
