/*
 * Provides the navigation actions usable from the account-cancel screen, as static factory methods
 * on a class that cannot be instantiated. One action leads from this screen to the cancel-result
 * screen and carries no arguments. The rest forward their arguments unchanged to the same-named
 * graph-wide actions in NavGraphDirections. A caller picks a method, gets a directions object and
 * passes it to the navigation controller.
 */
package com.dorraria.woordee.iol8.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorraria.woordee.iol8.NavGraphDirections;
import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.data.order.After;
import com.dorraria.woordee.iol8.data.order.CancelAfter;
import com.dorraria.woordee.iol8.data.order.FeedbackType;
import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds;
import com.dorraria.woordee.iol8.data.order.OrderItemData;
import com.dorraria.woordee.iol8.data.order.OrderPayParam;
import com.dorraria.woordee.iol8.data.order.OrderType;

public class AccountCancelFragmentDirections {
  /**
   * The constructor is private, so callers use only the static factories.
   */
  private AccountCancelFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAccountCancelFragmentToAccountCancelResultFragment() {
    // ActionOnlyNavDirections holds just the action id and an empty argument bundle, which fits an
    // action with no arguments.
    return new ActionOnlyNavDirections(R.id.action_accountCancelFragment_to_accountCancelResultFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(
      @NonNull OrderType type, @NonNull String fileName) {
    // Type and file name are forwarded unchanged to the global order-list action.
    return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    // The search action has no arguments to pass on.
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
    // Only feedbackType is required; a null afterId or orderId is passed along unchanged.
    return NavGraphDirections.actionGlobalFeedbackFragment(feedbackType, afterId, orderId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull OrderItemData orderItem, int orderCouponAmount,
      @NonNull String orderId, @NonNull OrderCouponCardIds orderCouponIds) {
    // All four order-detail arguments are forwarded in the same order they are received.
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(
      @NonNull String url, @NonNull String fileName, @NonNull After after,
      @NonNull String orderId, int type, @NonNull CancelAfter cancelAfter) {
    // The int type goes through unchecked, so any value reaches the preview action.
    return NavGraphDirections.actionGlobalPreViewFileFragment(url, fileName, after, orderId, type, cancelAfter);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(
      @NonNull String afterId) {
    // afterId is required here, unlike in the feedback action, where it may be null.
    return NavGraphDirections.actionGlobalFeedbackHistoryFragment(afterId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(
      @NonNull OrderPayParam orderPayParam) {
    // The payment parameters object is passed through as is.
    return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
  }
}
