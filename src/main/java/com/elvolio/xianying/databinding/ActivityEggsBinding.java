/*
 * Binds activity_eggs to final fields for the root, textEnv and titleBar: inflate creates the
 * layout and passes it to bind, which looks up each child by id and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.views.titltbar.TitleBar;
import com.elvolio.xianyingjisu.R;

/**
 * Binding for activity_eggs: the title bar and the line that shows and switches the server
 * environment.
 */
public final class ActivityEggsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, which must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textEnv;

  @NonNull
  public final TitleBar titleBar;

  public ActivityEggsBinding(@NonNull LinearLayout rootView, @NonNull TextView textEnv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.textEnv = textEnv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEggsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_eggs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEggsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // text_env is checked before title_bar, so when both are absent only text_env is named.
    missingId: {
      id = R.id.text_env;
      TextView textEnv = ViewBindings.findChildViewById(rootView, id);
      if (textEnv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityEggsBinding((LinearLayout) rootView, textEnv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
