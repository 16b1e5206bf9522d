/*
 * Holds the withdraw screen's views as fields, each found once by id. Both inflate overloads end
 * in bind. bind looks up each required child in a fixed order and either wraps them with the
 * LinearLayout root or throws, naming the first id it could not find. getRoot returns that root.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.views.titltbar.TitleBar;
import com.elvolio.xianyingjisu.R;

/**
 * Binding for activity_withdraw: the balance, the expiry hint and the list of withdrawal amounts.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAmount;

  /**
   * Looked up by the id text_expire_tip, so search the layout for that id rather than for the
   * field's name.
   */
  @NonNull
  public final TextView textExpiredHint;

  @NonNull
  public final TitleBar titleBar;

  public ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textAmount,
      @NonNull TextView textExpiredHint, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textAmount = textAmount;
    this.textExpiredHint = textExpiredHint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs. The root is added by hand only when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in this order, so when several views are absent only the first one is named.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_expire_tip;
      TextView textExpiredHint = ViewBindings.findChildViewById(rootView, id);
      if (textExpiredHint == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException here.
      return new ActivityWithdrawBinding((LinearLayout) rootView, recyclerView, textAmount,
          textExpiredHint, titleBar);
    }
    // getResourceName gives the package-qualified name in package:type/entry form, which makes the
    // message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
