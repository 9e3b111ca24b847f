/*
 * Offers the navigation actions available from the account settings screen through static factory
 * methods. Two of the actions belong to this screen: one leads to the about screen and one to the
 * account-cancel screen, and both are built from an action id with no arguments. Every other
 * method forwards its arguments unchanged to the same-named graph-wide action in
 * NavGraphDirections and returns the result. A caller passes the returned directions to the
 * navigation controller.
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

public class AccountSettingFragmentDirections {
  /**
   * The private constructor blocks instantiation; only the static methods are meant to be used.
   */
  private AccountSettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAccountSettingFragmentToAboutFragment() {
    // The action carries only its id; no arguments go to the about screen.
    return new ActionOnlyNavDirections(R.id.action_accountSettingFragment_to_aboutFragment);
  }

  @NonNull
  public static NavDirections actionAccountSettingFragmentToAccountCancelFragment() {
    // Like the about action, this carries an action id and no arguments, so nothing has to be
    // passed to the account-cancel screen.
    return new ActionOnlyNavDirections(R.id.action_accountSettingFragment_to_accountCancelFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(
      @NonNull OrderType type, @NonNull String fileName) {
    // The order type and file name are forwarded unchanged to the graph-wide order-list action.
    return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    // The search action takes no arguments, so the plain NavDirections type is enough.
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
    // afterId and orderId may be null, and the null values are passed on; feedbackType must be
    // set.
    return NavGraphDirections.actionGlobalFeedbackFragment(feedbackType, afterId, orderId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull OrderItemData orderItem, int orderCouponAmount,
      @NonNull String orderId, @NonNull OrderCouponCardIds orderCouponIds) {
    // The order item, coupon amount, order id and coupon ids are forwarded in the order received;
    // the int amount has no null case and is not checked.
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(
      @NonNull String url, @NonNull String fileName, @NonNull After after,
      @NonNull String orderId, int type, @NonNull CancelAfter cancelAfter) {
    // The int type is passed on unchecked, together with the required url, file name, after, order
    // id and cancelAfter values.
    return NavGraphDirections.actionGlobalPreViewFileFragment(url, fileName, after, orderId, type, cancelAfter);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(
      @NonNull String afterId) {
    // A non-null afterId is required for the feedback-history action.
    return NavGraphDirections.actionGlobalFeedbackHistoryFragment(afterId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(
      @NonNull OrderPayParam orderPayParam) {
    // The payment parameters are handed over as a single object with no validation here.
    return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
  }
}
