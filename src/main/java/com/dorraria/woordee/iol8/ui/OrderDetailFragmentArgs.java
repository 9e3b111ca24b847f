/*
 * Holds the four required arguments of the order detail screen in a string-keyed map: an order
 * item, a coupon amount, an order id and coupon card ids. It converts them to and from a Bundle or
 * a SavedStateHandle. fromBundle and fromSavedStateHandle read each key and throw
 * IllegalArgumentException when one is absent, while toBundle and toSavedStateHandle write only
 * the keys present in the map. The nested Builder fills the same kind of map, either from all four
 * values or from an existing instance, and build copies it into a new object. Keys mix camel case
 * and snake case, so the exact literals must match on the read and write sides.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds;
import com.dorraria.woordee.iol8.data.order.OrderItemData;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDetailFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. The coupon amount is stored boxed as an Integer, and
     * each getter casts its value back on every read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by fromBundle and fromSavedStateHandle, which then fill the map one key at a time.
     */
    private OrderDetailFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so setter calls made on the Builder later do not change an
     * instance that was already built.
     */
    private OrderDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the keys in a fixed order and throws at the first one that is missing, so a partially
     * filled result is never returned.
     */
    @SuppressWarnings("unchecked")
    public static OrderDetailFragmentArgs fromBundle(Bundle bundle) {
        OrderDetailFragmentArgs __result = new OrderDetailFragmentArgs();
        // Sets the class loader before reading, so that custom Parcelable or Serializable values
        // can be unmarshalled with the app's classes.
        bundle.setClassLoader(OrderDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderItem")) {
            OrderItemData orderItem;
            // Either interface lets bundle.get return the stored object, which is then cast. A
            // declared type with neither interface is rejected with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(OrderItemData.class)
                    || Serializable.class.isAssignableFrom(OrderItemData.class)) {
                orderItem = (OrderItemData) bundle.get("orderItem");
            } else {
                throw new UnsupportedOperationException(
                        OrderItemData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("orderItem", orderItem);
        } else {
            throw new IllegalArgumentException("Required argument \"orderItem\" is missing and does not have an android:defaultValue");
        }
        // getInt runs only once the key is known to exist, so a missing amount throws instead of
        // quietly defaulting to 0.
        if (bundle.containsKey("order_coupon_amount")) {
            int orderCouponAmount = bundle.getInt("order_coupon_amount");
            __result.arguments.put("order_coupon_amount", orderCouponAmount);
        } else {
            throw new IllegalArgumentException("Required argument \"order_coupon_amount\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("order_id")) {
            String orderId;
            // A key that is present but mapped to null is accepted and stored as null; only a
            // missing key throws.
            orderId = bundle.getString("order_id");
            __result.arguments.put("order_id", orderId);
        } else {
            throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("orderCouponIds")) {
            OrderCouponCardIds orderCouponIds;
            if (Parcelable.class.isAssignableFrom(OrderCouponCardIds.class)
                    || Serializable.class.isAssignableFrom(OrderCouponCardIds.class)) {
                orderCouponIds = (OrderCouponCardIds) bundle.get("orderCouponIds");
            } else {
                throw new UnsupportedOperationException(
                        OrderCouponCardIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("orderCouponIds", orderCouponIds);
        } else {
            throw new IllegalArgumentException("Required argument \"orderCouponIds\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static OrderDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        OrderDetailFragmentArgs __result = new OrderDetailFragmentArgs();
        // Reads through the generic SavedStateHandle.get, which takes its target type from the
        // variable. Unlike fromBundle, there is no class loader setup and no interface check here.
        if (savedStateHandle.contains("orderItem")) {
            OrderItemData orderItem;
            orderItem = savedStateHandle.get("orderItem");
            __result.arguments.put("orderItem", orderItem);
        } else {
            throw new IllegalArgumentException("Required argument \"orderItem\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("order_coupon_amount")) {
            int orderCouponAmount;
            // The value is unboxed into an int on assignment, so the stored object must be an
            // Integer.
            orderCouponAmount = savedStateHandle.get("order_coupon_amount");
            __result.arguments.put("order_coupon_amount", orderCouponAmount);
        } else {
            throw new IllegalArgumentException("Required argument \"order_coupon_amount\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("order_id")) {
            String orderId;
            orderId = savedStateHandle.get("order_id");
            __result.arguments.put("order_id", orderId);
        } else {
            throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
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

    @SuppressWarnings("unchecked")
    public OrderItemData getOrderItem() {
        return (OrderItemData) arguments.get("orderItem");
    }

    @SuppressWarnings("unchecked")
    public int getOrderCouponAmount() {
        // Casts the boxed Integer from the map and unboxes it to an int.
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

    /**
     * Writes only the keys present in the map, using the same key strings that fromBundle reads,
     * so fromBundle can read the result back.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("orderItem")) {
            OrderItemData orderItem = (OrderItemData) arguments.get("orderItem");
            // A null value takes the Parcelable branch even when the class is only Serializable,
            // so the key stays present. Example: a null orderItem gives putParcelable("orderItem",
            // null), and fromBundle later finds the key and reads null.
            if (Parcelable.class.isAssignableFrom(OrderItemData.class) || orderItem == null) {
                __result.putParcelable("orderItem", (Parcelable) Parcelable.class.cast(orderItem));
            } else if (Serializable.class.isAssignableFrom(OrderItemData.class)) {
                __result.putSerializable("orderItem", (Serializable) Serializable.class.cast(orderItem));
            } else {
                throw new UnsupportedOperationException(
                        OrderItemData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("order_coupon_amount")) {
            int orderCouponAmount = (int) arguments.get("order_coupon_amount");
            __result.putInt("order_coupon_amount", orderCouponAmount);
        }
        if (arguments.containsKey("order_id")) {
            String orderId = (String) arguments.get("order_id");
            __result.putString("order_id", orderId);
        }
        if (arguments.containsKey("orderCouponIds")) {
            OrderCouponCardIds orderCouponIds = (OrderCouponCardIds) arguments.get("orderCouponIds");
            if (Parcelable.class.isAssignableFrom(OrderCouponCardIds.class) || orderCouponIds == null) {
                __result.putParcelable("orderCouponIds", (Parcelable) Parcelable.class.cast(orderCouponIds));
            } else if (Serializable.class.isAssignableFrom(OrderCouponCardIds.class)) {
                __result.putSerializable("orderCouponIds", (Serializable) Serializable.class.cast(orderCouponIds));
            } else {
                throw new UnsupportedOperationException(
                        OrderCouponCardIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle, but sets the values into a new SavedStateHandle using the same keys and
     * the same rule for nulls.
     */
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("orderItem")) {
            OrderItemData orderItem = (OrderItemData) arguments.get("orderItem");
            if (Parcelable.class.isAssignableFrom(OrderItemData.class) || orderItem == null) {
                __result.set("orderItem", (Parcelable) Parcelable.class.cast(orderItem));
            } else if (Serializable.class.isAssignableFrom(OrderItemData.class)) {
                __result.set("orderItem", (Serializable) Serializable.class.cast(orderItem));
            } else {
                throw new UnsupportedOperationException(
                        OrderItemData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("order_coupon_amount")) {
            int orderCouponAmount = (int) arguments.get("order_coupon_amount");
            __result.set("order_coupon_amount", orderCouponAmount);
        }
        if (arguments.containsKey("order_id")) {
            String orderId = (String) arguments.get("order_id");
            __result.set("order_id", orderId);
        }
        if (arguments.containsKey("orderCouponIds")) {
            OrderCouponCardIds orderCouponIds = (OrderCouponCardIds) arguments.get("orderCouponIds");
            if (Parcelable.class.isAssignableFrom(OrderCouponCardIds.class) || orderCouponIds == null) {
                __result.set("orderCouponIds", (Parcelable) Parcelable.class.cast(orderCouponIds));
            } else if (Serializable.class.isAssignableFrom(OrderCouponCardIds.class)) {
                __result.set("orderCouponIds", (Serializable) Serializable.class.cast(orderCouponIds));
            } else {
                throw new UnsupportedOperationException(
                        OrderCouponCardIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires exactly the same class; a subclass instance is not equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderDetailFragmentArgs that = (OrderDetailFragmentArgs) object;
        // Key presence is compared before the values, so an absent key and a key holding null are
        // told apart even though both getters return null.
        if (arguments.containsKey("orderItem") != that.arguments.containsKey("orderItem")) {
            return false;
        }
        if (getOrderItem() != null ? !getOrderItem().equals(that.getOrderItem()) : that.getOrderItem() != null) {
            return false;
        }
        if (arguments.containsKey("order_coupon_amount") != that.arguments.containsKey("order_coupon_amount")) {
            return false;
        }
        // Both amounts are unboxed and compared as primitive ints.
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
        return true;
    }

    /**
     * Combines the four values in a fixed order with multiplier 31, counting null as 0. Example:
     * with a null item, id and card ids and an amount of 5, the result goes 1, then 31, then
     * 31*31+5 = 966, then 29946, then 928326. Values that equals finds equal give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getOrderItem() != null ? getOrderItem().hashCode() : 0);
        result = 31 * result + getOrderCouponAmount();
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        result = 31 * result + (getOrderCouponIds() != null ? getOrderCouponIds().hashCode() : 0);
        return result;
    }

    /**
     * Prints each value through its getter, so a null value appears as the text null.
     */
    @Override
    public String toString() {
        return "OrderDetailFragmentArgs{"
                + "orderItem=" + getOrderItem()
                + ", orderCouponAmount=" + getOrderCouponAmount()
                + ", orderId=" + getOrderId()
                + ", orderCouponIds=" + getOrderCouponIds()
                + "}";
    }

    /**
     * The four-value constructor makes every required key present. Each setter overwrites one
     * entry and returns this for chaining.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(OrderItemData orderItem, int orderCouponAmount, String orderId, OrderCouponCardIds orderCouponIds) {
            this.arguments.put("orderItem", orderItem);
            this.arguments.put("order_coupon_amount", orderCouponAmount);
            this.arguments.put("order_id", orderId);
            this.arguments.put("orderCouponIds", orderCouponIds);
        }

        /**
         * Copies the entries of an existing instance, so chosen values can be changed through
         * setters without touching the original.
         */
        public Builder(OrderDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call yields a separate instance holding a copy of the current entries, so the
         * builder can be reused afterwards.
         */
        public OrderDetailFragmentArgs build() {
            OrderDetailFragmentArgs result = new OrderDetailFragmentArgs(arguments);
            return result;
        }

        public Builder setOrderItem(OrderItemData orderItem) {
            arguments.put("orderItem", orderItem);
            return this;
        }

        public Builder setOrderCouponAmount(int orderCouponAmount) {
            arguments.put("order_coupon_amount", orderCouponAmount);
            return this;
        }

        public Builder setOrderId(String orderId) {
            arguments.put("order_id", orderId);
            return this;
        }

        public Builder setOrderCouponIds(OrderCouponCardIds orderCouponIds) {
            arguments.put("orderCouponIds", orderCouponIds);
            return this;
        }

        @SuppressWarnings("unchecked")
        public OrderItemData getOrderItem() {
            return (OrderItemData) arguments.get("orderItem");
        }

        @SuppressWarnings("unchecked")
        public int getOrderCouponAmount() {
            // Reads the builder's own map, so it reflects any setter calls made since
            // construction.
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
    }
}
