/*
 * Builds the navigation requests that leave the place-order screen. One nested class models the
 * action to the order detail screen: its private constructor, reached through the static factory,
 * stores four values in a HashMap, setters overwrite them, and getArguments turns them into the
 * Bundle handed over during navigation, while getActionId names the action's resource id. The
 * remaining static methods pass their arguments unchanged to the matching NavGraphDirections
 * factories and return what those return. Equality and hash of the detail action cover all four
 * values plus the action id, so two requests match only when every value and the target action
 * agree.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;
import android.os.Parcelable;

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

import java.io.Serializable;
import java.util.HashMap;

public class PlaceOrderFragmentDirections {
  private PlaceOrderFragmentDirections() {
  }

  /**
   * No argument is checked for null here.
   */
  @NonNull
  public static ActionPlaceOrderFragmentToOrderDetailFragment actionPlaceOrderFragmentToOrderDetailFragment(
      OrderItemData orderItem, int orderCouponAmount, String orderId,
      OrderCouponCardIds orderCouponIds) {
    // The constructor puts every argument, including the int amount, into the map, so getArguments
    // always writes all four keys.
    return new ActionPlaceOrderFragmentToOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(
      @NonNull OrderType type, @NonNull String fileName) {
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
      OrderCouponCardIds orderCouponIds) {
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(
      @NonNull String url, @NonNull String fileName, @NonNull After after,
      @NonNull String orderId, int type, @Nullable CancelAfter cancelAfter) {
    // cancelAfter is the only value marked @Nullable among these forwarding methods and is passed
    // on as given.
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
    return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
  }

  public static class ActionPlaceOrderFragmentToOrderDetailFragment implements NavDirections {
    /**
     * Holds the four values under the same strings used as Bundle keys, so these key strings must
     * stay equal across the constructor, setters, getters and getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlaceOrderFragmentToOrderDetailFragment(OrderItemData orderItem,
        int orderCouponAmount, String orderId, OrderCouponCardIds orderCouponIds) {
      this.arguments.put("orderItem", orderItem);
      // The int is autoboxed to Integer; getOrderCouponAmount unboxes it, which works because the
      // constructor always stores this key.
      this.arguments.put("order_coupon_amount", orderCouponAmount);
      this.arguments.put("order_id", orderId);
      this.arguments.put("orderCouponIds", orderCouponIds);
    }

    /**
     * The setters accept null without a check.
     */
    @NonNull
    public ActionPlaceOrderFragmentToOrderDetailFragment setOrderItem(
        OrderItemData orderItem) {
      this.arguments.put("orderItem", orderItem);
      return this;
    }

    @NonNull
    public ActionPlaceOrderFragmentToOrderDetailFragment setOrderCouponAmount(
        int orderCouponAmount) {
      this.arguments.put("order_coupon_amount", orderCouponAmount);
      return this;
    }

    @NonNull
    public ActionPlaceOrderFragmentToOrderDetailFragment setOrderId(String orderId) {
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    public ActionPlaceOrderFragmentToOrderDetailFragment setOrderCouponIds(
        OrderCouponCardIds orderCouponIds) {
      this.arguments.put("orderCouponIds", orderCouponIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderItem")) {
        OrderItemData orderItem = (OrderItemData) arguments.get("orderItem");
        // Whether OrderItemData is Parcelable or Serializable is decided from its class at run
        // time; a null value goes through putParcelable, which stores null under the key.
        if (Parcelable.class.isAssignableFrom(OrderItemData.class) || orderItem == null) {
          __result.putParcelable("orderItem", (Parcelable) Parcelable.class.cast(orderItem));
        } else if (Serializable.class.isAssignableFrom(OrderItemData.class)) {
          __result.putSerializable("orderItem", (Serializable) Serializable.class.cast(orderItem));
        } else {
          // Reached only when OrderItemData implements neither interface, so navigation with this
          // action fails at the point the Bundle is built.
          throw new UnsupportedOperationException(OrderItemData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("order_coupon_amount")) {
        int orderCouponAmount = (int) arguments.get("order_coupon_amount");
        // The amount is stored as a primitive int, so the reading side has to use getInt with the
        // same key.
        __result.putInt("order_coupon_amount", orderCouponAmount);
      }
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        // A null id is written as a null string value rather than being left out.
        __result.putString("order_id", orderId);
      }
      if (arguments.containsKey("orderCouponIds")) {
        OrderCouponCardIds orderCouponIds = (OrderCouponCardIds) arguments.get("orderCouponIds");
        // Same type selection as orderItem; null coupon ids are stored as a null Parcelable under
        // the key.
        if (Parcelable.class.isAssignableFrom(OrderCouponCardIds.class) || orderCouponIds == null) {
          __result.putParcelable("orderCouponIds", (Parcelable) Parcelable.class.cast(orderCouponIds));
        } else if (Serializable.class.isAssignableFrom(OrderCouponCardIds.class)) {
          __result.putSerializable("orderCouponIds", (Serializable) Serializable.class.cast(orderCouponIds));
        } else {
          throw new UnsupportedOperationException(OrderCouponCardIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderItemData getOrderItem() {
      return (OrderItemData) arguments.get("orderItem");
    }

    public int getOrderCouponAmount() {
      return (int) arguments.get("order_coupon_amount");
    }

    @NonNull
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    public OrderCouponCardIds getOrderCouponIds() {
      return (OrderCouponCardIds) arguments.get("orderCouponIds");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlaceOrderFragmentToOrderDetailFragment that = (ActionPlaceOrderFragmentToOrderDetailFragment) object;
      // Each value is compared in two steps, first whether both maps hold the key, then whether
      // the values are equal, with null counting equal only to null.
      if (arguments.containsKey("orderItem") != that.arguments.containsKey("orderItem")) {
        return false;
      }
      if (getOrderItem() != null ? !getOrderItem().equals(that.getOrderItem()) : that.getOrderItem() != null) {
        return false;
      }
      if (arguments.containsKey("order_coupon_amount") != that.arguments.containsKey("order_coupon_amount")) {
        return false;
      }
      if (getOrderCouponAmount() != that.getOrderCouponAmount()) {
        return false;
      }
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("orderCouponIds") != that.arguments.containsKey("orderCouponIds")) {
        return false;
      }
      if (getOrderCouponIds() != null ? !getOrderCouponIds().equals(that.getOrderCouponIds()) : that.getOrderCouponIds() != null) {
        return false;
      }
      // The action id is compared last; two instances of this class return the same resource id,
      // so this test never changes the result here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the values in equals order with the factor 31: with all three objects null and an
      // amount of 5 the steps give 31, 966, 29946 and 928326, and the final value is 31 * 928326
      // plus the action id.
      result = 31 * result + (getOrderItem() != null ? getOrderItem().hashCode() : 0);
      result = 31 * result + getOrderCouponAmount();
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderCouponIds() != null ? getOrderCouponIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionPlaceOrderFragmentToOrderDetailFragment(actionId=" + getActionId() + "){"
          + "orderItem=" + getOrderItem()
          + ", orderCouponAmount=" + getOrderCouponAmount()
          + ", orderId=" + getOrderId()
          + ", orderCouponIds=" + getOrderCouponIds()
          + "}";
    }

    @Override
    public int getActionId() {
      // NavController looks up this resource id in the navigation graph to find the action, and
      // sends the Bundle from getArguments along with it.
      return R.id.action_placeOrderFragment_to_orderDetailFragment;
    }
  }
}
