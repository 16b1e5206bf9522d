/*
 * Binds the view_float_task layout, whose root is a LinearLayout, to fields for an image, a
 * QkTextView and the root itself, which is stored a second time as contentLayout. bind finds
 * image_caishen and then text_tip, and throws a NullPointerException with the resource name of the
 * first one that is missing. inflate creates the layout unattached, optionally adds it to the
 * parent, and binds it.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

public final class ViewFloatTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageCaishen;

  /**
   * Holds the same object as rootView, so any change made through either field acts on one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QkTextView textTip;

  public ViewFloatTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCaishen,
      @NonNull LinearLayout contentLayout, @NonNull QkTextView textTip) {
    this.rootView = rootView;
    this.imageCaishen = imageCaishen;
    this.contentLayout = contentLayout;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is this layout and not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_float_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_caishen;
      ImageView imageCaishen = ViewBindings.findChildViewById(rootView, id);
      if (imageCaishen == null) {
        break missingId;
      }

      // The root view itself doubles as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The id is taken from com.pangrowth.empay.R rather than this app's R, so the lookup matches
      // only if that constant equals the id on this layout's tip view. The view found must also be
      // a QkTextView, or the implicit cast throws.
      id = com.pangrowth.empay.R.id.text_tip;
      QkTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here again, and the same object fills both the rootView
      // and contentLayout parameters.
      return new ViewFloatTaskBinding((LinearLayout) rootView, imageCaishen, contentLayout,
          textTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
