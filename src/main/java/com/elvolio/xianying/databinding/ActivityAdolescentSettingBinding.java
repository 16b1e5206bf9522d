/*
 * Binds the inflated activity_adolescent_setting layout to typed fields: inflate builds the view
 * tree and hands it to bind, which finds each required child by id and throws if one is absent.
 * The fields are final and set once in the constructor, so a binding always holds the root and all
 * four children.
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
 * Binding for activity_adolescent_setting: the protocol row, whose text is selected as its
 * checkbox, and the switch button.
 */
public final class ActivityAdolescentSettingBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts it to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSwitch;

  public ActivityAdolescentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutProtocol, @NonNull TitleBar titleBar,
      @NonNull TextView tvProtocol, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.layoutProtocol = layoutProtocol;
    this.titleBar = titleBar;
    this.tvProtocol = tvProtocol;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdolescentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdolescentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view itself; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_adolescent_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdolescentSettingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view, so the exception names only
    // that one.
    missingId: {
      id = R.id.layout_protocol;
      LinearLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // tvSwitch is found by R.id.text_adolescent, not by an id matching its field name.
      id = R.id.text_adolescent;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new ActivityAdolescentSettingBinding((LinearLayout) rootView, layoutProtocol,
          titleBar, tvProtocol, tvSwitch);
    }
    // Reached only by a break; getResourceName turns the failing id into its full resource name,
    // such as the one for tv_protocol when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
