/*
 * Collects the navigation actions available from the feedback screen. The one local action, to the
 * feedback history screen, is a NavDirections object that carries after_id and an action id from
 * R. Every other method passes its arguments unchanged to the NavGraphDirections factory of the
 * same name and returns that result. Calling code can therefore use this one class for both the
 * local and the global destinations.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.HashMap;

public class FeedbackFragmentDirections {
  /**
   * Private, so the class is never instantiated and only offers static factories.
   */
  private FeedbackFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  /**
   * Builds the local action. A null afterId throws IllegalArgumentException from the action's
   * constructor, even though this parameter carries no annotation.
   */
  @NonNull
  public static ActionFeedbackFragmentToFeedbackHistoryFragment actionFeedbackFragmentToFeedbackHistoryFragment(
      String afterId) {
    return new ActionFeedbackFragmentToFeedbackHistoryFragment(afterId);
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
   * after_type is not among these parameters; when it is missing from the bundle it reads,
   * FeedbackFragmentArgs.fromBundle stores "50".
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
      @NonNull FeedbackType feedbackType, String afterId, String orderId) {
    return NavGraphDirections.actionGlobalFeedbackFragment(feedbackType, afterId, orderId);
  }

  /**
   * orderCouponAmount is a primitive int and cannot be null; the other three references are
   * forwarded as given.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      OrderItemData orderItem, int orderCouponAmount, String orderId, OrderCouponCardIds orderCouponIds) {
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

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

  /**
   * Holds after_id in a raw map. getArguments turns that map into the Bundle the destination reads
   * through FeedbackHistoryFragmentArgs.fromBundle, which also rejects a missing or null after_id.
   */
  public static class ActionFeedbackFragmentToFeedbackHistoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFeedbackFragmentToFeedbackHistoryFragment(String afterId) {
      // Rejects null at creation, and setAfterId does the same, so every instance holds a non-null
      // after_id.
      if (afterId == null) {
        throw new IllegalArgumentException("Argument \"after_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("after_id", afterId);
    }

    /**
     * Replaces after_id on this same object and returns it for chaining, rather than creating a
     * copy.
     */
    @NonNull
    public ActionFeedbackFragmentToFeedbackHistoryFragment setAfterId(String afterId) {
      if (afterId == null) {
        throw new IllegalArgumentException("Argument \"after_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("after_id", afterId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call. The key check always passes because the constructor
      // stores after_id.
      Bundle __result = new Bundle();
      if (arguments.containsKey("after_id")) {
        String afterId = (String) arguments.get("after_id");
        __result.putString("after_id", afterId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id from R ties the object to the action declared in the navigation resources; equals
      // and hashCode both include it.
      return R.id.action_feedbackFragment_to_feedbackHistoryFragment;
    }

    @SuppressWarnings("unchecked")
    public String getAfterId() {
      return (String) arguments.get("after_id");
    }

    /**
     * Equal when both objects hold the same after_id, or both lack it, and report the same action
     * id. Since getActionId returns a constant, after_id decides the result.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedbackFragmentToFeedbackHistoryFragment that = (ActionFeedbackFragmentToFeedbackHistoryFragment) object;
      if (arguments.containsKey("after_id") != that.arguments.containsKey("after_id")) {
        return false;
      }
      if (getAfterId() != null ? !getAfterId().equals(that.getAfterId()) : that.getAfterId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: for afterId "a" (hash 97), the result is 31 * (31 * 1 + 97) + actionId, which is
      // 3968 + actionId.
      int result = 1;
      result = 31 * result + (getAfterId() != null ? getAfterId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedbackFragmentToFeedbackHistoryFragment(actionId=" + getActionId() + "){"
          + "afterId=" + getAfterId()
          + "}";
    }
  }
}
