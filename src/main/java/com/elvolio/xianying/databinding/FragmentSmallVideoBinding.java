/*
 * Gives typed access to the views of the fragment_small_video layout. Its top view is a
 * QkConstraintLayout. inflate creates the view tree and hands that top view to bind. bind finds
 * five required children by id in a fixed order and throws on the first one that is absent. When
 * all are found, the constructor stores them in final fields, and getRoot returns the top view.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianying.view.HomeFloatView;
import com.elvolio.xianying.view.TaskView;
import com.elvolio.xianyingjisu.R;

public final class FragmentSmallVideoBinding implements ViewBinding {
  /**
   * Typed QkConstraintLayout, so getRoot returns this narrower type. bind's final cast requires
   * the layout's top view to be that class.
   */
  @NonNull
  public final QkConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HomeFloatView homeFloatView;

  @NonNull
  public final QkConstraintLayout layoutRecommend;

  @NonNull
  public final TaskView layoutTask;

  @NonNull
  public final QkTextView textRecommend;

  public FragmentSmallVideoBinding(@NonNull QkConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull HomeFloatView homeFloatView,
      @NonNull QkConstraintLayout layoutRecommend, @NonNull TaskView layoutTask,
      @NonNull QkTextView textRecommend) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.homeFloatView = homeFloatView;
    this.layoutRecommend = layoutRecommend;
    this.layoutTask = layoutTask;
    this.textRecommend = textRecommend;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached. It is added only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallVideoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // The lookups stop at the first miss. If both fl_container and text_recommend are absent,
      // this check breaks first and fl_container is the id reported.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.homeFloatView;
      HomeFloatView homeFloatView = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatView == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      QkConstraintLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_task;
      TaskView layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.text_recommend;
      QkTextView textRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textRecommend == null) {
        break missingId;
      }

      // The cast to QkConstraintLayout runs only after all five lookups pass. A different root
      // class throws ClassCastException here.
      return new FragmentSmallVideoBinding((QkConstraintLayout) rootView, flContainer, homeFloatView,
          layoutRecommend, layoutTask, textRecommend);
    }
    // id still holds the value assigned just before the failing break, so this names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
