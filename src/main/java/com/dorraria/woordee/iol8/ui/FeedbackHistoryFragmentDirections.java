/*
 * Lists the navigation actions offered from the feedback history screen, all of them global. Each
 * static method hands its parameters unchanged to the NavGraphDirections factory of the same name
 * and returns its result. There is no screen-specific action class here.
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

public class FeedbackHistoryFragmentDirections {
  /**
   * Private, so the class only groups static factories and is never instantiated.
   */
  private FeedbackHistoryFragmentDirections() {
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
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(
      @Nullable OrderType type, @Nullable String fileName) {
    return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(
      @NonNull OrderPayParam orderPayParam) {
    return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
  }

  /**
   * Takes the three values FeedbackFragmentArgs requires. after_type is not passed, and
   * FeedbackFragmentArgs.fromBundle stores "50" when that key is absent.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
      @NonNull FeedbackType feedbackType, String afterId, String orderId) {
    return NavGraphDirections.actionGlobalFeedbackFragment(feedbackType, afterId, orderId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      OrderItemData orderItem, int orderCouponAmount, String orderId, OrderCouponCardIds orderCouponIds) {
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

  /**
   * afterId carries no annotation here, yet FeedbackHistoryFragmentArgs rejects a missing or null
   * after_id when it reads its arguments.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(
      String afterId) {
    return NavGraphDirections.actionGlobalFeedbackHistoryFragment(afterId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(
      String url, String fileName, @Nullable After after, String orderId, int type, CancelAfter cancelAfter) {
    return NavGraphDirections.actionGlobalPreViewFileFragment(url, fileName, after, orderId, type, cancelAfter);
  }
}
