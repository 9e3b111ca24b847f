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

/**
 * Navigation entry points from the splash screen: the two argument-free local actions to login and
 * main, plus forwards to the global actions in NavGraphDirections.
 */
public class SplashFragmentDirections {
  /**
   * A holder for static factories only, so it is never instantiated.
   */
  private SplashFragmentDirections() {
  }

  /**
   * Used when there is no saved token or the user info request fails. The graph pops the splash
   * screen off the back stack with this action.
   */
  @NonNull
  public static NavDirections actionSplashFragmentToLoginFragment() {
    // Takes no arguments, so an ActionOnlyNavDirections holding only the action id is enough.
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment);
  }

  /**
   * Used once the saved session has been confirmed by a user info response. Like the login action,
   * it removes the splash screen from the back stack.
   */
  @NonNull
  public static NavDirections actionSplashFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment);
  }

  /**
   * Forwards unchanged to the global action; both type and fileName are required, and the caller
   * gets back the builder that NavGraphDirections makes.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(
      @NonNull OrderType type, @NonNull String fileName) {
    return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
  }

  /**
   * The global search action takes no arguments, so a plain NavDirections is returned.
   */
  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  /**
   * Opens the privacy policy or the user agreement from the consent dialog.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      @NonNull String webUrl) {
    return NavGraphDirections.actionGlobalWebFragment(webUrl);
  }

  /**
   * feedbackType is required, while afterId and orderId may be null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
      @NonNull FeedbackType feedbackType, @Nullable String afterId,
      @Nullable String orderId) {
    return NavGraphDirections.actionGlobalFeedbackFragment(feedbackType, afterId, orderId);
  }

  /**
   * orderCouponAmount is a plain int and always carries a value; the object arguments may be null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @Nullable OrderItemData orderItem, int orderCouponAmount, @Nullable String orderId,
      @Nullable OrderCouponCardIds orderCouponIds) {
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

  /**
   * Only url is required; type is a plain int passed through unchanged.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(
      @NonNull String url, @Nullable String fileName, @Nullable After after,
      @Nullable String orderId, int type, @Nullable CancelAfter cancelAfter) {
    return NavGraphDirections.actionGlobalPreViewFileFragment(url, fileName, after, orderId, type, cancelAfter);
  }

  /**
   * Here afterId is required, unlike in the feedback action, where it may be null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(
      @NonNull String afterId) {
    return NavGraphDirections.actionGlobalFeedbackHistoryFragment(afterId);
  }

  /**
   * A null orderPayParam is passed on as it is.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(
      @Nullable OrderPayParam orderPayParam) {
    return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
  }
}
