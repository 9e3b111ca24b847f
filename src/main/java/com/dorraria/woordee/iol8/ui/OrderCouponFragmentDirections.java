/*
 * Gives the order coupon screen the app-wide navigation actions. Each static method passes its
 * arguments unchanged to the matching NavGraphDirections factory and returns its result, so
 * callers can build NavDirections from this screen's own class. The class holds no state and
 * cannot be instantiated.
 */
package com.dorraria.woordee.iol8.ui;

import androidx.navigation.NavDirections;

import com.dorraria.woordee.iol8.NavGraphDirections;
import com.dorraria.woordee.iol8.data.order.After;
import com.dorraria.woordee.iol8.data.order.CancelAfter;
import com.dorraria.woordee.iol8.data.order.FeedbackType;
import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds;
import com.dorraria.woordee.iol8.data.order.OrderItemData;
import com.dorraria.woordee.iol8.data.order.OrderPayParam;
import com.dorraria.woordee.iol8.data.order.OrderType;

public class OrderCouponFragmentDirections {
    /**
     * Private, so the class serves only as a holder of static factory methods.
     */
    private OrderCouponFragmentDirections() {
    }

    public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(OrderType type, String fileName) {
        return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
    }

    /**
     * Returns the plain NavDirections interface because no arguments are passed along.
     */
    public static NavDirections actionGlobalSearchFragment() {
        return NavGraphDirections.actionGlobalSearchFragment();
    }

    public static NavGraphDirections.ActionGlobalWebFragment actionGlobalWebFragment(String webUrl) {
        return NavGraphDirections.actionGlobalWebFragment(webUrl);
    }

    public static NavGraphDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(FeedbackType feedbackType, String afterId, String orderId) {
        return NavGraphDirections.actionGlobalFeedbackFragment(
                feedbackType, afterId, orderId);
    }

    /**
     * The coupon amount is a primitive int, so unlike the object arguments it can never be passed
     * on as null.
     */
    public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(OrderItemData orderItem, int orderCouponAmount, String orderId, OrderCouponCardIds orderCouponIds) {
        return NavGraphDirections.actionGlobalOrderDetailFragment(
                orderItem,
                orderCouponAmount,
                orderId,
                orderCouponIds);
    }

    /**
     * Arguments are forwarded in their declared order. Swapping the two String parameters url and
     * fileName would still compile but would send the wrong values.
     */
    public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(String url, String fileName, After after, String orderId, int type, CancelAfter cancelAfter) {
        return NavGraphDirections.actionGlobalPreViewFileFragment(
                url,
                fileName,
                after,
                orderId,
                type,
                cancelAfter);
    }

    public static NavGraphDirections.ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(String afterId) {
        return NavGraphDirections.actionGlobalFeedbackHistoryFragment(afterId);
    }

    public static NavGraphDirections.ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(OrderPayParam orderPayParam) {
        return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
    }
}
