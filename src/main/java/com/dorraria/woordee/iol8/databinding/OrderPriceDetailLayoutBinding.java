/*
 * Binds the two text views of order_price_detail_layout to typed fields, following the same
 * inflate-then-bind path as the other bindings in this package. inflate builds the view tree and
 * bind looks up tv_order_price and then tv_order_price_details under the root. The private
 * constructor runs only when both views are found.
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
 * The type Order price detail layout binding.
 */
public final class OrderPriceDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderPriceDetails;

    /**
     * Reached only from bind, after both lookups have returned non-null views.
     */
    private OrderPriceDetailLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView tvOrderPrice,
                                          @NonNull TextView tvOrderPriceDetails) {
        this.rootView = rootView;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderPriceDetails = tvOrderPriceDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderPriceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param container the container
     * @return the order price detail layout binding
     */
    @NonNull
    public static OrderPriceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup container,
                                                        boolean attachToParent) {
        // Inflates against the container without attaching, so the view returned is the layout's
        // root; addView below does the attaching and needs a non-null container when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.order_price_detail_layout, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind order price detail layout binding.
     *
     * @param rootView the root view
     * @return the order price detail layout binding
     */
    @NonNull
    public static OrderPriceDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup; if tv_order_price_details is absent, the break
        // leaves id at that value and the exception message ends with id/tv_order_price_details.
        missingId:
        {
            id = R.id.tv_order_price;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_price_details;
            TextView tvOrderPriceDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPriceDetails == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after both views are found, so a root of the
            // wrong type fails with a ClassCastException rather than the missing-view message.
            return new OrderPriceDetailLayoutBinding((ConstraintLayout) rootView, tvOrderPrice, tvOrderPriceDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
