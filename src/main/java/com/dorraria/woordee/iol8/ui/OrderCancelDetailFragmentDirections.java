/*
 * Supplies the navigation actions available from the order-cancel detail screen, which has no
 * actions of its own. Every method is a global action that forwards its arguments unchanged to the
 * NavGraphDirections factory of the same name and returns its result. This screen therefore shares
 * the same destinations and argument rules as the other screens.
 */
package com.dorraria.woordee.iol8.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dorraria.woordee.iol8.NavGraphDirections;
import com.dorraria.woordee.iol8.data.order.After;
import com.dorraria.woordee.iol8.data.order.CancelAfter;
import com.dorraria.woordee.iol8.data.order.FeedbackType;
import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds;
import com.dorraria.woordee.iol8.data.order.OrderItemData;
import com.dorraria.woordee.iol8.data.order.OrderPayParam;
import com.dorraria.woordee.iol8.data.order.OrderType;

public class OrderCancelDetailFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private OrderCancelDetailFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(
      @NonNull OrderType type, @NonNull String fileName) {
    // Both type and fileName are required; nothing is validated here before delegating.
    return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      @NonNull String webUrl) {
    return NavGraphDirections.actionGlobalWebFragment(webUrl);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
      @NonNull FeedbackType feedbackType, @NonNull String afterId, @NonNull String orderId) {
    return NavGraphDirections.actionGlobalFeedbackFragment(feedbackType, afterId, orderId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull OrderItemData orderItem, int orderCouponAmount, @NonNull String orderId,
      @NonNull OrderCouponCardIds orderCouponIds) {
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(
      @NonNull String url, @NonNull String fileName, @Nullable After after,
      @Nullable String orderId, int type, @Nullable CancelAfter cancelAfter) {
    // Only url and fileName are required; after, orderId and cancelAfter may be null, and type is
    // an int forwarded without checks.
    return NavGraphDirections.actionGlobalPreViewFileFragment(url, fileName, after, orderId, type, cancelAfter);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(
      @NonNull String afterId) {
    return NavGraphDirections.actionGlobalFeedbackHistoryFragment(afterId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(
      @NonNull OrderPayParam orderPayParam) {
    // The whole payment parameter object is handed over as one argument.
    return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
  }
}
