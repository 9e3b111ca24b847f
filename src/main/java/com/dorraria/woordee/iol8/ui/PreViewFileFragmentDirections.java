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

/**
 * Navigation entry points from the file preview screen; it has no actions of its own, so every
 * method forwards to the global action of the same name in NavGraphDirections.
 */
public class PreViewFileFragmentDirections {
  /**
   * Never instantiated. Everything here is static.
   */
  private PreViewFileFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(
      @NonNull OrderType type, @NonNull String fileName) {
    // Both type and fileName are marked non-null.
    return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    // Takes no arguments, so it returns plain NavDirections.
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      @NonNull String webUrl) {
    return NavGraphDirections.actionGlobalWebFragment(webUrl);
  }

  /**
   * The preview opens a new feedback with no after id yet, so afterId is usually null here;
   * orderId may be null as well. Only feedbackType is required.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
      @NonNull FeedbackType feedbackType, @Nullable String afterId,
      @Nullable String orderId) {
    return NavGraphDirections.actionGlobalFeedbackFragment(feedbackType, afterId, orderId);
  }

  /**
   * orderCouponAmount is a plain int; the object arguments may be null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @Nullable OrderItemData orderItem, int orderCouponAmount, @Nullable String orderId,
      @Nullable OrderCouponCardIds orderCouponIds) {
    // orderCouponAmount is passed through as given. No range is checked here.
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

  /**
   * Only url is required; fileName, after, orderId and cancelAfter may be null, and type is a plain
   * int.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(
      @NonNull String url, @Nullable String fileName, @Nullable After after,
      @Nullable String orderId, int type, @Nullable CancelAfter cancelAfter) {
    // type is forwarded unchanged as an int.
    return NavGraphDirections.actionGlobalPreViewFileFragment(url, fileName, after, orderId, type, cancelAfter);
  }

  /**
   * afterId must not be null: NavGraphDirections and FeedbackHistoryFragmentArgs both reject it.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(
      @NonNull String afterId) {
    return NavGraphDirections.actionGlobalFeedbackHistoryFragment(afterId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(
      @Nullable OrderPayParam orderPayParam) {
    // orderPayParam may be null.
    return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
  }
}
