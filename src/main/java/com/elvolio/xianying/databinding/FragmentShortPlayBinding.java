/*
 * Gives typed access to the views of the fragment_short_play layout. inflate creates the view tree
 * and hands its top view to bind. bind looks up fifteen required children by id, one after
 * another, and throws a NullPointerException naming the first id it cannot find. When all are
 * present, bind casts the top view to ConstraintLayout and passes everything to the constructor.
 * The constructor keeps the views in final fields, and getRoot returns the top view.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.xianying.view.HomeFloatView;
import com.elvolio.xianying.view.HorizontalRecyclerView;
import com.elvolio.xianying.view.TaskView;
import com.elvolio.xianyingjisu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShortPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept separate from recyclerView, with each list bound from its own id; this one comes from
   * history_recyclerview.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final HomeFloatView homeFloatView;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final QkConstraintLayout layoutHistory;

  @NonNull
  public final QkConstraintLayout layoutSearch;

  @NonNull
  public final TaskView layoutTask;

  /**
   * Typed as HorizontalRecyclerView, so the view under recycle_filter_container must be of that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerView recycleFilterContainer;

  /**
   * Bound from an id declared in a different R class than every other field here. The layout must
   * give this RecyclerView that exact id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView textDefaultSearchHint;

  @NonNull
  public final TextView textGuessLike;

  @NonNull
  public final TextView textHistoryMore;

  @NonNull
  public final TextView textHistoryTitle;

  @NonNull
  public final TextSwitcher textSearch;

  /**
   * Stores all sixteen views as given, with no checks. Only bind confirms that each one was found.
   */
  public FragmentShortPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyRecyclerView, @NonNull HomeFloatView homeFloatView,
      @NonNull ImageView imageSearch, @NonNull QkConstraintLayout layoutHistory,
      @NonNull QkConstraintLayout layoutSearch, @NonNull TaskView layoutTask,
      @NonNull HorizontalRecyclerView recycleFilterContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull TextView textDefaultSearchHint,
      @NonNull TextView textGuessLike, @NonNull TextView textHistoryMore,
      @NonNull TextView textHistoryTitle, @NonNull TextSwitcher textSearch) {
    this.rootView = rootView;
    this.historyRecyclerView = historyRecyclerView;
    this.homeFloatView = homeFloatView;
    this.imageSearch = imageSearch;
    this.layoutHistory = layoutHistory;
    this.layoutSearch = layoutSearch;
    this.layoutTask = layoutTask;
    this.recycleFilterContainer = recycleFilterContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.textDefaultSearchHint = textDefaultSearchHint;
    this.textGuessLike = textGuessLike;
    this.textHistoryMore = textHistoryMore;
    this.textHistoryTitle = textHistoryTitle;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach the view. The view is added
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPlayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // Checks stop at the first miss, so lookup order decides what is reported. If
      // history_recyclerview and text_search are both absent, this first check breaks and
      // history_recyclerview is named.
      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeFloatView;
      HomeFloatView homeFloatView = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatView == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.layout_history;
      QkConstraintLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_search;
      QkConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_task;
      TaskView layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.recycle_filter_container;
      HorizontalRecyclerView recycleFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (recycleFilterContainer == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from another package's R class rather than the
      // app's own. The failure message still resolves it through getResourceName.
      id = com.pangrowth.empay.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.text_default_search_hint;
      TextView textDefaultSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultSearchHint == null) {
        break missingId;
      }

      id = R.id.text_guess_like;
      TextView textGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (textGuessLike == null) {
        break missingId;
      }

      id = R.id.text_history_more;
      TextView textHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryMore == null) {
        break missingId;
      }

      id = R.id.text_history_title;
      TextView textHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryTitle == null) {
        break missingId;
      }

      id = R.id.text_search;
      // The generic return is cast to TextSwitcher here, so any other view class under text_search
      // throws ClassCastException.
      TextSwitcher textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A wrong root type therefore
      // surfaces only when every child view was present.
      return new FragmentShortPlayBinding((ConstraintLayout) rootView, historyRecyclerView,
          homeFloatView, imageSearch, layoutHistory, layoutSearch, layoutTask,
          recycleFilterContainer, recyclerView, refreshLayout, scrollerLayout,
          textDefaultSearchHint, textGuessLike, textHistoryMore, textHistoryTitle, textSearch);
    }
    // Resolves the id left from the failing lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
