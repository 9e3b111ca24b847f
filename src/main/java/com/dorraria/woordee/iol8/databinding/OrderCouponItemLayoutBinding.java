/*
 * Binds the order_coupon_item_layout, a coupon card whose top view is a ShadowLayout. It holds a
 * background panel, an icon, a divider line, and value, currency, discount-tip and validity
 * labels. inflate builds the tree and passes it to bind, which finds each child by id and returns
 * a holder. The field slCouponStroke is not looked up; it is the root itself, so it and getRoot()
 * are the same object. Lookups stop at the first missing id and throw.
 */
package com.dorraria.woordee.iol8.databinding;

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

import com.lihang.ShadowLayout;
import com.dorraria.woordee.iol8.R;

public final class OrderCouponItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponBg;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * A plain View, so only View-level properties are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShadowLayout slCouponStroke;

  @NonNull
  public final TextView tvCouponDiscountTip;

  @NonNull
  public final TextView tvCouponValidityPeriod;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvRmb;

  private OrderCouponItemLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clCouponBg, @NonNull ImageView ivCoupon, @NonNull View line,
      @NonNull ShadowLayout slCouponStroke, @NonNull TextView tvCouponDiscountTip,
      @NonNull TextView tvCouponValidityPeriod, @NonNull TextView tvCouponValue,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.clCouponBg = clCouponBg;
    this.ivCoupon = ivCoupon;
    this.line = line;
    this.slCouponStroke = slCouponStroke;
    this.tvCouponDiscountTip = tvCouponDiscountTip;
    this.tvCouponValidityPeriod = tvCouponValidityPeriod;
    this.tvCouponValue = tvCouponValue;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the ShadowLayout root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_coupon_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCouponItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Ids are checked in this order and the first null ends the block with its id kept for the
    // message.
    missingId: {
      id = R.id.cl_coupon_bg;
      ConstraintLayout clCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (clCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is reused instead of being looked up, because findChildViewById searches only
      // below rootView and would not match the root's own id; this step has no null check, and
      // styling applied through slCouponStroke changes the whole card.
      ShadowLayout slCouponStroke = (ShadowLayout) rootView;

      id = R.id.tv_coupon_discount_tip;
      TextView tvCouponDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity_period;
      TextView tvCouponValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidityPeriod == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // The cast requires the root to be a ShadowLayout, the same cast already made for
      // slCouponStroke.
      return new OrderCouponItemLayoutBinding((ShadowLayout) rootView, clCouponBg, ivCoupon, line,
          slCouponStroke, tvCouponDiscountTip, tvCouponValidityPeriod, tvCouponValue, tvRmb);
    }
    // Only a break reaches here; the message names the first missing view in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
