/*
 * Static factories for the navigation actions the order list screen can start. Each method passes
 * its arguments unchanged, in the same order, to the same-named method on NavGraphDirections and
 * returns its result. Argument checks, if any, happen there.
 */
package com.dorraria.woordee.iol8.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorraria.woordee.iol8.NavGraphDirections;
import com.dorraria.woordee.iol8.data.order.After;
import com.dorraria.woordee.iol8.data.order.CancelAfter;
import com.dorraria.woordee.iol8.data.order.FeedbackType;
import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds;
import com.dorraria.woordee.iol8.data.order.OrderItemData;
import com.dorraria.woordee.iol8.data.order.OrderPayParam;
import com.dorraria.woordee.iol8.data.order.OrderType;

public class OrderListFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private OrderListFragmentDirections() {
  }

  /**
   * Navigates back to the order list with a new type and file name; a null value is rejected at
   * once.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(OrderType type,
      String fileName) {
    return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
  }

  /**
   * Takes no arguments; the returned directions carry none.
   */
  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebFragment actionGlobalWebFragment(String webUrl) {
    return NavGraphDirections.actionGlobalWebFragment(webUrl);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
      @NonNull FeedbackType feedbackType, String afterId, String orderId) {
    return NavGraphDirections.actionGlobalFeedbackFragment(feedbackType, afterId, orderId);
  }

  /**
   * orderCouponAmount is a primitive int, so unlike the object parameters it cannot be null; it is
   * forwarded as is.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull OrderItemData orderItem, int orderCouponAmount, String orderId,
      OrderCouponCardIds orderCouponIds) {
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount,
        orderId, orderCouponIds);
  }

  /**
   * The int type here is a separate parameter from OrderType; the six values must stay in the
   * order NavGraphDirections declares.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(String url,
      String fileName, @NonNull After after, String orderId, int type,
      CancelAfter cancelAfter) {
    return NavGraphDirections.actionGlobalPreViewFileFragment(url, fileName, after, orderId, type, cancelAfter);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(
      String afterId) {
    // afterId is forwarded without a local null check.
    return NavGraphDirections.actionGlobalFeedbackHistoryFragment(afterId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(
      @NonNull OrderPayParam orderPayParam) {
    // orderPayParam is forwarded as given; the @NonNull annotation is not enforced in this method.
    return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
  }
}
