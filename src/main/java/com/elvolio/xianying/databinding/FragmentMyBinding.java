/*
 * Gives typed access to the views of the fragment_my layout. inflate builds the view tree from
 * that layout and passes its top view to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one it cannot find. A complete set of views goes to the
 * constructor, which stores them in final fields. getRoot then returns the top view for the
 * fragment to display.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.mylibrary.baseView.QkLinearLayout;
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns. bind fills it by casting the
   * view it was given, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageDefault;

  @NonNull
  public final QkConstraintLayout layoutFeedback;

  @NonNull
  public final QkConstraintLayout layoutHistory;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final QkLinearLayout layoutPayButton;

  @NonNull
  public final QkConstraintLayout layoutPayIntroduction;

  /**
   * Holds the same object as rootView, because bind obtains it by casting rootView rather than by
   * looking up an id. Changing one reference therefore means changing both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final QkConstraintLayout layoutSetting;

  @NonNull
  public final QkConstraintLayout layoutUser;

  @NonNull
  public final QkConstraintLayout layoutWithdraw;

  @NonNull
  public final QkTextView textIntroduction1;

  @NonNull
  public final QkTextView textIntroduction2;

  @NonNull
  public final QkTextView textIntroduction3;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores each view exactly as given, with no checks of its own. Only bind confirms that every
   * view was found, so a direct caller must pass non-null views.
   */
  public FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imageDefault, @NonNull QkConstraintLayout layoutFeedback,
      @NonNull QkConstraintLayout layoutHistory, @NonNull ConstraintLayout layoutPay,
      @NonNull QkLinearLayout layoutPayButton,
      @NonNull QkConstraintLayout layoutPayIntroduction, @NonNull ConstraintLayout root,
      @NonNull QkConstraintLayout layoutSetting, @NonNull QkConstraintLayout layoutUser,
      @NonNull QkConstraintLayout layoutWithdraw, @NonNull QkTextView textIntroduction1,
      @NonNull QkTextView textIntroduction2, @NonNull QkTextView textIntroduction3,
      @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageDefault = imageDefault;
    this.layoutFeedback = layoutFeedback;
    this.layoutHistory = layoutHistory;
    this.layoutPay = layoutPay;
    this.layoutPayButton = layoutPayButton;
    this.layoutPayIntroduction = layoutPayIntroduction;
    this.root = root;
    this.layoutSetting = layoutSetting;
    this.layoutUser = layoutUser;
    this.layoutWithdraw = layoutWithdraw;
    this.textIntroduction1 = textIntroduction1;
    this.textIntroduction2 = textIntroduction2;
    this.textIntroduction3 = textIntroduction3;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can create matching layout params, but false so it does not
    // attach the view. Attaching happens below only when attachToParent is true, and parent must
    // then be non-null for addView to be called on it.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after root has been added to parent. A missing view
    // therefore throws while root is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the first absent id is
      // reported. For example, if both image_default and text_title are missing, the check at
      // image_default breaks first and the message names image_default.
      id = R.id.image_bg;
      // findChildViewById returns a generic type, so this assignment casts to ImageView. A view of
      // another class under this id throws ClassCastException instead of the missing-view error.
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_default;
      ImageView imageDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageDefault == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      QkConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_history;
      QkConstraintLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      ConstraintLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_button;
      QkLinearLayout layoutPayButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayButton == null) {
        break missingId;
      }

      id = R.id.layout_pay_introduction;
      QkConstraintLayout layoutPayIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayIntroduction == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast. If the layout's top view is not a ConstraintLayout
      // this throws ClassCastException, with id still holding the previous lookup's value.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.layout_setting;
      QkConstraintLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_user;
      QkConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_withdraw;
      QkConstraintLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.text_introduction1;
      QkTextView textIntroduction1 = ViewBindings.findChildViewById(rootView, id);
      if (textIntroduction1 == null) {
        break missingId;
      }

      id = R.id.text_introduction2;
      QkTextView textIntroduction2 = ViewBindings.findChildViewById(rootView, id);
      if (textIntroduction2 == null) {
        break missingId;
      }

      id = R.id.text_introduction3;
      QkTextView textIntroduction3 = ViewBindings.findChildViewById(rootView, id);
      if (textIntroduction3 == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each constructor argument is non-null.
      return new FragmentMyBinding((ConstraintLayout) rootView, imageBg, imageDefault,
          layoutFeedback, layoutHistory, layoutPay, layoutPayButton, layoutPayIntroduction, root,
          layoutSetting, layoutUser, layoutWithdraw, textIntroduction1, textIntroduction2,
          textIntroduction3, textSubTitle, textTitle);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright rather than returning a binding with unfilled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
