/*
 * Builds the navigation requests for the app's global actions, each pairing a fixed action id with
 * the arguments the destination screen expects. Callers go through the static factories here; each
 * factory hands its values to a private constructor of a nested class, which checks the required
 * values and stores them in its own map. Setters may then replace single values, and getArguments
 * copies the map into a new Bundle when the navigation component asks for it. Only the search
 * action carries no arguments and uses the library's plain id-only directions object. The nested
 * classes compare and hash by argument values plus action id.
 */
package com.dorraria.woordee.iol8;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorraria.woordee.iol8.data.order.After;
import com.dorraria.woordee.iol8.data.order.CancelAfter;
import com.dorraria.woordee.iol8.data.order.FeedbackType;
import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds;
import com.dorraria.woordee.iol8.data.order.OrderItemData;
import com.dorraria.woordee.iol8.data.order.OrderPayParam;
import com.dorraria.woordee.iol8.data.order.OrderType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static entry point only: the private constructor below keeps it from being instantiated, so the
 * nested direction classes are reached solely through these factory methods.
 */
public class NavGraphDirections {
  private NavGraphDirections() {
  }

  /**
   * The search action takes no arguments, so an id-only directions object is enough and no nested
   * class is needed.
   */
  public static NavDirections actionGlobalSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_searchFragment);
  }

  /**
   * Both values are required; the constructor throws IllegalArgumentException if either is null,
   * before any navigation happens.
   */
  public static ActionGlobalOrderListFragment actionGlobalOrderListFragment(OrderType type,
      String file_name) {
    return new ActionGlobalOrderListFragment(type, file_name);
  }

  public static ActionGlobalWebFragment actionGlobalWebFragment(String web_url) {
    return new ActionGlobalWebFragment(web_url);
  }

  /**
   * Only feedbackType is checked for null here; after_id and order_id pass through as given, and
   * after_type is left unset so getArguments supplies its default.
   */
  public static ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(FeedbackType feedbackType,
      String after_id, String order_id) {
    return new ActionGlobalFeedbackFragment(feedbackType, after_id, order_id);
  }

  /**
   * No value is null-checked; order_coupon_amount is a primitive int, so it can never be missing
   * from the argument map.
   */
  public static ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(OrderItemData orderItem,
      int order_coupon_amount, String order_id, OrderCouponCardIds orderCouponIds) {
    return new ActionGlobalOrderDetailFragment(orderItem, order_coupon_amount, order_id, orderCouponIds);
  }

  /**
   * Only url is required; the other five values may be null, and type, being an int, is always
   * present.
   */
  public static ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(String url,
      String file_name, After after, String order_id, int type, CancelAfter cancelAfter) {
    return new ActionGlobalPreViewFileFragment(url, file_name, after, order_id, type, cancelAfter);
  }

  public static ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(String after_id) {
    return new ActionGlobalFeedbackHistoryFragment(after_id);
  }

  /**
   * The payment parameter is not null-checked and may be stored as null.
   */
  public static ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(
      OrderPayParam order_pay_param) {
    return new ActionGlobalPaymentMethodFragment(order_pay_param);
  }

  /**
   * Directions for the order list action, carrying an OrderType and a file name, both required to
   * be non-null at construction and in every setter.
   */
  public static class ActionGlobalOrderListFragment implements NavDirections {
    /**
     * Keys are exactly the Bundle keys written by getArguments; a key present with a null value is
     * kept distinct from an absent key by equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked before it is stored, so a constructed instance always holds both keys
     * with non-null values.
     */
    private ActionGlobalOrderListFragment(OrderType type, String file_name) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (file_name == null) {
        throw new IllegalArgumentException("Argument \"file_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("file_name", file_name);
    }

    /**
     * Replaces the stored type and returns this object so calls can be chained; null is rejected
     * just as in the constructor.
     */
    public ActionGlobalOrderListFragment setType(OrderType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    public ActionGlobalOrderListFragment setFileName(String file_name) {
      if (file_name == null) {
        throw new IllegalArgumentException("Argument \"file_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("file_name", file_name);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call, so changing the returned Bundle does not change this
     * object's stored values.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("type")) {
        OrderType type = (OrderType) arguments.get("type");
        // The check is made on the declared class, not the runtime object; a null value takes the
        // Parcelable branch because Class.cast passes null through, so the key is still written.
        if (Parcelable.class.isAssignableFrom(OrderType.class) || type == null) {
          __outBundle.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
          __outBundle.putSerializable("type", Serializable.class.cast(type));
        } else {
          // Reached only when the declared class is neither Parcelable nor Serializable, which
          // fails at the point of building the Bundle rather than at construction.
          throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("file_name")) {
        __outBundle.putString("file_name", (String) arguments.get("file_name"));
      }
      return __outBundle;
    }

    /**
     * Reads straight from the map; because the constructor and setter both reject null, this never
     * returns null for instances built through the factory.
     */
    @SuppressWarnings("unchecked")
    public OrderType getType() {
      return (OrderType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public String getFileName() {
      return (String) arguments.get("file_name");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_orderListFragment;
    }

    /**
     * Equal when both objects have the same class, the same set of present keys, equal values for
     * each key, and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalOrderListFragment that = (ActionGlobalOrderListFragment) object;
      // Key presence is compared first so that an absent key and a key stored with null are not
      // treated as the same.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("file_name") != that.arguments.containsKey("file_name")) {
        return false;
      }
      if (getFileName() != null ? !getFileName().equals(that.getFileName()) : that.getFileName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value in order with the usual multiply-by-31 pattern, using 0 for null;
     * arithmetic wraps silently on int overflow. For example, with type hash t, file name hash f
     * and action id a, the result is 31*(31*(31+t)+f)+a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getFileName() != null ? getFileName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * For logging only; prints the values through their own toString.
     */
    @Override
    public String toString() {
      return "ActionGlobalOrderListFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", fileName=" + getFileName()
          + "}";
    }
  }

  /**
   * Directions for the web page action, carrying one required URL string.
   */
  public static class ActionGlobalWebFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The URL is checked before it is stored, so every instance holds a non-null web_url.
     */
    private ActionGlobalWebFragment(String web_url) {
      if (web_url == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("web_url", web_url);
    }

    public ActionGlobalWebFragment setWebUrl(String web_url) {
      if (web_url == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("web_url", web_url);
      return this;
    }

    /**
     * Copies the single URL into a new Bundle; the key is always present because the constructor
     * stores it.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("web_url")) {
        __outBundle.putString("web_url", (String) arguments.get("web_url"));
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getWebUrl() {
      return (String) arguments.get("web_url");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_webFragment;
    }

    /**
     * Same shape as the other equals methods: class, key presence, URL value, then action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalWebFragment that = (ActionGlobalWebFragment) object;
      if (arguments.containsKey("web_url") != that.arguments.containsKey("web_url")) {
        return false;
      }
      if (getWebUrl() != null ? !getWebUrl().equals(that.getWebUrl()) : that.getWebUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With URL hash u and action id a this gives 31*(31+u)+a, i.e. 961+31u+a, wrapping on
     * overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalWebFragment(actionId=" + getActionId() + "){"
          + "webUrl=" + getWebUrl()
          + "}";
    }
  }

  /**
   * Directions for the feedback action: a required FeedbackType, two optional strings, and an
   * optional after_type that has a default in the Bundle.
   */
  public static class ActionGlobalFeedbackFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The annotation marks only feedbackType as non-null; the explicit check enforces it at run
     * time, while after_id and order_id are stored even when null.
     */
    private ActionGlobalFeedbackFragment(@NonNull FeedbackType feedbackType, String after_id,
        String order_id) {
      if (feedbackType == null) {
        throw new IllegalArgumentException("Argument \"feedbackType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedbackType", feedbackType);
      // Storing the key even for a null value means getArguments writes after_id with a null
      // string rather than omitting it.
      this.arguments.put("after_id", after_id);
      this.arguments.put("order_id", order_id);
    }

    public ActionGlobalFeedbackFragment setFeedbackType(FeedbackType feedbackType) {
      if (feedbackType == null) {
        throw new IllegalArgumentException("Argument \"feedbackType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedbackType", feedbackType);
      return this;
    }

    /**
     * Unlike setFeedbackType, this accepts null and stores it under the key.
     */
    public ActionGlobalFeedbackFragment setAfterId(String after_id) {
      this.arguments.put("after_id", after_id);
      return this;
    }

    public ActionGlobalFeedbackFragment setOrderId(String order_id) {
      this.arguments.put("order_id", order_id);
      return this;
    }

    /**
     * after_type is not part of the constructor or factory, so this setter is the only way to put
     * it in the map; null is rejected.
     */
    public ActionGlobalFeedbackFragment setAfterType(String after_type) {
      if (after_type == null) {
        throw new IllegalArgumentException("Argument \"after_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("after_type", after_type);
      return this;
    }

    /**
     * Writes feedbackType through the Parcelable or Serializable branch, then the three strings;
     * after_type always ends up in the Bundle, either the set value or the default.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("feedbackType")) {
        FeedbackType feedbackType = (FeedbackType) arguments.get("feedbackType");
        if (Parcelable.class.isAssignableFrom(FeedbackType.class) || feedbackType == null) {
          __outBundle.putParcelable("feedbackType", Parcelable.class.cast(feedbackType));
        } else if (Serializable.class.isAssignableFrom(FeedbackType.class)) {
          __outBundle.putSerializable("feedbackType", Serializable.class.cast(feedbackType));
        } else {
          throw new UnsupportedOperationException(FeedbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("after_id")) {
        __outBundle.putString("after_id", (String) arguments.get("after_id"));
      }
      if (arguments.containsKey("order_id")) {
        __outBundle.putString("order_id", (String) arguments.get("order_id"));
      }
      // When setAfterType was never called the key is absent, so the else branch writes the fixed
      // string "50" instead.
      if (arguments.containsKey("after_type")) {
        __outBundle.putString("after_type", (String) arguments.get("after_type"));
      } else {
        __outBundle.putString("after_type", "50");
      }
      return __outBundle;
    }

    /**
     * Never null for factory-built instances, because both constructor and setter reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public FeedbackType getFeedbackType() {
      return (FeedbackType) arguments.get("feedbackType");
    }

    @SuppressWarnings("unchecked")
    public String getAfterId() {
      return (String) arguments.get("after_id");
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    /**
     * Reads only the map, so it returns null until setAfterType has been called, even though
     * getArguments would send the default for that case.
     */
    @SuppressWarnings("unchecked")
    public String getAfterType() {
      return (String) arguments.get("after_type");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_feedbackFragment;
    }

    /**
     * Compares the four argument keys in a fixed order, each by presence and then by value, and
     * finishes with the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalFeedbackFragment that = (ActionGlobalFeedbackFragment) object;
      if (arguments.containsKey("feedbackType") != that.arguments.containsKey("feedbackType")) {
        return false;
      }
      if (getFeedbackType() != null ? !getFeedbackType().equals(that.getFeedbackType()) : that.getFeedbackType() != null) {
        return false;
      }
      if (arguments.containsKey("after_id") != that.arguments.containsKey("after_id")) {
        return false;
      }
      if (getAfterId() != null ? !getAfterId().equals(that.getAfterId()) : that.getAfterId() != null) {
        return false;
      }
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      // Two instances that never had after_type set both lack the key here and compare equal on
      // it.
      if (arguments.containsKey("after_type") != that.arguments.containsKey("after_type")) {
        return false;
      }
      if (getAfterType() != null ? !getAfterType().equals(that.getAfterType()) : that.getAfterType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines feedbackType, after_id, order_id and after_type in that order, then the action id;
     * nulls contribute 0, so an unset after_type and a null one hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFeedbackType() != null ? getFeedbackType().hashCode() : 0);
      result = 31 * result + (getAfterId() != null ? getAfterId().hashCode() : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getAfterType() != null ? getAfterType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFeedbackFragment(actionId=" + getActionId() + "){"
          + "feedbackType=" + getFeedbackType()
          + ", afterId=" + getAfterId()
          + ", orderId=" + getOrderId()
          + ", afterType=" + getAfterType()
          + "}";
    }
  }

  /**
   * Directions for the order detail action, carrying an order item, a coupon amount, an order id
   * and coupon ids, none of which is null-checked.
   */
  public static class ActionGlobalOrderDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * All four keys are stored unconditionally, so every key is present in the map from
     * construction onward.
     */
    private ActionGlobalOrderDetailFragment(OrderItemData orderItem, int order_coupon_amount,
        String order_id, OrderCouponCardIds orderCouponIds) {
      this.arguments.put("orderItem", orderItem);
      // The int is boxed into an Integer when stored; since the parameter is primitive, this entry
      // is never null.
      this.arguments.put("order_coupon_amount", order_coupon_amount);
      this.arguments.put("order_id", order_id);
      this.arguments.put("orderCouponIds", orderCouponIds);
    }

    public ActionGlobalOrderDetailFragment setOrderItem(OrderItemData orderItem) {
      this.arguments.put("orderItem", orderItem);
      return this;
    }

    public ActionGlobalOrderDetailFragment setOrderCouponAmount(int order_coupon_amount) {
      this.arguments.put("order_coupon_amount", order_coupon_amount);
      return this;
    }

    public ActionGlobalOrderDetailFragment setOrderId(String order_id) {
      this.arguments.put("order_id", order_id);
      return this;
    }

    public ActionGlobalOrderDetailFragment setOrderCouponIds(OrderCouponCardIds orderCouponIds) {
      this.arguments.put("orderCouponIds", orderCouponIds);
      return this;
    }

    /**
     * The two object arguments each go through the Parcelable or Serializable selection; the
     * amount and id are written as plain int and string.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("orderItem")) {
        OrderItemData orderItem = (OrderItemData) arguments.get("orderItem");
        if (Parcelable.class.isAssignableFrom(OrderItemData.class) || orderItem == null) {
          __outBundle.putParcelable("orderItem", Parcelable.class.cast(orderItem));
        } else if (Serializable.class.isAssignableFrom(OrderItemData.class)) {
          __outBundle.putSerializable("orderItem", Serializable.class.cast(orderItem));
        } else {
          throw new UnsupportedOperationException(OrderItemData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("order_coupon_amount")) {
        // The cast unboxes the stored Integer; the key always holds a non-null Integer because
        // only int values are ever put here.
        __outBundle.putInt("order_coupon_amount", (int) arguments.get("order_coupon_amount"));
      }
      if (arguments.containsKey("order_id")) {
        __outBundle.putString("order_id", (String) arguments.get("order_id"));
      }
      if (arguments.containsKey("orderCouponIds")) {
        OrderCouponCardIds orderCouponIds = (OrderCouponCardIds) arguments.get("orderCouponIds");
        if (Parcelable.class.isAssignableFrom(OrderCouponCardIds.class) || orderCouponIds == null) {
          __outBundle.putParcelable("orderCouponIds", Parcelable.class.cast(orderCouponIds));
        } else if (Serializable.class.isAssignableFrom(OrderCouponCardIds.class)) {
          __outBundle.putSerializable("orderCouponIds", Serializable.class.cast(orderCouponIds));
        } else {
          throw new UnsupportedOperationException(OrderCouponCardIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public OrderItemData getOrderItem() {
      return (OrderItemData) arguments.get("orderItem");
    }

    /**
     * Unboxes the stored Integer; safe to call on any factory-built instance because the key is
     * set in the constructor with a primitive.
     */
    @SuppressWarnings("unchecked")
    public int getOrderCouponAmount() {
      return (int) arguments.get("order_coupon_amount");
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    public OrderCouponCardIds getOrderCouponIds() {
      return (OrderCouponCardIds) arguments.get("orderCouponIds");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_orderDetailFragment;
    }

    /**
     * The coupon amount is compared as a primitive with != since both sides are unboxed ints; the
     * other values use equals with null handling.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalOrderDetailFragment that = (ActionGlobalOrderDetailFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The coupon amount is added directly as its int value rather than through hashCode; Integer's
     * hash equals its value, so the result is the same either way.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderItem() != null ? getOrderItem().hashCode() : 0);
      result = 31 * result + getOrderCouponAmount();
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderCouponIds() != null ? getOrderCouponIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalOrderDetailFragment(actionId=" + getActionId() + "){"
          + "orderItem=" + getOrderItem()
          + ", orderCouponAmount=" + getOrderCouponAmount()
          + ", orderId=" + getOrderId()
          + ", orderCouponIds=" + getOrderCouponIds()
          + "}";
    }
  }

  /**
   * Directions for the file preview action: a required URL plus file name, two follow-up objects,
   * an order id and an int type, all optional apart from the URL.
   */
  public static class ActionGlobalPreViewFileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only url is rejected when null; every other value is stored as given, so all six keys are
     * present after construction.
     */
    private ActionGlobalPreViewFileFragment(String url, String file_name, After after,
        String order_id, int type, CancelAfter cancelAfter) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      this.arguments.put("file_name", file_name);
      this.arguments.put("after", after);
      this.arguments.put("order_id", order_id);
      // type is boxed into an Integer here, and getType and getArguments later unbox it; it can
      // never be null because it arrives as a primitive.
      this.arguments.put("type", type);
      this.arguments.put("cancelAfter", cancelAfter);
    }

    /**
     * Keeps the same non-null rule for url as the constructor, so a null can never replace a valid
     * URL after construction.
     */
    public ActionGlobalPreViewFileFragment setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    public ActionGlobalPreViewFileFragment setFileName(String file_name) {
      this.arguments.put("file_name", file_name);
      return this;
    }

    public ActionGlobalPreViewFileFragment setAfter(After after) {
      this.arguments.put("after", after);
      return this;
    }

    public ActionGlobalPreViewFileFragment setOrderId(String order_id) {
      this.arguments.put("order_id", order_id);
      return this;
    }

    public ActionGlobalPreViewFileFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    public ActionGlobalPreViewFileFragment setCancelAfter(CancelAfter cancelAfter) {
      this.arguments.put("cancelAfter", cancelAfter);
      return this;
    }

    /**
     * Strings and the int go in directly; the two object values each pass through the Parcelable
     * or Serializable selection in the order they were declared.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("url")) {
        __outBundle.putString("url", (String) arguments.get("url"));
      }
      if (arguments.containsKey("file_name")) {
        __outBundle.putString("file_name", (String) arguments.get("file_name"));
      }
      // A null After still writes the key, because a null value is routed to putParcelable before
      // the interface check on the class matters.
      if (arguments.containsKey("after")) {
        After after = (After) arguments.get("after");
        if (Parcelable.class.isAssignableFrom(After.class) || after == null) {
          __outBundle.putParcelable("after", Parcelable.class.cast(after));
        } else if (Serializable.class.isAssignableFrom(After.class)) {
          __outBundle.putSerializable("after", Serializable.class.cast(after));
        } else {
          throw new UnsupportedOperationException(After.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("order_id")) {
        __outBundle.putString("order_id", (String) arguments.get("order_id"));
      }
      // The key is always present, so this branch always runs and writes the stored int.
      if (arguments.containsKey("type")) {
        __outBundle.putInt("type", (int) arguments.get("type"));
      }
      if (arguments.containsKey("cancelAfter")) {
        CancelAfter cancelAfter = (CancelAfter) arguments.get("cancelAfter");
        if (Parcelable.class.isAssignableFrom(CancelAfter.class) || cancelAfter == null) {
          __outBundle.putParcelable("cancelAfter", Parcelable.class.cast(cancelAfter));
        } else if (Serializable.class.isAssignableFrom(CancelAfter.class)) {
          __outBundle.putSerializable("cancelAfter", Serializable.class.cast(cancelAfter));
        } else {
          throw new UnsupportedOperationException(CancelAfter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public String getFileName() {
      return (String) arguments.get("file_name");
    }

    @SuppressWarnings("unchecked")
    public After getAfter() {
      return (After) arguments.get("after");
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    /**
     * Unboxes the stored Integer; always present and non-null for factory-built instances.
     */
    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public CancelAfter getCancelAfter() {
      return (CancelAfter) arguments.get("cancelAfter");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_preViewFileFragment;
    }

    /**
     * Checks url, file name, after, order id, type and cancelAfter in that order, each by key
     * presence and value, then the action id; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPreViewFileFragment that = (ActionGlobalPreViewFileFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("file_name") != that.arguments.containsKey("file_name")) {
        return false;
      }
      if (getFileName() != null ? !getFileName().equals(that.getFileName()) : that.getFileName() != null) {
        return false;
      }
      if (arguments.containsKey("after") != that.arguments.containsKey("after")) {
        return false;
      }
      if (getAfter() != null ? !getAfter().equals(that.getAfter()) : that.getAfter() != null) {
        return false;
      }
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // type is compared as a primitive int after unboxing, not with equals.
      if (getType() != that.getType()) {
        return false;
      }
      if (arguments.containsKey("cancelAfter") != that.arguments.containsKey("cancelAfter")) {
        return false;
      }
      if (getCancelAfter() != null ? !getCancelAfter().equals(that.getCancelAfter()) : that.getCancelAfter() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Seven terms are folded in declaration order, ending with the action id; the int type is
     * added directly as its value, and each null object adds 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getFileName() != null ? getFileName().hashCode() : 0);
      result = 31 * result + (getAfter() != null ? getAfter().hashCode() : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getType();
      result = 31 * result + (getCancelAfter() != null ? getCancelAfter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPreViewFileFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", fileName=" + getFileName()
          + ", after=" + getAfter()
          + ", orderId=" + getOrderId()
          + ", type=" + getType()
          + ", cancelAfter=" + getCancelAfter()
          + "}";
    }
  }

  /**
   * Directions for the feedback history action, carrying one required after_id string.
   */
  public static class ActionGlobalFeedbackHistoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The annotation documents the non-null rule and the explicit check enforces it at run time,
     * so the stored after_id is never null.
     */
    private ActionGlobalFeedbackHistoryFragment(@NonNull String after_id) {
      if (after_id == null) {
        throw new IllegalArgumentException("Argument \"after_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("after_id", after_id);
    }

    /**
     * Keeps the same non-null rule as the constructor when replacing the id.
     */
    public ActionGlobalFeedbackHistoryFragment setAfterId(@NonNull String after_id) {
      if (after_id == null) {
        throw new IllegalArgumentException("Argument \"after_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("after_id", after_id);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("after_id")) {
        __outBundle.putString("after_id", (String) arguments.get("after_id"));
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAfterId() {
      return (String) arguments.get("after_id");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_feedbackHistoryFragment;
    }

    /**
     * Same pattern as the other equals methods: class, key presence, value, then action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalFeedbackHistoryFragment that = (ActionGlobalFeedbackHistoryFragment) object;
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

    /**
     * With id hash h and action id a the result is 961+31h+a, wrapping on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAfterId() != null ? getAfterId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFeedbackHistoryFragment(actionId=" + getActionId() + "){"
          + "afterId=" + getAfterId()
          + "}";
    }
  }

  /**
   * Directions for the payment method action, carrying one OrderPayParam that is not null-checked.
   */
  public static class ActionGlobalPaymentMethodFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The key is stored even for a null value, so getArguments always writes order_pay_param.
     */
    private ActionGlobalPaymentMethodFragment(OrderPayParam order_pay_param) {
      this.arguments.put("order_pay_param", order_pay_param);
    }

    public ActionGlobalPaymentMethodFragment setOrderPayParam(OrderPayParam order_pay_param) {
      this.arguments.put("order_pay_param", order_pay_param);
      return this;
    }

    /**
     * A null parameter takes the Parcelable branch and is written under the key as null; a
     * non-null one goes through the class-based Parcelable or Serializable choice.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("order_pay_param")) {
        OrderPayParam order_pay_param = (OrderPayParam) arguments.get("order_pay_param");
        if (Parcelable.class.isAssignableFrom(OrderPayParam.class) || order_pay_param == null) {
          __outBundle.putParcelable("order_pay_param", Parcelable.class.cast(order_pay_param));
        } else if (Serializable.class.isAssignableFrom(OrderPayParam.class)) {
          __outBundle.putSerializable("order_pay_param", Serializable.class.cast(order_pay_param));
        } else {
          throw new UnsupportedOperationException(OrderPayParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public OrderPayParam getOrderPayParam() {
      return (OrderPayParam) arguments.get("order_pay_param");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_paymentMethodFragment;
    }

    /**
     * Compares the single parameter by presence and then with its own equals, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPaymentMethodFragment that = (ActionGlobalPaymentMethodFragment) object;
      if (arguments.containsKey("order_pay_param") != that.arguments.containsKey("order_pay_param")) {
        return false;
      }
      if (getOrderPayParam() != null ? !getOrderPayParam().equals(that.getOrderPayParam()) : that.getOrderPayParam() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With parameter hash p (0 when null) and action id a the result is 31*(31+p)+a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderPayParam() != null ? getOrderPayParam().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPaymentMethodFragment(actionId=" + getActionId() + "){"
          + "orderPayParam=" + getOrderPayParam()
          + "}";
    }
  }
}
