/*
 * Carries the two arguments of the order-coupon screen, an OrderDetail under "orderDetailDate" and
 * an OrderCouponCardIds under "orderCouponIds". It converts them between a private map, a Bundle
 * and a SavedStateHandle. Reading from either source requires both keys and fails on the first
 * missing one. Writing emits each key present in the map, choosing Parcelable or Serializable
 * storage from the value's declared class. The nested Builder fills its own map and copies it into
 * a new instance on build, which keeps built instances apart from later builder changes.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dorraria.woordee.iol8.data.OrderDetail;
import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds;

import java.io.Serializable;
import java.util.HashMap;

public class OrderCouponFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; equals, hashCode, toString and both converters all read from this map.
   */
  private final HashMap arguments = new HashMap();

  private OrderCouponFragmentArgs() {
  }

  private OrderCouponFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OrderCouponFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderCouponFragmentArgs __result = new OrderCouponFragmentArgs();
    // Sets this class's loader before reading, so the two custom types can be unparceled from the
    // Bundle.
    bundle.setClassLoader(OrderCouponFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderDetailDate")) {
      OrderDetail orderDetailDate;
      // The check depends only on the declared class, not on the value, so if OrderDetail were
      // neither Parcelable nor Serializable every call would throw here, even when the key holds
      // null.
      if (Parcelable.class.isAssignableFrom(OrderDetail.class) || Serializable.class.isAssignableFrom(OrderDetail.class)) {
        // Bundle.get returns the stored object whichever put method wrote it, so this cast works
        // for both Parcelable and Serializable storage.
        orderDetailDate = (OrderDetail) bundle.get("orderDetailDate");
      } else {
        throw new UnsupportedOperationException(OrderDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("orderDetailDate", orderDetailDate);
    } else {
      // orderDetailDate is checked first, so a bundle missing both keys reports only
      // orderDetailDate.
      throw new IllegalArgumentException("Required argument \"orderDetailDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderCouponIds")) {
      OrderCouponCardIds orderCouponIds;
      if (Parcelable.class.isAssignableFrom(OrderCouponCardIds.class) || Serializable.class.isAssignableFrom(OrderCouponCardIds.class)) {
        orderCouponIds = (OrderCouponCardIds) bundle.get("orderCouponIds");
      } else {
        throw new UnsupportedOperationException(OrderCouponCardIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("orderCouponIds", orderCouponIds);
    } else {
      throw new IllegalArgumentException("Required argument \"orderCouponIds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static OrderCouponFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderCouponFragmentArgs __result = new OrderCouponFragmentArgs();
    if (savedStateHandle.contains("orderDetailDate")) {
      OrderDetail orderDetailDate;
      // Unlike fromBundle, this path does no Parcelable or Serializable check and relies on the
      // generic get to return an OrderDetail.
      orderDetailDate = savedStateHandle.get("orderDetailDate");
      __result.arguments.put("orderDetailDate", orderDetailDate);
    } else {
      throw new IllegalArgumentException("Required argument \"orderDetailDate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderCouponIds")) {
      OrderCouponCardIds orderCouponIds;
      orderCouponIds = savedStateHandle.get("orderCouponIds");
      __result.arguments.put("orderCouponIds", orderCouponIds);
    } else {
      throw new IllegalArgumentException("Required argument \"orderCouponIds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public OrderDetail getOrderDetailDate() {
    return (OrderDetail) arguments.get("orderDetailDate");
  }

  @NonNull
  public OrderCouponCardIds getOrderCouponIds() {
    return (OrderCouponCardIds) arguments.get("orderCouponIds");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderDetailDate")) {
      OrderDetail orderDetailDate = (OrderDetail) arguments.get("orderDetailDate");
      // A null value takes the Parcelable branch, so the key is still written with null;
      // fromBundle then finds the key and accepts it instead of throwing.
      if (Parcelable.class.isAssignableFrom(OrderDetail.class) || orderDetailDate == null) {
        __result.putParcelable("orderDetailDate", (Parcelable) Parcelable.class.cast(orderDetailDate));
      } else if (Serializable.class.isAssignableFrom(OrderDetail.class)) {
        __result.putSerializable("orderDetailDate", (Serializable) Serializable.class.cast(orderDetailDate));
      } else {
        throw new UnsupportedOperationException(OrderDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderCouponIds")) {
      OrderCouponCardIds orderCouponIds = (OrderCouponCardIds) arguments.get("orderCouponIds");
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

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderDetailDate")) {
      OrderDetail orderDetailDate = (OrderDetail) arguments.get("orderDetailDate");
      if (Parcelable.class.isAssignableFrom(OrderDetail.class) || orderDetailDate == null) {
        // Mirrors toBundle, storing the same value under the same key so that fromSavedStateHandle
        // can read it back.
        __result.set("orderDetailDate", (Parcelable) Parcelable.class.cast(orderDetailDate));
      } else if (Serializable.class.isAssignableFrom(OrderDetail.class)) {
        __result.set("orderDetailDate", (Serializable) Serializable.class.cast(orderDetailDate));
      } else {
        throw new UnsupportedOperationException(OrderDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderCouponIds")) {
      OrderCouponCardIds orderCouponIds = (OrderCouponCardIds) arguments.get("orderCouponIds");
      if (Parcelable.class.isAssignableFrom(OrderCouponCardIds.class) || orderCouponIds == null) {
        __result.set("orderCouponIds", (Parcelable) Parcelable.class.cast(orderCouponIds));
      } else if (Serializable.class.isAssignableFrom(OrderCouponCardIds.class)) {
        __result.set("orderCouponIds", (Serializable) Serializable.class.cast(orderCouponIds));
      } else {
        throw new UnsupportedOperationException(OrderCouponCardIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderCouponFragmentArgs that = (OrderCouponFragmentArgs) object;
    // Key presence is compared before values, so a missing key and a key holding null are told
    // apart even though both getters would return null.
    if (arguments.containsKey("orderDetailDate") != that.arguments.containsKey("orderDetailDate")) {
      return false;
    }
    if (getOrderDetailDate() != null ? !getOrderDetailDate().equals(that.getOrderDetailDate()) : that.getOrderDetailDate() != null) {
      return false;
    }
    // orderCouponIds is checked the same way, and the first mismatch returns false.
    if (arguments.containsKey("orderCouponIds") != that.arguments.containsKey("orderCouponIds")) {
      return false;
    }
    if (getOrderCouponIds() != null ? !getOrderCouponIds().equals(that.getOrderCouponIds()) : that.getOrderCouponIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderDetailDate() != null ? getOrderDetailDate().hashCode() : 0);
    // Combines both hashes in order: with hashes 2 and 3, result is 31*1+2 = 33, then 31*33+3 =
    // 1026; with both values null it is 961.
    result = 31 * result + (getOrderCouponIds() != null ? getOrderCouponIds().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderCouponFragmentArgs{"
        + "orderDetailDate=" + getOrderDetailDate()
        + ", orderCouponIds=" + getOrderCouponIds()
        + "}";
  }

  /**
   * Offers a mutable map for setting both arguments before creating an args object, which itself
   * has no setters.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OrderDetail orderDetailDate,
        @NonNull OrderCouponCardIds orderCouponIds) {
      // No null check is made, so a null passed here is stored and later written by toBundle as a
      // null Parcelable.
      this.arguments.put("orderDetailDate", orderDetailDate);
      this.arguments.put("orderCouponIds", orderCouponIds);
    }

    public Builder(OrderCouponFragmentArgs original) {
      // Copies the original's map, so setters here never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public OrderCouponFragmentArgs build() {
      // The constructor copies this map, so setters called after build do not affect the returned
      // instance, and build can be called again for a fresh one.
      OrderCouponFragmentArgs result = new OrderCouponFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderDetailDate(@NonNull OrderDetail orderDetailDate) {
      // Replaces any previous value for the key and returns this for chaining.
      this.arguments.put("orderDetailDate", orderDetailDate);
      return this;
    }

    @NonNull
    public Builder setOrderCouponIds(@NonNull OrderCouponCardIds orderCouponIds) {
      this.arguments.put("orderCouponIds", orderCouponIds);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderDetail getOrderDetailDate() {
      return (OrderDetail) arguments.get("orderDetailDate");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderCouponCardIds getOrderCouponIds() {
      // Returns whatever was last put, including null if one was passed in.
      return (OrderCouponCardIds) arguments.get("orderCouponIds");
    }
  }
}
