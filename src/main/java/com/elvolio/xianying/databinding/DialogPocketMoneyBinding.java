/*
 * Binds the dialog_pocket_money layout. inflate builds the tree from the resource, and bind
 * collects eleven required child views by ID into final fields next to the ConstraintLayout root.
 * Lookups run in a fixed order and stop at the first absent view, which is reported by resource
 * name in a NullPointerException, so a half-built binding is never returned. The fields point at
 * the views of the live tree, so callers change the dialog through them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

public final class DialogPocketMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final QkTextView layoutWithdraw;

  @NonNull
  public final RecyclerView recycleData;

  @NonNull
  public final TextView textBottomTip;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyUnit;

  @NonNull
  public final QkTextView textTip;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final QkTextView textWithdrawPersonTip;

  public DialogPocketMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView6, @NonNull ImageView imgClose,
      @NonNull QkTextView layoutWithdraw, @NonNull RecyclerView recycleData,
      @NonNull TextView textBottomTip, @NonNull TextView textMoney, @NonNull TextView textMoneyUnit,
      @NonNull QkTextView textTip, @NonNull TextView textTitle,
      @NonNull QkTextView textWithdrawPersonTip) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.imgClose = imgClose;
    this.layoutWithdraw = layoutWithdraw;
    this.recycleData = recycleData;
    this.textBottomTip = textBottomTip;
    this.textMoney = textMoney;
    this.textMoneyUnit = textMoneyUnit;
    this.textTip = textTip;
    this.textTitle = textTitle;
    this.textWithdrawPersonTip = textWithdrawPersonTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPocketMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no layout params, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPocketMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root.
    // attachToRoot stays false, and attaching happens through addView, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_pocket_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPocketMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so leaving the block by break carries the ID that
    // failed. For example, with img_close absent, imageView2 and imageView6 are found and the
    // error names img_close.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_withdraw;
      QkTextView layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.recycle_data;
      RecyclerView recycleData = ViewBindings.findChildViewById(rootView, id);
      if (recycleData == null) {
        break missingId;
      }

      id = R.id.text_bottom_tip;
      TextView textBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (textBottomTip == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_money_unit;
      TextView textMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyUnit == null) {
        break missingId;
      }

      // This ID comes from the com.pangrowth.empay R class, not the app's R, so the child is found
      // only if it carries the ID value defined there.
      id = com.pangrowth.empay.R.id.text_tip;
      QkTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_withdraw_person_tip;
      QkTextView textWithdrawPersonTip = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawPersonTip == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind was handed a root that is not a ConstraintLayout.
      return new DialogPocketMoneyBinding((ConstraintLayout) rootView, imageView2, imageView6,
          imgClose, layoutWithdraw, recycleData, textBottomTip, textMoney, textMoneyUnit, textTip,
          textTitle, textWithdrawPersonTip);
    }
    // getResourceName turns the int ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
