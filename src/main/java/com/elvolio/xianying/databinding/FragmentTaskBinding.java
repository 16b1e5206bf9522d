/*
 * Collects typed references to views of the fragment_task layout so that callers read fields
 * instead of searching the view tree themselves. A binding comes from inflate, which builds the
 * layout and then calls bind, or from bind called directly on a view tree that already exists.
 * bind looks up thirty-seven ids below the root in a fixed order. It stops at the first id it
 * cannot find and throws a NullPointerException that names that id, and it reaches the constructor
 * only when every lookup succeeds. After that the object simply holds the references, and getRoot
 * hands back the root for the host to display.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.mylibrary.baseView.QkConstraintLayout;
import com.elvolio.mylibrary.baseView.QkFrameLayout;
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianying.view.HomeFloatView;
import com.elvolio.xianyingjisu.R;

/**
 * Implements ViewBinding, whose single method getRoot lets code that handles any binding reach its
 * root view.
 */
public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever root it receives to ConstraintLayout, and it
   * does so only after all the child lookups pass, so a root of another type fails there with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A custom view class, like the Qk* fields below. findChildViewById is generic and casts its
   * result to the assignment target, so if the layout holds a different class under this id, bind
   * throws ClassCastException at that lookup instead of reporting a missing view.
   */
  @NonNull
  public final HomeFloatView homeFloatView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView imageTask;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView imageWithdraw;

  @NonNull
  public final QkFrameLayout layoutFrameRecord;

  @NonNull
  public final QkConstraintLayout layoutLeft;

  @NonNull
  public final QkConstraintLayout layoutLeft1;

  @NonNull
  public final QkConstraintLayout layoutRight;

  @NonNull
  public final QkConstraintLayout layoutRight1;

  @NonNull
  public final QkConstraintLayout layoutRules;

  /**
   * The three layoutTaskTopVersion views are looked up one after another under separate ids, and
   * each must be present in the layout because any missing one aborts bind. findViewById finds a
   * view whatever its visibility, so a hidden one still counts as present.
   */
  @NonNull
  public final ConstraintLayout layoutTaskTopVersion;

  @NonNull
  public final ConstraintLayout layoutTaskTopVersion1;

  @NonNull
  public final ConstraintLayout layoutTaskTopVersion2;

  @NonNull
  public final QkConstraintLayout layoutWithdrawRecord;

  /**
   * Only the widget itself is bound here, and this class sets no adapter or layout manager on
   * either RecyclerView, so the code holding the binding must attach them before any items can
   * appear.
   */
  @NonNull
  public final RecyclerView recyclerviewWithdrawPerson;

  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final QkTextView textFillInviteCode;

  @NonNull
  public final TextView textInviteCode;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMonthWithdrawal;

  @NonNull
  public final TextView textMonthWithdrawalKey;

  @NonNull
  public final TextView textMonthWithdrawalUnit;

  @NonNull
  public final TextView textName;

  @NonNull
  public final QkTextView textRules;

  @NonNull
  public final TextView textTask;

  @NonNull
  public final QkTextView textTaskButton;

  @NonNull
  public final TextView textTotalWithdrawal;

  @NonNull
  public final TextView textTotalWithdrawalKey;

  @NonNull
  public final TextView textTotalWithdrawalUnit;

  @NonNull
  public final TextView textVipTime;

  @NonNull
  public final QkTextView textWithdrawButton;

  @NonNull
  public final TextView textWithdrawMoney;

  @NonNull
  public final QkTextView textWithdrawPerson;

  @NonNull
  public final QkTextView textWithdrawPersonTip;

  /**
   * Bound like any other view: no WebView settings or content are applied here, so anything it
   * loads is up to the code that holds the binding.
   */
  @NonNull
  public final WebView webviewRule;

  public FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeFloatView homeFloatView, @NonNull ImageView imageHead,
      @NonNull ImageView imageSetting, @NonNull ImageView imageTask, @NonNull ImageView imageVip,
      @NonNull ImageView imageWithdraw, @NonNull QkFrameLayout layoutFrameRecord,
      @NonNull QkConstraintLayout layoutLeft, @NonNull QkConstraintLayout layoutLeft1,
      @NonNull QkConstraintLayout layoutRight, @NonNull QkConstraintLayout layoutRight1,
      @NonNull QkConstraintLayout layoutRules, @NonNull ConstraintLayout layoutTaskTopVersion,
      @NonNull ConstraintLayout layoutTaskTopVersion1,
      @NonNull ConstraintLayout layoutTaskTopVersion2,
      @NonNull QkConstraintLayout layoutWithdrawRecord,
      @NonNull RecyclerView recyclerviewWithdrawPerson, @NonNull RecyclerView taskRecyclerView,
      @NonNull QkTextView textFillInviteCode, @NonNull TextView textInviteCode,
      @NonNull TextView textMoney, @NonNull TextView textMonthWithdrawal,
      @NonNull TextView textMonthWithdrawalKey, @NonNull TextView textMonthWithdrawalUnit,
      @NonNull TextView textName, @NonNull QkTextView textRules, @NonNull TextView textTask,
      @NonNull QkTextView textTaskButton, @NonNull TextView textTotalWithdrawal,
      @NonNull TextView textTotalWithdrawalKey, @NonNull TextView textTotalWithdrawalUnit,
      @NonNull TextView textVipTime, @NonNull QkTextView textWithdrawButton,
      @NonNull TextView textWithdrawMoney, @NonNull QkTextView textWithdrawPerson,
      @NonNull QkTextView textWithdrawPersonTip, @NonNull WebView webviewRule) {
    this.rootView = rootView;
    this.homeFloatView = homeFloatView;
    this.imageHead = imageHead;
    this.imageSetting = imageSetting;
    this.imageTask = imageTask;
    this.imageVip = imageVip;
    this.imageWithdraw = imageWithdraw;
    this.layoutFrameRecord = layoutFrameRecord;
    this.layoutLeft = layoutLeft;
    this.layoutLeft1 = layoutLeft1;
    this.layoutRight = layoutRight;
    this.layoutRight1 = layoutRight1;
    this.layoutRules = layoutRules;
    this.layoutTaskTopVersion = layoutTaskTopVersion;
    this.layoutTaskTopVersion1 = layoutTaskTopVersion1;
    this.layoutTaskTopVersion2 = layoutTaskTopVersion2;
    this.layoutWithdrawRecord = layoutWithdrawRecord;
    this.recyclerviewWithdrawPerson = recyclerviewWithdrawPerson;
    this.taskRecyclerView = taskRecyclerView;
    this.textFillInviteCode = textFillInviteCode;
    this.textInviteCode = textInviteCode;
    this.textMoney = textMoney;
    this.textMonthWithdrawal = textMonthWithdrawal;
    this.textMonthWithdrawalKey = textMonthWithdrawalKey;
    this.textMonthWithdrawalUnit = textMonthWithdrawalUnit;
    this.textName = textName;
    this.textRules = textRules;
    this.textTask = textTask;
    this.textTaskButton = textTaskButton;
    this.textTotalWithdrawal = textTotalWithdrawal;
    this.textTotalWithdrawalKey = textTotalWithdrawalKey;
    this.textTotalWithdrawalUnit = textTotalWithdrawalUnit;
    this.textVipTime = textVipTime;
    this.textWithdrawButton = textWithdrawButton;
    this.textWithdrawMoney = textWithdrawMoney;
    this.textWithdrawPerson = textWithdrawPerson;
    this.textWithdrawPersonTip = textWithdrawPersonTip;
    this.webviewRule = webviewRule;
  }

  /**
   * Returns the same object as the public rootView field, typed as ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null, but then the root receives no layout params from a parent.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only to build layout params and returns the
    // layout's own root rather than the parent. The root is then added to the parent separately,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from fragment_task, including one inflated elsewhere. The lookups
   * search only below rootView, and the first id that yields null ends the labelled block early.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check jumps straight to the error code below with id still set, and reaching the
    // return inside the block is the only way out without an exception. For example, if
    // homeFloatView and image_head are found but image_setting is not, id holds R.id.image_setting
    // at the break and the message names that resource.
    missingId: {
      // The lookups follow the constructor's parameter order. When several views are missing, only
      // the first one in this sequence is reported.
      id = R.id.homeFloatView;
      HomeFloatView homeFloatView = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatView == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_setting;
      ImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.image_task;
      ImageView imageTask = ViewBindings.findChildViewById(rootView, id);
      if (imageTask == null) {
        break missingId;
      }

      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.image_withdraw;
      ImageView imageWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (imageWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_frame_record;
      QkFrameLayout layoutFrameRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrameRecord == null) {
        break missingId;
      }

      id = R.id.layout_left;
      QkConstraintLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_left1;
      QkConstraintLayout layoutLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft1 == null) {
        break missingId;
      }

      id = R.id.layout_right;
      QkConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_right1;
      QkConstraintLayout layoutRight1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight1 == null) {
        break missingId;
      }

      id = R.id.layout_rules;
      QkConstraintLayout layoutRules = ViewBindings.findChildViewById(rootView, id);
      if (layoutRules == null) {
        break missingId;
      }

      id = R.id.layout_task_top_version;
      ConstraintLayout layoutTaskTopVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskTopVersion == null) {
        break missingId;
      }

      id = R.id.layout_task_top_version1;
      ConstraintLayout layoutTaskTopVersion1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskTopVersion1 == null) {
        break missingId;
      }

      id = R.id.layout_task_top_version2;
      ConstraintLayout layoutTaskTopVersion2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskTopVersion2 == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_record;
      QkConstraintLayout layoutWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.recyclerview_withdraw_person;
      RecyclerView recyclerviewWithdrawPerson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWithdrawPerson == null) {
        break missingId;
      }

      id = R.id.task_recyclerView;
      RecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_fill_invite_code;
      QkTextView textFillInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (textFillInviteCode == null) {
        break missingId;
      }

      id = R.id.text_invite_code;
      TextView textInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (textInviteCode == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_month_withdrawal;
      TextView textMonthWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (textMonthWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_month_withdrawal_key;
      TextView textMonthWithdrawalKey = ViewBindings.findChildViewById(rootView, id);
      if (textMonthWithdrawalKey == null) {
        break missingId;
      }

      id = R.id.text_month_withdrawal_unit;
      TextView textMonthWithdrawalUnit = ViewBindings.findChildViewById(rootView, id);
      if (textMonthWithdrawalUnit == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_rules;
      QkTextView textRules = ViewBindings.findChildViewById(rootView, id);
      if (textRules == null) {
        break missingId;
      }

      id = R.id.text_task;
      TextView textTask = ViewBindings.findChildViewById(rootView, id);
      if (textTask == null) {
        break missingId;
      }

      id = R.id.text_task_button;
      QkTextView textTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (textTaskButton == null) {
        break missingId;
      }

      id = R.id.text_total_withdrawal;
      TextView textTotalWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (textTotalWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_total_withdrawal_key;
      TextView textTotalWithdrawalKey = ViewBindings.findChildViewById(rootView, id);
      if (textTotalWithdrawalKey == null) {
        break missingId;
      }

      id = R.id.text_total_withdrawal_unit;
      TextView textTotalWithdrawalUnit = ViewBindings.findChildViewById(rootView, id);
      if (textTotalWithdrawalUnit == null) {
        break missingId;
      }

      id = R.id.text_vip_time;
      TextView textVipTime = ViewBindings.findChildViewById(rootView, id);
      if (textVipTime == null) {
        break missingId;
      }

      id = R.id.text_withdraw_button;
      QkTextView textWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawButton == null) {
        break missingId;
      }

      id = R.id.text_withdraw_money;
      TextView textWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.text_withdraw_person;
      QkTextView textWithdrawPerson = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawPerson == null) {
        break missingId;
      }

      id = R.id.text_withdraw_person_tip;
      QkTextView textWithdrawPersonTip = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawPersonTip == null) {
        break missingId;
      }

      // This is the last check; once it passes, all 37 views are known to be non-null.
      id = R.id.webview_rule;
      WebView webviewRule = ViewBindings.findChildViewById(rootView, id);
      if (webviewRule == null) {
        break missingId;
      }

      // The argument order must track the constructor signature exactly. Many neighbouring
      // parameters share a type, such as runs of TextView and QkTextView, so swapping two of them
      // would still compile but would bind the wrong view to a field.
      return new FragmentTaskBinding((ConstraintLayout) rootView, homeFloatView, imageHead,
          imageSetting, imageTask, imageVip, imageWithdraw, layoutFrameRecord, layoutLeft,
          layoutLeft1, layoutRight, layoutRight1, layoutRules, layoutTaskTopVersion,
          layoutTaskTopVersion1, layoutTaskTopVersion2, layoutWithdrawRecord,
          recyclerviewWithdrawPerson, taskRecyclerView, textFillInviteCode, textInviteCode,
          textMoney, textMonthWithdrawal, textMonthWithdrawalKey, textMonthWithdrawalUnit, textName,
          textRules, textTask, textTaskButton, textTotalWithdrawal, textTotalWithdrawalKey,
          textTotalWithdrawalUnit, textVipTime, textWithdrawButton, textWithdrawMoney,
          textWithdrawPerson, textWithdrawPersonTip, webviewRule);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name of the form package:id/entry, so the example above yields a message ending in
    // id/image_setting.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate never receive a
    // binding with absent views, and nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
