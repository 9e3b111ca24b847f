/*
 * Gives typed access to the twenty-two required child views of the order_price_pop_layout
 * resource: five ConstraintLayout containers, sixteen TextViews and one plain View. inflate
 * creates the view tree and passes its root to bind, which can also be called directly on a root
 * inflated elsewhere. bind looks up each id under the root in the order the fields are declared
 * and calls the private constructor only when every lookup has returned a view. The first id not
 * found ends the lookups and is named in a NullPointerException, so no instance is ever built with
 * a null field.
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
 * The type Order price pop layout binding.
 */
public final class OrderPricePopLayoutBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind, held as ConstraintLayout so that getRoot returns
     * that type without a cast at each call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five cl fields are typed as ConstraintLayout; because bind assigns each lookup to a
     * variable of that type, a view of another type under one of these ids makes bind fail with a
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clCouponPrice;

    @NonNull
    public final ConstraintLayout clFirstOrderPrice;

    @NonNull
    public final ConstraintLayout clOrderTotalAmount;

    @NonNull
    public final ConstraintLayout clPreferentialSupplementPrice;

    @NonNull
    public final ConstraintLayout clVipDiscount;

    /**
     * Field names follow their ids, so first_order_price becomes firstOrderPrice without the tv
     * prefix that the other text fields carry, because the id has none.
     */
    @NonNull
    public final TextView firstOrderPrice;

    @NonNull
    public final TextView firstOrderPriceValue;

    /**
     * Typed only as View, so callers get just View methods such as setVisibility without a cast,
     * and a view of any type under this id satisfies bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponPriceValue;

    @NonNull
    public final TextView tvOrderTotalAmount;

    /**
     * Many TextViews come in pairs whose names differ only by a Value suffix, such as
     * tvOrderTotalAmount and tvOrderTotalAmountValue; each member of a pair is a separate required
     * lookup.
     */
    @NonNull
    public final TextView tvOrderTotalAmountValue;

    @NonNull
    public final TextView tvPayTips;

    @NonNull
    public final TextView tvPreferentialSupplementPrice;

    @NonNull
    public final TextView tvPreferentialSupplementPriceValue;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnitPriceTitle;

    @NonNull
    public final TextView tvUnitPriceValue;

    @NonNull
    public final TextView tvVipDiscount;

    @NonNull
    public final TextView tvVipDiscountValue;

    @NonNull
    public final TextView tvWorkloadTitle;

    @NonNull
    public final TextView tvWorkloadValue;

    /**
     * Private, so bind is its only caller; the arguments arrive in declared field order and each
     * has already passed its null check.
     */
    private OrderPricePopLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout clCouponPrice,
                                       @NonNull ConstraintLayout clFirstOrderPrice,
                                       @NonNull ConstraintLayout clOrderTotalAmount,
                                       @NonNull ConstraintLayout clPreferentialSupplementPrice,
                                       @NonNull ConstraintLayout clVipDiscount,
                                       @NonNull TextView firstOrderPrice,
                                       @NonNull TextView firstOrderPriceValue, @NonNull View line,
                                       @NonNull TextView tvCouponPrice,
                                       @NonNull TextView tvCouponPriceValue,
                                       @NonNull TextView tvOrderTotalAmount,
                                       @NonNull TextView tvOrderTotalAmountValue,
                                       @NonNull TextView tvPayTips,
                                       @NonNull TextView tvPreferentialSupplementPrice,
                                       @NonNull TextView tvPreferentialSupplementPriceValue,
                                       @NonNull TextView tvTitle,
                                       @NonNull TextView tvUnitPriceTitle,
                                       @NonNull TextView tvUnitPriceValue,
                                       @NonNull TextView tvVipDiscount,
                                       @NonNull TextView tvVipDiscountValue,
                                       @NonNull TextView tvWorkloadTitle,
                                       @NonNull TextView tvWorkloadValue) {
        this.rootView = rootView;
        this.clCouponPrice = clCouponPrice;
        this.clFirstOrderPrice = clFirstOrderPrice;
        this.clOrderTotalAmount = clOrderTotalAmount;
        this.clPreferentialSupplementPrice = clPreferentialSupplementPrice;
        this.clVipDiscount = clVipDiscount;
        this.firstOrderPrice = firstOrderPrice;
        this.firstOrderPriceValue = firstOrderPriceValue;
        this.line = line;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponPriceValue = tvCouponPriceValue;
        this.tvOrderTotalAmount = tvOrderTotalAmount;
        this.tvOrderTotalAmountValue = tvOrderTotalAmountValue;
        this.tvPayTips = tvPayTips;
        this.tvPreferentialSupplementPrice = tvPreferentialSupplementPrice;
        this.tvPreferentialSupplementPriceValue = tvPreferentialSupplementPriceValue;
        this.tvTitle = tvTitle;
        this.tvUnitPriceTitle = tvUnitPriceTitle;
        this.tvUnitPriceValue = tvUnitPriceValue;
        this.tvVipDiscount = tvVipDiscount;
        this.tvVipDiscountValue = tvVipDiscountValue;
        this.tvWorkloadTitle = tvWorkloadTitle;
        this.tvWorkloadValue = tvWorkloadValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container and without attaching, leaving the root without a parent until
     * the caller places it.
     */
    @NonNull
    public static OrderPricePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param container the container
     * @return the order price pop layout binding
     */
    @NonNull
    public static OrderPricePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent) {
        // The container is passed with attachToRoot false so LayoutInflater can build the root's
        // layout parameters from it while still returning the inflated root, which bind needs,
        // rather than the container.
        View root = inflater.inflate(R.layout.order_price_pop_layout, container, false);
        // A true attachToParent with a null container throws a NullPointerException at addView.
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind order price pop layout binding.
     *
     * @param rootView the root view
     * @return the order price pop layout binding
     */
    @NonNull
    public static OrderPricePopLayoutBinding bind(@NonNull View rootView) {
        // Overwritten before each of the twenty-two lookups, so after a break it holds the id that
        // failed.
        int id;
        // Every failed check breaks out of this block, skipping the return and reaching the throw
        // below; because the checks run in a fixed order, only the first missing id is reported
        // even when several are absent.
        missingId:
        {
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

            // Looked up as a plain View, so unlike the typed lookups here the only way it can fail
            // is by being absent.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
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

            id = R.id.tv_pay_tips;
            TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTips == null) {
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

            // The cast runs only after all lookups succeed, so a root that is not a
            // ConstraintLayout fails with a ClassCastException rather than the missing-view
            // message.
            return new OrderPricePopLayoutBinding((ConstraintLayout) rootView, clCouponPrice,
                    clFirstOrderPrice, clOrderTotalAmount, clPreferentialSupplementPrice,
                    clVipDiscount, firstOrderPrice, firstOrderPriceValue, line, tvCouponPrice,
                    tvCouponPriceValue, tvOrderTotalAmount, tvOrderTotalAmountValue, tvPayTips,
                    tvPreferentialSupplementPrice, tvPreferentialSupplementPriceValue, tvTitle,
                    tvUnitPriceTitle, tvUnitPriceValue, tvVipDiscount, tvVipDiscountValue,
                    tvWorkloadTitle, tvWorkloadValue);
        }
        // getResourceName returns the package:type/entry form; if tv_workload_value is the only
        // missing id, every earlier check passes and the message ends with id/tv_workload_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
