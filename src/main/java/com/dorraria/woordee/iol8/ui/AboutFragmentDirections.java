/*
 * Exposes the navigation actions that are available from the about screen, as static factory
 * methods. Each method passes its arguments unchanged to the same-named method of
 * NavGraphDirections and returns that result. The screen has no actions of its own here; every
 * method forwards to a graph-wide action. Callers hand the returned directions to a navigation
 * controller to move to the target screen.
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

public class AboutFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated; it is used only through its
   * static methods.
   */
  private AboutFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(
      @NonNull OrderType type, @NonNull String fileName) {
    // The order type and file name go to the global order-list action unchanged.
    return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    // The search action takes no arguments, so the plain NavDirections type is returned.
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      @NonNull String webUrl) {
    return NavGraphDirections.actionGlobalWebFragment(webUrl);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
      @NonNull FeedbackType feedbackType, @Nullable String afterId,
      @Nullable String orderId) {
    // afterId and orderId may be null, unlike feedbackType; the nulls are passed on as they are.
    return NavGraphDirections.actionGlobalFeedbackFragment(feedbackType, afterId, orderId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull OrderItemData orderItem, int orderCouponAmount,
      @NonNull String orderId, @NonNull OrderCouponCardIds orderCouponIds) {
    // orderCouponAmount is a primitive int, so it cannot be null and may be zero or negative with
    // no check here.
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(
      @NonNull String url, @NonNull String fileName, @NonNull After after,
      @NonNull String orderId, int type, @NonNull CancelAfter cancelAfter) {
    // The argument order must match NavGraphDirections: url, file name, after, order id, the int
    // type, then cancelAfter.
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
    // The payment parameters are forwarded as one object with no check.
    return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
  }
}
