/*
 * Static factories for the navigation actions the person screen can start. One method builds a
 * local action from a generated resource id and carries no arguments. All the others forward their
 * arguments unchanged, in the same order, to the same-named method on NavGraphDirections and
 * return its result, so they add no checks of their own.
 */
package com.dorraria.woordee.iol8.ui;

import androidx.annotation.NonNull;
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

public class PersonFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private PersonFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPersonFragmentToAccountSettingFragment() {
    // ActionOnlyNavDirections holds just the action id and an empty argument bundle, so the
    // destination receives no arguments from this call.
    return new ActionOnlyNavDirections(R.id.action_personFragment_to_accountSettingFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(OrderType type,
      String fileName) {
    // type and fileName are forwarded without local null checks.
    return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
  }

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
   * orderCouponAmount is a primitive int; the object parameters are forwarded without local
   * checks.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull OrderItemData orderItem, int orderCouponAmount, String orderId,
      OrderCouponCardIds orderCouponIds) {
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount,
        orderId, orderCouponIds);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(String url,
      String fileName, @NonNull After after, String orderId, int type,
      CancelAfter cancelAfter) {
    // The six values are forwarded in declaration order; the int type is separate from OrderType.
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
