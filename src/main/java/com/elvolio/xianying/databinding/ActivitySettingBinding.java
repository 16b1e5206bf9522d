/*
 * Holds typed references to the views of the settings screen so callers can reach them without
 * repeated id lookups. Both inflate overloads build the tree from R.layout.activity_setting and
 * then call bind. bind resolves all 28 child views by id and creates the instance only if every
 * one is found. If any is absent, bind throws a NullPointerException that names the resource, so a
 * layout edit that drops or renames an id fails at bind time rather than at first use. The fields
 * are final and set once in the constructor.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.views.titltbar.TitleBar;
import com.elvolio.xianyingjisu.R;

/**
 * Instances come from bind, which checks every lookup first, or from the public constructor, which
 * stores whatever it is given without any check.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the inflated layout's top view itself, not a child. bind casts the view it receives to
   * LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The arrow fields follow the string order of their id names, so image_arrow10 sits second,
   * before image_arrow2. The constructor and bind use the same order.
   */
  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageArrow10;

  @NonNull
  public final ImageView imageArrow2;

  @NonNull
  public final ImageView imageArrow3;

  @NonNull
  public final ImageView imageArrow4;

  @NonNull
  public final ImageView imageArrow5;

  @NonNull
  public final ImageView imageArrow6;

  @NonNull
  public final ImageView imageArrow7;

  @NonNull
  public final ImageView imageArrow8;

  @NonNull
  public final ImageView imageArrow9;

  @NonNull
  public final ImageView imageLogo;

  /**
   * These row containers are fetched as ConstraintLayout. This class attaches no listeners to
   * them, so any click handling is added by whoever holds the binding.
   */
  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final ConstraintLayout layoutItemAutoFee;

  @NonNull
  public final ConstraintLayout layoutItemPermission;

  @NonNull
  public final ConstraintLayout layoutItemPrivacy;

  @NonNull
  public final ConstraintLayout layoutItemSdk;

  @NonNull
  public final ConstraintLayout layoutItemSelf;

  @NonNull
  public final ConstraintLayout layoutItemUserProtocol;

  @NonNull
  public final ConstraintLayout layoutPrivacySetting;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  /**
   * Unlike the other fields, this one is bound from the id text taken from another package's R
   * class, not the app's own R. The view in activity_setting must carry that exact id, and the
   * field name does not follow the id.
   */
  @NonNull
  public final TextView textMain;

  @NonNull
  public final TextView textLoginOut;

  @NonNull
  public final TextView textLogoff;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textProtocol;

  @NonNull
  public final TextView textVersion;

  /**
   * The id constant for this TitleBar also comes from another package's R class rather than the
   * app's R.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The views are stored as given, in the order bind passes them. Many parameters share a type, so
   * a swapped argument would still compile. When adding a view, keep the parameter list, the field
   * list and the call in bind in step.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
      @NonNull ImageView imageArrow10, @NonNull ImageView imageArrow2,
      @NonNull ImageView imageArrow3, @NonNull ImageView imageArrow4,
      @NonNull ImageView imageArrow5, @NonNull ImageView imageArrow6,
      @NonNull ImageView imageArrow7, @NonNull ImageView imageArrow8,
      @NonNull ImageView imageArrow9, @NonNull ImageView imageLogo,
      @NonNull ConstraintLayout layoutContact, @NonNull ConstraintLayout layoutFeedback,
      @NonNull ConstraintLayout layoutItemAutoFee,
      @NonNull ConstraintLayout layoutItemPermission,
      @NonNull ConstraintLayout layoutItemPrivacy, @NonNull ConstraintLayout layoutItemSdk,
      @NonNull ConstraintLayout layoutItemSelf,
      @NonNull ConstraintLayout layoutItemUserProtocol,
      @NonNull ConstraintLayout layoutPrivacySetting,
      @NonNull ConstraintLayout layoutUserInfo, @NonNull TextView textMain,
      @NonNull TextView textLoginOut, @NonNull TextView textLogoff,
      @NonNull TextView textPrivacy, @NonNull TextView textProtocol, @NonNull TextView textVersion,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageArrow10 = imageArrow10;
    this.imageArrow2 = imageArrow2;
    this.imageArrow3 = imageArrow3;
    this.imageArrow4 = imageArrow4;
    this.imageArrow5 = imageArrow5;
    this.imageArrow6 = imageArrow6;
    this.imageArrow7 = imageArrow7;
    this.imageArrow8 = imageArrow8;
    this.imageArrow9 = imageArrow9;
    this.imageLogo = imageLogo;
    this.layoutContact = layoutContact;
    this.layoutFeedback = layoutFeedback;
    this.layoutItemAutoFee = layoutItemAutoFee;
    this.layoutItemPermission = layoutItemPermission;
    this.layoutItemPrivacy = layoutItemPrivacy;
    this.layoutItemSdk = layoutItemSdk;
    this.layoutItemSelf = layoutItemSelf;
    this.layoutItemUserProtocol = layoutItemUserProtocol;
    this.layoutPrivacySetting = layoutPrivacySetting;
    this.layoutUserInfo = layoutUserInfo;
    this.textMain = textMain;
    this.textLoginOut = textLoginOut;
    this.textLogoff = textLogoff;
    this.textPrivacy = textPrivacy;
    this.textProtocol = textProtocol;
    this.textVersion = textVersion;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same rootView field, typed as LinearLayout rather than View. This is the view to
   * hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent only supplies layout
    // params, and the returned view is the layout's own root, which is what bind needs. The
    // explicit addView below then does the attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Each lookup assigns id before searching, so after a break id holds the first failing id in
    // the listed order. Example: if image_arrow and image_arrow10 exist but image_arrow2 does not,
    // the third lookup breaks and id equals R.id.image_arrow2. Lookups after the failing one never
    // run.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_arrow10;
      ImageView imageArrow10 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow10 == null) {
        break missingId;
      }

      id = R.id.image_arrow2;
      ImageView imageArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow2 == null) {
        break missingId;
      }

      id = R.id.image_arrow3;
      ImageView imageArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow3 == null) {
        break missingId;
      }

      id = R.id.image_arrow4;
      ImageView imageArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow4 == null) {
        break missingId;
      }

      id = R.id.image_arrow5;
      ImageView imageArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow5 == null) {
        break missingId;
      }

      id = R.id.image_arrow6;
      ImageView imageArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow6 == null) {
        break missingId;
      }

      id = R.id.image_arrow7;
      ImageView imageArrow7 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow7 == null) {
        break missingId;
      }

      id = R.id.image_arrow8;
      ImageView imageArrow8 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow8 == null) {
        break missingId;
      }

      id = R.id.image_arrow9;
      ImageView imageArrow9 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow9 == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      ConstraintLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      ConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_item_auto_fee;
      ConstraintLayout layoutItemAutoFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemAutoFee == null) {
        break missingId;
      }

      id = R.id.layout_item_permission;
      ConstraintLayout layoutItemPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemPermission == null) {
        break missingId;
      }

      id = R.id.layout_item_privacy;
      ConstraintLayout layoutItemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_item_sdk;
      ConstraintLayout layoutItemSdk = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSdk == null) {
        break missingId;
      }

      id = R.id.layout_item_self;
      ConstraintLayout layoutItemSelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSelf == null) {
        break missingId;
      }

      id = R.id.layout_item_user_protocol;
      ConstraintLayout layoutItemUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemUserProtocol == null) {
        break missingId;
      }

      id = R.id.layout_privacy_setting;
      ConstraintLayout layoutPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacySetting == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.text;
      TextView textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.text_login_out;
      TextView textLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (textLoginOut == null) {
        break missingId;
      }

      id = R.id.text_logoff;
      TextView textLogoff = ViewBindings.findChildViewById(rootView, id);
      if (textLogoff == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_protocol;
      TextView textProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textProtocol == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = com.pangrowth.empay.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This line is reached only when all 28 lookups returned non-null views. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, imageArrow, imageArrow10,
          imageArrow2, imageArrow3, imageArrow4, imageArrow5, imageArrow6, imageArrow7, imageArrow8,
          imageArrow9, imageLogo, layoutContact, layoutFeedback, layoutItemAutoFee,
          layoutItemPermission, layoutItemPrivacy, layoutItemSdk, layoutItemSelf,
          layoutItemUserProtocol, layoutPrivacySetting, layoutUserInfo, textMain, textLoginOut,
          textLogoff, textPrivacy, textProtocol, textVersion, titleBar);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/image_arrow2, so the message identifies the missing view. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
