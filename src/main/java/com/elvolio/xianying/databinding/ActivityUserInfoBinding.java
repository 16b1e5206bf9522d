/*
 * Gives typed access to the views of the user info screen. inflate builds the tree from
 * R.layout.activity_user_info and hands it to bind. bind finds each of the 22 required children by
 * id and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The resulting object is immutable: each field
 * is final and points at a view inside rootView.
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
 * getRoot exposes rootView. The public fields are the only other way callers reach the views.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout without checking, so the root element of
   * activity_user_info must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  /**
   * Here the arrows run image_arrow and then image_arrow1 to image_arrow6, all single digits, so
   * the string order of the ids matches numeric order.
   */
  @NonNull
  public final ImageView imageArrow1;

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
  public final ImageView imageIcon;

  /**
   * These ConstraintLayout rows hold no listeners from this class. Any behaviour on tap is wired
   * by the code that owns the binding.
   */
  @NonNull
  public final ConstraintLayout layoutAdolescent;

  @NonNull
  public final ConstraintLayout layoutBindWx;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutRealName;

  @NonNull
  public final ConstraintLayout layoutUserIcon;

  @NonNull
  public final ConstraintLayout layoutUserId;

  @NonNull
  public final ConstraintLayout layoutUserNickName;

  /**
   * These status TextViews start with whatever the layout declares. This class never sets their
   * text.
   */
  @NonNull
  public final TextView textAdolescentStatus;

  @NonNull
  public final TextView textNickName;

  @NonNull
  public final TextView textPhoneStatus;

  @NonNull
  public final TextView textRealNameStatus;

  @NonNull
  public final TextView textUserId;

  @NonNull
  public final TextView textWxStatus;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns each argument to the field of the same name, with no null or type checks beyond the
   * declared types. Argument order must match the call in bind, because several neighbouring
   * parameters share a type.
   */
  public ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
      @NonNull ImageView imageArrow1, @NonNull ImageView imageArrow2,
      @NonNull ImageView imageArrow3, @NonNull ImageView imageArrow4,
      @NonNull ImageView imageArrow5, @NonNull ImageView imageArrow6,
      @NonNull ImageView imageIcon, @NonNull ConstraintLayout layoutAdolescent,
      @NonNull ConstraintLayout layoutBindWx, @NonNull ConstraintLayout layoutPhone,
      @NonNull ConstraintLayout layoutRealName, @NonNull ConstraintLayout layoutUserIcon,
      @NonNull ConstraintLayout layoutUserId, @NonNull ConstraintLayout layoutUserNickName,
      @NonNull TextView textAdolescentStatus, @NonNull TextView textNickName,
      @NonNull TextView textPhoneStatus, @NonNull TextView textRealNameStatus,
      @NonNull TextView textUserId, @NonNull TextView textWxStatus, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageArrow1 = imageArrow1;
    this.imageArrow2 = imageArrow2;
    this.imageArrow3 = imageArrow3;
    this.imageArrow4 = imageArrow4;
    this.imageArrow5 = imageArrow5;
    this.imageArrow6 = imageArrow6;
    this.imageIcon = imageIcon;
    this.layoutAdolescent = layoutAdolescent;
    this.layoutBindWx = layoutBindWx;
    this.layoutPhone = layoutPhone;
    this.layoutRealName = layoutRealName;
    this.layoutUserIcon = layoutUserIcon;
    this.layoutUserId = layoutUserId;
    this.layoutUserNickName = layoutUserNickName;
    this.textAdolescentStatus = textAdolescentStatus;
    this.textNickName = textNickName;
    this.textPhoneStatus = textPhoneStatus;
    this.textRealNameStatus = textRealNameStatus;
    this.textUserId = textUserId;
    this.textWxStatus = textWxStatus;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from parent without
    // attaching it. The addView below attaches it only on request, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // id is reassigned before every lookup. A break therefore leaves it on the first id, in this
    // order, whose view was not found. Example: if every view through image_icon exists but
    // layout_adolescent does not, the ninth lookup breaks and id equals R.id.layout_adolescent.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_arrow1;
      ImageView imageArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow1 == null) {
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

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layout_adolescent;
      ConstraintLayout layoutAdolescent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdolescent == null) {
        break missingId;
      }

      id = R.id.layout_bind_wx;
      ConstraintLayout layoutBindWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindWx == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_real_name;
      ConstraintLayout layoutRealName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealName == null) {
        break missingId;
      }

      id = R.id.layout_user_icon;
      ConstraintLayout layoutUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_user_id;
      ConstraintLayout layoutUserId = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserId == null) {
        break missingId;
      }

      id = R.id.layout_user_nick_name;
      ConstraintLayout layoutUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserNickName == null) {
        break missingId;
      }

      id = R.id.text_adolescent_status;
      TextView textAdolescentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textAdolescentStatus == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      TextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.text_phone_status;
      TextView textPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneStatus == null) {
        break missingId;
      }

      id = R.id.text_real_name_status;
      TextView textRealNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (textRealNameStatus == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      TextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.text_wx_status;
      TextView textWxStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWxStatus == null) {
        break missingId;
      }

      // The title bar id is taken from another package's R class. The TitleBar in
      // activity_user_info must carry that id.
      id = com.pangrowth.empay.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This point is reached only after all 22 lookups succeed. A non-LinearLayout root fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActivityUserInfoBinding((LinearLayout) rootView, imageArrow, imageArrow1,
          imageArrow2, imageArrow3, imageArrow4, imageArrow5, imageArrow6, imageIcon,
          layoutAdolescent, layoutBindWx, layoutPhone, layoutRealName, layoutUserIcon, layoutUserId,
          layoutUserNickName, textAdolescentStatus, textNickName, textPhoneStatus,
          textRealNameStatus, textUserId, textWxStatus, titleBar);
    }
    // The resource name, in package:type/entry form, makes the exception message show which id the
    // layout lacks. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
