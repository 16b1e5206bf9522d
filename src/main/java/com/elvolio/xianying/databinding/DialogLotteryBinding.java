/*
 * Binds the dialog_lottery layout: a close ImageView and a WheelSurfView under a
 * QkConstraintLayout root. Both inflate overloads end in bind. bind checks the close icon first
 * and the wheel second, and throws naming whichever is absent first.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.mylibrary.views.wheelsruflibrary.view.WheelSurfView;
import com.elvolio.xianyingjisu.R;

public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  public final QkConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgClose;

  /**
   * bind requires the view with id wheelSurfView2 to be a WheelSurfView. A different type throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final WheelSurfView wheelSurfView2;

  public DialogLotteryBinding(@NonNull QkConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull WheelSurfView wheelSurfView2) {
    this.rootLayout = rootView;
    this.imgClose = imgClose;
    this.wheelSurfView2 = wheelSurfView2;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind receives.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.wheelSurfView2;
      WheelSurfView wheelSurfView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelSurfView2 == null) {
        break missingId;
      }

      // Only two lookups guard this call. A root that is not a QkConstraintLayout fails here with
      // ClassCastException instead of the missing-view exception.
      return new DialogLotteryBinding((QkConstraintLayout) rootView, imgClose, wheelSurfView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
