/*
 * Gives typed access to the views of the fragment_recommend layout. inflate creates the view tree
 * and hands its top view to bind. bind finds the seven required children by id in a fixed order,
 * throws on the first one that is absent, and otherwise passes them all to the constructor. The
 * constructor stores them in final fields, and getRoot returns the top view.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.views.barrage.DanMuView;
import com.elvolio.xianying.view.HomeFloatView;
import com.elvolio.xianying.view.TaskView;
import com.elvolio.xianyingjisu.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id danmaku_container, whose name differs from this field's name. Search the
   * layout by that id when changing this view.
   */
  @NonNull
  public final DanMuView danMuView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HomeFloatView homeFloatView;

  @NonNull
  public final ImageView imageZhuiju;

  @NonNull
  public final TaskView layoutTask;

  @NonNull
  public final LinearLayout layoutZhuiju;

  @NonNull
  public final TextView textZhuiju;

  public FragmentRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull DanMuView danMuView,
      @NonNull FrameLayout flContainer, @NonNull HomeFloatView homeFloatView,
      @NonNull ImageView imageZhuiju, @NonNull TaskView layoutTask,
      @NonNull LinearLayout layoutZhuiju, @NonNull TextView textZhuiju) {
    this.rootView = rootView;
    this.danMuView = danMuView;
    this.flContainer = flContainer;
    this.homeFloatView = homeFloatView;
    this.imageZhuiju = imageZhuiju;
    this.layoutTask = layoutTask;
    this.layoutZhuiju = layoutZhuiju;
    this.textZhuiju = textZhuiju;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can create layout params but does not attach the view.
    // Attaching happens only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // Lookup order decides which id the error names. If both fl_container and text_zhuiju are
      // absent, the danmaku_container check passes, the fl_container check breaks, and
      // fl_container is reported.
      id = R.id.danmaku_container;
      DanMuView danMuView = ViewBindings.findChildViewById(rootView, id);
      if (danMuView == null) {
        break missingId;
      }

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

      id = R.id.image_zhuiju;
      ImageView imageZhuiju = ViewBindings.findChildViewById(rootView, id);
      if (imageZhuiju == null) {
        break missingId;
      }

      id = R.id.layout_task;
      TaskView layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.layout_zhuiju;
      LinearLayout layoutZhuiju = ViewBindings.findChildViewById(rootView, id);
      if (layoutZhuiju == null) {
        break missingId;
      }

      id = R.id.text_zhuiju;
      TextView textZhuiju = ViewBindings.findChildViewById(rootView, id);
      if (textZhuiju == null) {
        break missingId;
      }

      // The root cast happens only after every child was found. A top view that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, danMuView, flContainer,
          homeFloatView, imageZhuiju, layoutTask, layoutZhuiju, textZhuiju);
    }
    // id still holds the value set just before the failing break, so this resolves the name of the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
