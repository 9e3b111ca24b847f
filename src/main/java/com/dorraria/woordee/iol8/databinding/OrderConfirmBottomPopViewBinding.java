/*
 * Binds the order confirm bottom pop view layout and holds its twenty-six child views. These are
 * seven ConstraintLayout groups, fourteen text views, two plain views, a RecyclerView and two
 * ShadowLayout containers. Most of the text views come in pairs of an ID and its _value twin, such
 * as tv_coupon_price and tv_coupon_price_value. Both inflate overloads pass the new root to bind,
 * which looks up every ID in a fixed order. bind calls the private constructor only when all are
 * found, and otherwise throws with the first missing ID.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.dorraria.woordee.iol8.R;

public final class OrderConfirmBottomPopViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set only from bind's cast of the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each cl_ group from here to clVipDiscount is a separate required child. A layout that drops
   * one of these rows makes bind throw, so this class must change along with it.
   */
  @NonNull
  public final ConstraintLayout clAdjustAmount;

  @NonNull
  public final ConstraintLayout clCouponPrice;

  @NonNull
  public final ConstraintLayout clFirstOrderPrice;

  @NonNull
  public final ConstraintLayout clOrderTotalAmount;

  @NonNull
  public final ConstraintLayout clPreferentialSupplementPrice;

  @NonNull
  public final ConstraintLayout clShowConfirm;

  @NonNull
  public final ConstraintLayout clVipDiscount;

  /**
   * These two fields lack the tv prefix because their IDs, first_order_price and
   * first_order_price_value, lack it. Field names follow the IDs.
   */
  @NonNull
  public final TextView firstOrderPrice;

  @NonNull
  public final TextView firstOrderPriceValue;

  /**
   * Typed as plain View, so any view type at line or line2 passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Only located here. This class sets no adapter or layout manager, and a RecyclerView shows no
   * items until a caller supplies both.
   */
  @NonNull
  public final RecyclerView rvConfirmPrice;

  /**
   * From the com.lihang package. bind needs a view of this type at both sl_ IDs, and another type
   * there makes the assignment throw ClassCastException.
   */
  @NonNull
  public final ShadowLayout slOrderConfirm;

  @NonNull
  public final ShadowLayout slOrderConfirmTips;

  @NonNull
  public final TextView tvAdjustAmount;

  @NonNull
  public final TextView tvAdjustAmountValue;

  @NonNull
  public final TextView tvConfirmPriceTip;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceValue;

  @NonNull
  public final TextView tvOrderTotalAmount;

  @NonNull
  public final TextView tvOrderTotalAmountValue;

  @NonNull
  public final TextView tvPreferentialSupplementPrice;

  @NonNull
  public final TextView tvPreferentialSupplementPriceValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvVipDiscountValue;

  /**
   * Parameters follow the IDs in alphabetical order, which is also bind's lookup order. Adding a
   * view means keeping the field, parameter, assignment, lookup and constructor call in step.
   */
  private OrderConfirmBottomPopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdjustAmount, @NonNull ConstraintLayout clCouponPrice,
      @NonNull ConstraintLayout clFirstOrderPrice, @NonNull ConstraintLayout clOrderTotalAmount,
      @NonNull ConstraintLayout clPreferentialSupplementPrice,
      @NonNull ConstraintLayout clShowConfirm, @NonNull ConstraintLayout clVipDiscount,
      @NonNull TextView firstOrderPrice, @NonNull TextView firstOrderPriceValue,
      @NonNull View line, @NonNull View line2, @NonNull RecyclerView rvConfirmPrice,
      @NonNull ShadowLayout slOrderConfirm, @NonNull ShadowLayout slOrderConfirmTips,
      @NonNull TextView tvAdjustAmount, @NonNull TextView tvAdjustAmountValue,
      @NonNull TextView tvConfirmPriceTip, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponPriceValue, @NonNull TextView tvOrderTotalAmount,
      @NonNull TextView tvOrderTotalAmountValue, @NonNull TextView tvPreferentialSupplementPrice,
      @NonNull TextView tvPreferentialSupplementPriceValue, @NonNull TextView tvTitle,
      @NonNull TextView tvVipDiscount, @NonNull TextView tvVipDiscountValue) {
    this.rootView = rootView;
    this.clAdjustAmount = clAdjustAmount;
    this.clCouponPrice = clCouponPrice;
    this.clFirstOrderPrice = clFirstOrderPrice;
    this.clOrderTotalAmount = clOrderTotalAmount;
    this.clPreferentialSupplementPrice = clPreferentialSupplementPrice;
    this.clShowConfirm = clShowConfirm;
    this.clVipDiscount = clVipDiscount;
    this.firstOrderPrice = firstOrderPrice;
    this.firstOrderPriceValue = firstOrderPriceValue;
    this.line = line;
    this.line2 = line2;
    this.rvConfirmPrice = rvConfirmPrice;
    this.slOrderConfirm = slOrderConfirm;
    this.slOrderConfirmTips = slOrderConfirmTips;
    this.tvAdjustAmount = tvAdjustAmount;
    this.tvAdjustAmountValue = tvAdjustAmountValue;
    this.tvConfirmPriceTip = tvConfirmPriceTip;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceValue = tvCouponPriceValue;
    this.tvOrderTotalAmount = tvOrderTotalAmount;
    this.tvOrderTotalAmountValue = tvOrderTotalAmountValue;
    this.tvPreferentialSupplementPrice = tvPreferentialSupplementPrice;
    this.tvPreferentialSupplementPriceValue = tvPreferentialSupplementPriceValue;
    this.tvTitle = tvTitle;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipDiscountValue = tvVipDiscountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmBottomPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root is left detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmBottomPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below when asked. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.order_confirm_bottom_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmBottomPopViewBinding bind(@NonNull View rootView) {
    // Holds the ID assigned most recently. After a break it identifies the child that was not
    // found.
    int id;
    // Twenty-six lookups run in order. The first null jumps past the constructor, so later IDs are
    // never checked and no binding exists with a missing field.
    missingId: {
      id = R.id.cl_adjust_amount;
      ConstraintLayout clAdjustAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAdjustAmount == null) {
        break missingId;
      }

      id = R.id.cl_coupon_price;
      ConstraintLayout clCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (clCouponPrice == null) {
        break missingId;
      }

      id = R.id.cl_first_order_price;
      ConstraintLayout clFirstOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (clFirstOrderPrice == null) {
        break missingId;
      }

      id = R.id.cl_order_total_amount;
      ConstraintLayout clOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.cl_preferential_supplement_price;
      ConstraintLayout clPreferentialSupplementPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPreferentialSupplementPrice == null) {
        break missingId;
      }

      id = R.id.cl_show_confirm;
      ConstraintLayout clShowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clShowConfirm == null) {
        break missingId;
      }

      id = R.id.cl_vip_discount;
      ConstraintLayout clVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clVipDiscount == null) {
        break missingId;
      }

      id = R.id.first_order_price;
      TextView firstOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderPrice == null) {
        break missingId;
      }

      id = R.id.first_order_price_value;
      TextView firstOrderPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderPriceValue == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // A view of another type at rv_confirm_price makes this assignment throw ClassCastException
      // instead of returning null.
      id = R.id.rv_confirm_price;
      RecyclerView rvConfirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmPrice == null) {
        break missingId;
      }

      id = R.id.sl_order_confirm;
      ShadowLayout slOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slOrderConfirm == null) {
        break missingId;
      }

      id = R.id.sl_order_confirm_tips;
      ShadowLayout slOrderConfirmTips = ViewBindings.findChildViewById(rootView, id);
      if (slOrderConfirmTips == null) {
        break missingId;
      }

      id = R.id.tv_adjust_amount;
      TextView tvAdjustAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustAmount == null) {
        break missingId;
      }

      id = R.id.tv_adjust_amount_value;
      TextView tvAdjustAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price_tip;
      TextView tvConfirmPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_value;
      TextView tvCouponPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_order_total_amount;
      TextView tvOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_total_amount_value;
      TextView tvOrderTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_preferential_supplement_price;
      TextView tvPreferentialSupplementPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialSupplementPrice == null) {
        break missingId;
      }

      id = R.id.tv_preferential_supplement_price_value;
      TextView tvPreferentialSupplementPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialSupplementPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_value;
      TextView tvVipDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The unchecked cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new OrderConfirmBottomPopViewBinding((ConstraintLayout) rootView, clAdjustAmount,
          clCouponPrice, clFirstOrderPrice, clOrderTotalAmount, clPreferentialSupplementPrice,
          clShowConfirm, clVipDiscount, firstOrderPrice, firstOrderPriceValue, line, line2,
          rvConfirmPrice, slOrderConfirm, slOrderConfirmTips, tvAdjustAmount, tvAdjustAmountValue,
          tvConfirmPriceTip, tvCouponPrice, tvCouponPriceValue, tvOrderTotalAmount,
          tvOrderTotalAmountValue, tvPreferentialSupplementPrice, tvPreferentialSupplementPriceValue,
          tvTitle, tvVipDiscount, tvVipDiscountValue);
    }
    // For example, if cl_show_confirm is missing, the five earlier cl_ lookups succeed and the
    // sixth breaks. The message then names cl_show_confirm, and no later ID is tried. An ID with
    // no matching resource would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
