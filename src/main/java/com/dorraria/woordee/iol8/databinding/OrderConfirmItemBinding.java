/*
 * Holds typed references to the seven text views of the order_confirm_item layout, so callers can
 * set the total amount, unit price, workload and business type without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind can also be called on a tree
 * that was inflated elsewhere. It finds each child by id in a fixed order and builds the holder.
 * All references are final and set once, so an instance always points into the tree it was bound
 * to.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class OrderConfirmItemBinding implements ViewBinding {
  /**
   * The top view of the layout; getRoot returns it, and it is the view a caller adds to a parent
   * or sets as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTranslateTotalAmount;

  @NonNull
  public final TextView tvTranslateTotalAmountValue;

  @NonNull
  public final TextView tvUnitPriceTitle;

  @NonNull
  public final TextView tvUnitPriceValue;

  @NonNull
  public final TextView tvWorkBusinessType;

  @NonNull
  public final TextView tvWorkloadTitle;

  @NonNull
  public final TextView tvWorkloadValue;

  /**
   * Private, so instances come only from bind, which passes a view here only after it was found
   * non-null.
   */
  private OrderConfirmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTranslateTotalAmount, @NonNull TextView tvTranslateTotalAmountValue,
      @NonNull TextView tvUnitPriceTitle, @NonNull TextView tvUnitPriceValue,
      @NonNull TextView tvWorkBusinessType, @NonNull TextView tvWorkloadTitle,
      @NonNull TextView tvWorkloadValue) {
    this.rootView = rootView;
    this.tvTranslateTotalAmount = tvTranslateTotalAmount;
    this.tvTranslateTotalAmountValue = tvTranslateTotalAmountValue;
    this.tvUnitPriceTitle = tvUnitPriceTitle;
    this.tvUnitPriceValue = tvUnitPriceValue;
    this.tvWorkBusinessType = tvWorkBusinessType;
    this.tvWorkloadTitle = tvWorkloadTitle;
    this.tvWorkloadValue = tvWorkloadValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from a container are not applied and the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs, while a non-null parent still supplies layout params; when attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.order_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in this order and stop at the first null, leaving id set to that view's id; for
    // example, if tv_unit_price_value is absent, the first three succeed and the exception names
    // tv_unit_price_value.
    missingId: {
      id = R.id.tv_translate_total_amount;
      TextView tvTranslateTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_translate_total_amount_value;
      TextView tvTranslateTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_title;
      TextView tvUnitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_value;
      TextView tvUnitPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_work_business_type;
      TextView tvWorkBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_workload_title;
      TextView tvWorkloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_workload_value;
      TextView tvWorkloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkloadValue == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new OrderConfirmItemBinding((ConstraintLayout) rootView, tvTranslateTotalAmount,
          tvTranslateTotalAmountValue, tvUnitPriceTitle, tvUnitPriceValue, tvWorkBusinessType,
          tvWorkloadTitle, tvWorkloadValue);
    }
    // Reached only through a break; getResourceName gives the full name in package:id/entry form,
    // so the message ends in something like id/tv_workload_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
