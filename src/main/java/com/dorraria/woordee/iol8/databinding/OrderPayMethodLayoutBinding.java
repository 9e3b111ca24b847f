/*
 * Wraps the order_pay_method_layout view tree so callers reach its views through typed final
 * fields instead of repeated id lookups. An instance comes from inflate, which inflates the layout
 * resource and hands its root to bind, or from bind called directly on a root inflated elsewhere.
 * bind looks up each required id under the root in a fixed order, turns the pay_view child into
 * its own PayViewBinding, and builds the object only once all eleven lookups succeed. A missing id
 * stops the lookups and raises a NullPointerException naming that id, so a returned instance never
 * holds a null field.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

/**
 * The type Order pay method layout binding.
 */
public final class OrderPayMethodLayoutBinding implements ViewBinding {
    /**
     * The layout's root, cast to ConstraintLayout in bind; it is kept private and reached only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCommit;

    @NonNull
    public final ConstraintLayout clOrderCountdown;

    @NonNull
    public final ConstraintLayout clPayAmount;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TextView orderPayCountdown;

    @NonNull
    public final ConstraintLayout orderPayTitle;

    /**
     * This is not a view but a nested binding that PayViewBinding.bind builds from the view with
     * id pay_view, so that layout's own children are reached through it, for example
     * payView.clAli.
     */
    @NonNull
    public final PayViewBinding payView;

    @NonNull
    public final TextView tvLeftText;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final AppCompatTextView tvPayTip;

    @NonNull
    public final TextView tvRmb;

    /**
     * Private, so bind is the only way to build an instance; each argument comes from a lookup
     * that has already passed its null check.
     */
    private OrderPayMethodLayoutBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatButton btnCommit, @NonNull ConstraintLayout clOrderCountdown,
                                        @NonNull ConstraintLayout clPayAmount, @NonNull AppCompatImageView ivBack,
                                        @NonNull TextView orderPayCountdown,
                                        @NonNull ConstraintLayout orderPayTitle, @NonNull PayViewBinding payView,
                                        @NonNull TextView tvLeftText, @NonNull TextView tvPayAmount,
                                        @NonNull AppCompatTextView tvPayTip, @NonNull TextView tvRmb) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.clOrderCountdown = clOrderCountdown;
        this.clPayAmount = clPayAmount;
        this.ivBack = ivBack;
        this.orderPayCountdown = orderPayCountdown;
        this.orderPayTitle = orderPayTitle;
        this.payView = payView;
        this.tvLeftText = tvLeftText;
        this.tvPayAmount = tvPayAmount;
        this.tvPayTip = tvPayTip;
        this.tvRmb = tvRmb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container and without attaching, so the returned root has no parent until
     * the caller places it.
     */
    @NonNull
    public static OrderPayMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param container the container
     * @return the order pay method layout binding
     */
    @NonNull
    public static OrderPayMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup container,
                                                      boolean attachToParent) {
        // The container is passed but attachToRoot is false: LayoutInflater still uses the
        // container to build layout parameters for the root, yet it returns the inflated root
        // itself rather than the container, and that root is what bind needs.
        View root = inflater.inflate(R.layout.order_pay_method_layout, container, false);
        // When attachToParent is true the container must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind order pay method layout binding.
     *
     * @param rootView the root view
     * @return the order pay method layout binding
     */
    @NonNull
    public static OrderPayMethodLayoutBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it still holds the id of the view that
        // was not found.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw below;
        // the checks run in field order, so only the first missing id is reported.
        missingId:
        {
            id = R.id.btn_commit;
            AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.cl_order_countdown;
            ConstraintLayout clOrderCountdown = ViewBindings.findChildViewById(rootView, id);
            if (clOrderCountdown == null) {
                break missingId;
            }

            id = R.id.cl_pay_amount;
            ConstraintLayout clPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (clPayAmount == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.order_pay_countdown;
            TextView orderPayCountdown = ViewBindings.findChildViewById(rootView, id);
            if (orderPayCountdown == null) {
                break missingId;
            }

            id = R.id.order_pay_title;
            ConstraintLayout orderPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderPayTitle == null) {
                break missingId;
            }

            id = R.id.pay_view;
            View payView = ViewBindings.findChildViewById(rootView, id);
            if (payView == null) {
                break missingId;
            }
            // Binding the nested layout at this point means that a missing child inside pay_view
            // throws from PayViewBinding.bind, naming that child's id, before the remaining ids of
            // this layout are checked.
            PayViewBinding binding_payView = PayViewBinding.bind(payView);

            id = R.id.tv_left_text;
            TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftText == null) {
                break missingId;
            }

            id = R.id.tv_pay_amount;
            TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAmount == null) {
                break missingId;
            }

            id = R.id.tv_pay_tip;
            AppCompatTextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTip == null) {
                break missingId;
            }

            id = R.id.tv_rmb;
            TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvRmb == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded, so a root that is not a
            // ConstraintLayout fails with a ClassCastException instead of the missing-view
            // message.
            return new OrderPayMethodLayoutBinding((ConstraintLayout) rootView, btnCommit,
                    clOrderCountdown, clPayAmount, ivBack, orderPayCountdown, orderPayTitle,
                    binding_payView, tvLeftText, tvPayAmount, tvPayTip, tvRmb);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_rmb yields a
        // message ending in id/tv_rmb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
