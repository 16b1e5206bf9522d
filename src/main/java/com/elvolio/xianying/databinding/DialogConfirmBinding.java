/*
 * Binds the dialog_confirm layout: a title, a subtitle, cancel and confirm TextViews and a plain
 * View, all below a QkConstraintLayout root. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves each child by id in a fixed order, then either returns a fully
 * populated binding or throws naming the first id it could not find.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.xianyingjisu.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootLayout;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine1;

  /**
   * Takes views that are already resolved and does no lookup or checking of its own. The root
   * argument is kept as rootLayout and is what getRoot returns.
   */
  public DialogConfirmBinding(@NonNull QkConstraintLayout rootView,
      @NonNull TextView textCancel, @NonNull TextView textConfirm,
      @NonNull TextView textSubTitle, @NonNull TextView textTitle, @NonNull View viewLine1) {
    this.rootLayout = rootView;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked in the order cancel, confirm, subtitle, title, line. If both text_title and
    // view_line1 are absent, the message names only text_title, because the lookup stops at the
    // first miss.
    missingId: {
      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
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

      // view_line1 is bound as a plain View, so a view of any type with that id satisfies the
      // lookup.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new DialogConfirmBinding((QkConstraintLayout) rootView, textCancel, textConfirm,
          textSubTitle, textTitle, viewLine1);
    }
    // Turns the numeric id into its resource name for the message, in the form package:id/entry.
    // This is evaluated only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
