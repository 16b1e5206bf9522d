/*
 * Gives typed access to the ConstraintLayout root and five child views of the
 * layout_drama_detail_over layout. inflate builds the layout unattached, adds it to the parent
 * when asked, and passes the root to bind. bind looks up the five ids in order and throws a
 * NullPointerException naming the first one it cannot find, so only a complete set reaches the
 * constructor.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.xianyingjisu.R;

public final class LayoutDramaDetailOverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageZhuiju;

  /**
   * This is a QkConstraintLayout rather than the plain ConstraintLayout used for the root. The
   * generic lookup casts to that type, so a plain layout under this id throws ClassCastException
   * in bind.
   */
  @NonNull
  public final QkConstraintLayout layoutBottom;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textZhuiju;

  public LayoutDramaDetailOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageZhuiju, @NonNull QkConstraintLayout layoutBottom,
      @NonNull TextView textIndex, @NonNull TextView textTitle, @NonNull TextView textZhuiju) {
    this.rootView = rootView;
    this.imageZhuiju = imageZhuiju;
    this.layoutBottom = layoutBottom;
    this.textIndex = textIndex;
    this.textTitle = textTitle;
    this.textZhuiju = textZhuiju;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDramaDetailOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's root rather than the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_drama_detail_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDramaDetailOverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if image_zhuiju and layout_bottom are present but text_index is absent, the
    // break leaves id at R.id.text_index and the exception names it; text_title and text_zhuiju
    // are never searched.
    missingId: {
      id = R.id.image_zhuiju;
      ImageView imageZhuiju = ViewBindings.findChildViewById(rootView, id);
      if (imageZhuiju == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      QkConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.text_index;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_zhuiju;
      TextView textZhuiju = ViewBindings.findChildViewById(rootView, id);
      if (textZhuiju == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root of another type gives
      // ClassCastException instead of the missing-view message.
      return new LayoutDramaDetailOverBinding((ConstraintLayout) rootView, imageZhuiju, layoutBottom,
          textIndex, textTitle, textZhuiju);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
