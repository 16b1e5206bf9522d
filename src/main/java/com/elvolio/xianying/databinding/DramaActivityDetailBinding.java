/*
 * Binds the drama_activity_detail layout, whose root is a plain ConstraintLayout, to sixteen
 * required children, several of custom types such as DanMuView, HomeFloatView, TaskView and
 * QkView. Inflation through either inflate overload ends in bind, and bind can also wrap a root
 * inflated by other means. bind looks up each child by id in declaration order. The first null
 * lookup aborts with an exception naming that id; otherwise all views go to the constructor.
 * getRoot returns the root typed as ConstraintLayout, not the QkConstraintLayout used by the
 * dialog bindings.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.mylibrary.baseView.QkView;
import com.elvolio.mylibrary.views.barrage.DanMuView;
import com.elvolio.xianying.view.HomeFloatView;
import com.elvolio.xianying.view.TaskView;
import com.elvolio.xianyingjisu.R;

public final class DramaActivityDetailBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so bind's cast accepts a ConstraintLayout root or any subclass of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DanMuView danmakuContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HomeFloatView homeFloatView;

  @NonNull
  public final ImageView imageDanmu;

  @NonNull
  public final ImageView imageDramaLogo;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final ImageView imageRightLogo;

  @NonNull
  public final QkConstraintLayout layoutBarrageBottom;

  @NonNull
  public final QkConstraintLayout layoutBottom;

  @NonNull
  public final QkConstraintLayout layoutLeftBarrage;

  @NonNull
  public final QkConstraintLayout layoutRightDrama;

  @NonNull
  public final QkConstraintLayout layoutSelectDrama;

  /**
   * Named layoutTask but holds a TaskView; bind looks it up with R.id.layout_task.
   */
  @NonNull
  public final TaskView layoutTask;

  @NonNull
  public final TextView textRightText;

  @NonNull
  public final TextView textSelectDramaTip;

  @NonNull
  public final QkView viewLine;

  /**
   * Takes seventeen views in the same order as the fields and stores them as given.
   */
  public DramaActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DanMuView danmakuContainer, @NonNull FrameLayout flContainer,
      @NonNull HomeFloatView homeFloatView, @NonNull ImageView imageDanmu,
      @NonNull ImageView imageDramaLogo, @NonNull ImageView imageRightArrow,
      @NonNull ImageView imageRightLogo, @NonNull QkConstraintLayout layoutBarrageBottom,
      @NonNull QkConstraintLayout layoutBottom, @NonNull QkConstraintLayout layoutLeftBarrage,
      @NonNull QkConstraintLayout layoutRightDrama,
      @NonNull QkConstraintLayout layoutSelectDrama, @NonNull TaskView layoutTask,
      @NonNull TextView textRightText, @NonNull TextView textSelectDramaTip,
      @NonNull QkView viewLine) {
    this.rootView = rootView;
    this.danmakuContainer = danmakuContainer;
    this.flContainer = flContainer;
    this.homeFloatView = homeFloatView;
    this.imageDanmu = imageDanmu;
    this.imageDramaLogo = imageDramaLogo;
    this.imageRightArrow = imageRightArrow;
    this.imageRightLogo = imageRightLogo;
    this.layoutBarrageBottom = layoutBarrageBottom;
    this.layoutBottom = layoutBottom;
    this.layoutLeftBarrage = layoutLeftBarrage;
    this.layoutRightDrama = layoutRightDrama;
    this.layoutSelectDrama = layoutSelectDrama;
    this.layoutTask = layoutTask;
    this.textRightText = textRightText;
    this.textSelectDramaTip = textSelectDramaTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with a null parent; the root is neither attached nor given parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own root, not parent;
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.drama_activity_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    // bind receives the inflated root in both branches, so the lookups and the root cast happen
    // whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static DramaActivityDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for reporting: with both fl_container and view_line absent, the block
      // breaks at fl_container, the second lookup, and view_line is never searched.
      id = R.id.danmaku_container;
      // Custom-typed lookups such as DanMuView, HomeFloatView and TaskView cast at assignment, so
      // a view with the right id but a different class throws ClassCastException instead of
      // breaking out.
      DanMuView danmakuContainer = ViewBindings.findChildViewById(rootView, id);
      if (danmakuContainer == null) {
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

      id = R.id.image_danmu;
      ImageView imageDanmu = ViewBindings.findChildViewById(rootView, id);
      if (imageDanmu == null) {
        break missingId;
      }

      id = R.id.image_drama_logo;
      ImageView imageDramaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageDramaLogo == null) {
        break missingId;
      }

      id = R.id.image_right_arrow;
      ImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRightArrow == null) {
        break missingId;
      }

      id = R.id.image_right_logo;
      ImageView imageRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageRightLogo == null) {
        break missingId;
      }

      id = R.id.layout_barrage_bottom;
      QkConstraintLayout layoutBarrageBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarrageBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      QkConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_left_barrage;
      QkConstraintLayout layoutLeftBarrage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftBarrage == null) {
        break missingId;
      }

      id = R.id.layout_right_drama;
      QkConstraintLayout layoutRightDrama = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightDrama == null) {
        break missingId;
      }

      id = R.id.layout_select_drama;
      QkConstraintLayout layoutSelectDrama = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDrama == null) {
        break missingId;
      }

      id = R.id.layout_task;
      TaskView layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.text_right_text;
      TextView textRightText = ViewBindings.findChildViewById(rootView, id);
      if (textRightText == null) {
        break missingId;
      }

      id = R.id.text_select_drama_tip;
      TextView textSelectDramaTip = ViewBindings.findChildViewById(rootView, id);
      if (textSelectDramaTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed QkView here, whereas the withdraw-not-enough binding holds its view_line as a plain
      // View; this lookup therefore requires that class.
      QkView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen children are non-null; the cast then requires the root to be
      // a ConstraintLayout.
      return new DramaActivityDetailBinding((ConstraintLayout) rootView, danmakuContainer,
          flContainer, homeFloatView, imageDanmu, imageDramaLogo, imageRightArrow, imageRightLogo,
          layoutBarrageBottom, layoutBottom, layoutLeftBarrage, layoutRightDrama, layoutSelectDrama,
          layoutTask, textRightText, textSelectDramaTip, viewLine);
    }
    // id holds the last value assigned, which is the one whose lookup returned null;
    // getResourceName yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with that name, so no binding with an absent view is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
