/*
 * Turns an inflated cancel_order_pop_layout into typed references. Both inflate overloads lead to
 * bind. The layout is inflated unattached and added to the parent only on request. bind then looks
 * up cl_order_pop and tv_order_cancel in that order, and it either returns the binding or throws
 * for the first id it cannot find.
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

/**
 * Holds the views of cancel_order_pop_layout: the clickable menu entry and its label.
 */
public final class CancelOrderPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderPop;

  @NonNull
  public final TextView tvOrderCancel;

  private CancelOrderPopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderPop, @NonNull TextView tvOrderCancel) {
    this.rootView = rootView;
    this.clOrderPop = clOrderPop;
    this.tvOrderCancel = tvOrderCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. addView below
    // does the attaching, and it throws NullPointerException if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.cancel_order_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, so one
    // error path serves both views.
    missingId: {
      id = R.id.cl_order_pop;
      ConstraintLayout clOrderPop = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPop == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new CancelOrderPopLayoutBinding((ConstraintLayout) rootView, clOrderPop,
          tvOrderCancel);
    }
    // Only the first absent id is reported, since the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
