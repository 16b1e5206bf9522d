/*
 * Binds activity_pay to final fields: inflate builds the layout unattached, and bind finds the
 * five children by id, throwing a NullPointerException named for the first one missing. A binding
 * thus always holds every child and a LinearLayout root.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.xianyingjisu.R;

/**
 * Binding for activity_pay: the price list, the price, the pay button and the agreement line.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  /**
   * Typed as TextView though found by R.id.image_back, the same id the history binding uses for
   * its back view.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView priceText;

  /**
   * Uses R.id.recyclerView, an id the history binding also uses; each lookup searches only under
   * this root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText,
      @NonNull TextView back, @NonNull TextView payButton, @NonNull TextView priceText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.back = back;
    this.payButton = payButton;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView attaches the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, starting with agreementText, so when several views are missing
    // only the first is named.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.image_back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPayBinding((LinearLayout) rootView, agreementText, back, payButton,
          priceText, recyclerView);
    }
    // Turns the failing id into its resource name for the exception message, for example the name
    // of R.id.pay_button when the pay button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
