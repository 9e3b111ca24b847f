/*
 * Binds the order_coupon_fragment_layout screen: a shared title bar held as its own nested
 * binding, the coupon RecyclerView, a confirm container, and the selected-coupon panel with its
 * count and amount labels. inflate builds the tree and passes it to bind. bind locates every child
 * by id, wraps the title bar in LayoutCommonTitleBinding, and returns one holder whose fields stay
 * fixed for the life of that tree. A missing child ends binding with a NullPointerException naming
 * its id.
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

public final class OrderCouponFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the title widgets are reached through its own fields
   * and its root through commonTitle.getRoot().
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView rvOrderCoupon;

  @NonNull
  public final ShadowLayout slOrderCouponConfirm;

  @NonNull
  public final ConstraintLayout slSelectCouponView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSelectCouponAmount;

  @NonNull
  public final TextView tvSelectCouponNum;

  private OrderCouponFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonTitleBinding commonTitle, @NonNull RecyclerView rvOrderCoupon,
      @NonNull ShadowLayout slOrderCouponConfirm,
      @NonNull ConstraintLayout slSelectCouponView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvSelectCouponAmount, @NonNull TextView tvSelectCouponNum) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rvOrderCoupon = rvOrderCoupon;
    this.slOrderCouponConfirm = slOrderCouponConfirm;
    this.slSelectCouponView = slSelectCouponView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSelectCouponAmount = tvSelectCouponAmount;
    this.tvSelectCouponNum = tvSelectCouponNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCouponFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached and without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCouponFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout root that bind expects;
    // with attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.order_coupon_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCouponFragmentLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The title container is checked first, so when several views are missing, common_title is the
    // one reported.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included layout is first found as a plain View and only then wrapped; this method
      // checks only that the container with id common_title exists, and leaves the views inside it
      // to LayoutCommonTitleBinding.bind.
      LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

      id = R.id.rv_order_coupon;
      RecyclerView rvOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.sl_order_coupon_confirm;
      ShadowLayout slOrderCouponConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slOrderCouponConfirm == null) {
        break missingId;
      }

      id = R.id.sl_select_coupon_view;
      // findChildViewById casts to the declared type, so the element with id sl_select_coupon_view
      // must be a ConstraintLayout or a ClassCastException follows.
      ConstraintLayout slSelectCouponView = ViewBindings.findChildViewById(rootView, id);
      if (slSelectCouponView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon_amount;
      TextView tvSelectCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon_num;
      TextView tvSelectCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCouponNum == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout; the title binding is passed in
      // place of the raw container view.
      return new OrderCouponFragmentLayoutBinding((ConstraintLayout) rootView, binding_commonTitle,
          rvOrderCoupon, slOrderCouponConfirm, slSelectCouponView, tv1, tv2, tvSelectCouponAmount,
          tvSelectCouponNum);
    }
    // Only a break reaches here; the message carries the full package:id/entry name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
