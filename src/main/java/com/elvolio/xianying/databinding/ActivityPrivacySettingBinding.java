/*
 * Binds activity_privacy_setting to final fields: inflate creates the layout unattached and passes
 * it to bind, which finds each of the four children by id and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.views.titltbar.TitleBar;
import com.elvolio.xianyingjisu.R;

/**
 * Binding for activity_privacy_setting: the personalization switch and the pure-mode row with its
 * switch.
 */
public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.privacy_switch_buton; it uses the platform android.widget.Switch.
   */
  @NonNull
  public final Switch personalizationSwitch;

  /**
   * Found by R.id.pure_switch_over and typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout pureModeItem;

  @NonNull
  public final Switch pureModeSwitch;

  /**
   * Uses the TitleBar from com.elvolio.mylibrary, found by R.id.title_bar.
   */
  @NonNull
  public final TitleBar titleBar;

  public ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch personalizationSwitch, @NonNull LinearLayout pureModeItem,
      @NonNull Switch pureModeSwitch, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.personalizationSwitch = personalizationSwitch;
    this.pureModeItem = pureModeItem;
    this.pureModeSwitch = pureModeSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root; when attaching, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks follow field order, starting with the personalization switch, and stop at the first
    // missing view.
    missingId: {
      id = R.id.privacy_switch_buton;
      Switch personalizationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalizationSwitch == null) {
        break missingId;
      }

      id = R.id.pure_switch_over;
      LinearLayout pureModeItem = ViewBindings.findChildViewById(rootView, id);
      if (pureModeItem == null) {
        break missingId;
      }

      // The row takes the clicks; this switch only shows the state.
      id = R.id.pure_switch_buton;
      Switch pureModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pureModeSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, personalizationSwitch,
          pureModeItem, pureModeSwitch, titleBar);
    }
    // id still holds the failing lookup, so getResourceName gives, for example, the
    // pure_switch_over name when the row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
