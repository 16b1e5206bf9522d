/*
 * Binds the layout_drama_flow_over layout, a ConstraintLayout root with three text views that are
 * looked up by id. bind checks text_next, text_tip and text_title in that order and throws a
 * NullPointerException naming the first one that is absent. inflate builds the layout unattached,
 * adds it to the parent if asked, and then binds it.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

public final class LayoutDramaFlowOverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as QkTextView while the other two fields are plain TextView. The lookup's implicit cast
   * fails with ClassCastException if the layout holds a different class under this id.
   */
  @NonNull
  public final QkTextView textNext;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  public LayoutDramaFlowOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull QkTextView textNext, @NonNull TextView textTip, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textNext = textNext;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDramaFlowOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's root and not the parent. parent
    // must not be null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_drama_flow_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDramaFlowOverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_next;
      QkTextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      // This id is read from another package's R class, not from com.elvolio.xianyingjisu.R. The
      // lookup only works while that constant equals the id the layout gives its text_tip view.
      id = com.pangrowth.empay.R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // This id comes from this app's R again. The error path reports whichever id was set last,
      // so a failure at text_tip reports the name that the other package's constant has in
      // rootView's resources.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutDramaFlowOverBinding((ConstraintLayout) rootView, textNext, textTip,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
