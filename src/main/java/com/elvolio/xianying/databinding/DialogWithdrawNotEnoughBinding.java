/*
 * Gives typed, final references to the views of the dialog_withdraw_not_enough layout so callers
 * can reach them without repeated lookups. Both inflate methods inflate that layout and end in
 * bind, and bind can also be called directly on a root inflated elsewhere. bind looks up fifteen
 * required children by id in a fixed order. It throws on the first one that is absent, or else
 * passes all of them, with the root, to the constructor. getRoot then returns the same root that
 * bind received.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

public final class DialogWithdrawNotEnoughBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind fills it by casting the view it was given, so a root of
   * another class fails with ClassCastException before any binding exists.
   */
  @NonNull
  public final QkConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final QkTextView layoutButtonTip;

  @NonNull
  public final QkConstraintLayout layoutContent;

  @NonNull
  public final QkConstraintLayout layoutTip;

  @NonNull
  public final TextView textAccountKey;

  @NonNull
  public final TextView textAccountValue;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountUnit;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTip1;

  @NonNull
  public final TextView textTipValue;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only stores the references; no lookups or checks happen here, so the guarantee that every
   * field belongs to one inflated layout comes from bind.
   */
  public DialogWithdrawNotEnoughBinding(@NonNull QkConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView imageClose,
      @NonNull QkTextView layoutButtonTip, @NonNull QkConstraintLayout layoutContent,
      @NonNull QkConstraintLayout layoutTip, @NonNull TextView textAccountKey,
      @NonNull TextView textAccountValue, @NonNull TextView textAmount,
      @NonNull TextView textAmountUnit, @NonNull TextView textTip, @NonNull TextView textTip1,
      @NonNull TextView textTipValue, @NonNull TextView textTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.imageClose = imageClose;
    this.layoutButtonTip = layoutButtonTip;
    this.layoutContent = layoutContent;
    this.layoutTip = layoutTip;
    this.textAccountKey = textAccountKey;
    this.textAccountValue = textAccountValue;
    this.textAmount = textAmount;
    this.textAmountUnit = textAmountUnit;
    this.textTip = textTip;
    this.textTip1 = textTip1;
    this.textTipValue = textTipValue;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public QkConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the same view bind was given.
    return rootView;
  }

  @NonNull
  public static DialogWithdrawNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is not attached anywhere and gets no
    // parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent rather than the inflated view, and bind needs the layout's own root. Passing parent
    // still lets the root's layout parameters be generated for that parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_not_enough, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawNotEnoughBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing view is ever
      // reported; for example, with image2 and text_title both absent, the block breaks at image2
      // and text_title is never searched.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_button_tip;
      QkTextView layoutButtonTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonTip == null) {
        break missingId;
      }

      id = R.id.layout_content;
      QkConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      QkConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.text_account_key;
      TextView textAccountKey = ViewBindings.findChildViewById(rootView, id);
      if (textAccountKey == null) {
        break missingId;
      }

      id = R.id.text_account_value;
      TextView textAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (textAccountValue == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_amount_unit;
      TextView textAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (textAmountUnit == null) {
        break missingId;
      }

      id = com.pangrowth.empay.R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_tip1;
      TextView textTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textTip1 == null) {
        break missingId;
      }

      id = R.id.text_tip_value;
      TextView textTipValue = ViewBindings.findChildViewById(rootView, id);
      if (textTipValue == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null.
      return new DialogWithdrawNotEnoughBinding((QkConstraintLayout) rootView, image1, image2,
          imageClose, layoutButtonTip, layoutContent, layoutTip, textAccountKey, textAccountValue,
          textAmount, textAmountUnit, textTip, textTip1, textTipValue, textTitle, viewLine);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName expands it
    // to the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
