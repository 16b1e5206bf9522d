/*
 * Looks up each child of an inflated activity_web layout by id and holds them in final fields,
 * failing as soon as one is absent. inflate always inflates without attaching, adds the root
 * itself if asked, then hands it to bind.
 */
package com.elvolio.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.R;

/**
 * Binding for activity_web: back, close and title above the container that the web view is added
 * to.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout webContainer;

  public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnClose, @NonNull TextView tvTitle, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view, so the
    // code below names the first missing one; if tv_title is absent, the message ends with its
    // resource name.
    missingId: {
      id = R.id.web_back;
      // Field names differ from ids: btnBack is web_back, btnClose is tv_close and webContainer is
      // layout_container.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Assumes the root view is a LinearLayout; any other root throws ClassCastException here.
      return new ActivityWebBinding((LinearLayout) rootView, btnBack, btnClose, tvTitle,
          webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
