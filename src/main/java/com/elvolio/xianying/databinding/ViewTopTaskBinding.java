/*
 * Holds typed references to the views of the top task layout: two images, two ConstraintLayout
 * containers, three TextViews and two QkTextView buttons, plus the root. inflate builds the tree
 * from R.layout.view_top_task and hands its root to bind, which looks up each child by ID and
 * passes them all to the constructor. The fields are final and set once, so a binding reflects
 * exactly one inflated tree, and a new tree needs a new bind call. bind throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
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
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianyingjisu.R;

/**
 * 任务模块
 */
public final class ViewTopTaskBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the view it is given to
     * QkConstraintLayout, so a root of another type fails with a ClassCastException.
     */
    @NonNull
    public final QkConstraintLayout rootView;

    @NonNull
    public final ImageView imageTask;

    @NonNull
    public final ImageView imageWithdraw;

    @NonNull
    public final ConstraintLayout layoutLeft;

    @NonNull
    public final ConstraintLayout layoutRight;

    /**
     * The same object as rootView: bind takes it from the root itself rather than by an ID lookup.
     */
    @NonNull
    public final QkConstraintLayout rootContainer;

    @NonNull
    public final TextView textMoney;

    @NonNull
    public final TextView textTask;

    @NonNull
    public final QkTextView textTaskButton;

    @NonNull
    public final QkTextView textWithdrawButton;

    @NonNull
    public final TextView textWithdrawMoney;

    /**
     * Only stores the given views; all lookups and checks happen in bind.
     */
    public ViewTopTaskBinding(@NonNull QkConstraintLayout rootView, @NonNull ImageView imageTask,
            @NonNull ImageView imageWithdraw, @NonNull ConstraintLayout layoutLeft,
            @NonNull ConstraintLayout layoutRight, @NonNull QkConstraintLayout rootContainer,
            @NonNull TextView textMoney, @NonNull TextView textTask, @NonNull QkTextView textTaskButton,
            @NonNull QkTextView textWithdrawButton, @NonNull TextView textWithdrawMoney) {
        this.rootView = rootView;
        this.imageTask = imageTask;
        this.imageWithdraw = imageWithdraw;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.rootContainer = rootContainer;
        this.textMoney = textMoney;
        this.textTask = textTask;
        this.textTaskButton = textTaskButton;
        this.textWithdrawButton = textWithdrawButton;
        this.textWithdrawMoney = textWithdrawMoney;
    }

    @Override
    @NonNull
    public QkConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTopTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params for the root
        // from it; with attachToParent true, parent must be non-null despite @Nullable, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_top_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTopTaskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its ID to id before searching, so breaking out of this labeled block
        // leaves id holding the first ID not found; e.g. if text_money is missing, the four
        // earlier lookups succeed and the exception message names text_money.
        missingId: {
            id = R.id.image_task;
            ImageView imageTask = ViewBindings.findChildViewById(rootView, id);
            if (imageTask == null) {
                break missingId;
            }

            id = R.id.image_withdraw;
            ImageView imageWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (imageWithdraw == null) {
                break missingId;
            }

            id = R.id.layout_left;
            ConstraintLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layout_right;
            ConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutRight == null) {
                break missingId;
            }

            // Taken by cast rather than by lookup, so no child ID is needed for it.
            QkConstraintLayout rootContainer = (QkConstraintLayout) rootView;

            id = R.id.text_money;
            TextView textMoney = ViewBindings.findChildViewById(rootView, id);
            if (textMoney == null) {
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

            // Reached only when all nine lookups succeeded; rootView is passed twice, as both the
            // root field and rootContainer.
            return new ViewTopTaskBinding((QkConstraintLayout) rootView, imageTask, imageWithdraw,
                    layoutLeft, layoutRight, rootContainer, textMoney, textTask, textTaskButton,
                    textWithdrawButton, textWithdrawMoney);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
