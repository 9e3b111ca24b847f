/*
 * Holds the single argument of the payment method screen, an OrderPayParam under the key
 * "order_pay_param", in an untyped map. fromBundle and fromSavedStateHandle throw only when the
 * key is missing. A key that is present but mapped to null is stored as null, and Builder stores
 * whatever it is given. toBundle and toSavedStateHandle write the value back under the same key,
 * and equals and hashCode compare that one value.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dorraria.woordee.iol8.data.order.OrderPayParam;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentMethodFragmentArgs implements NavArgs {

    /**
     * Holds at most the one key; the Builder's entries are copied in through the private map
     * constructor.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the factory methods, which put the single entry themselves.
     */
    private PaymentMethodFragmentArgs() {

    }

    private PaymentMethodFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PaymentMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaymentMethodFragmentArgs __result = new PaymentMethodFragmentArgs();
        // Lets the Bundle resolve the app's OrderPayParam class when reading a parcelled value
        // back.
        bundle.setClassLoader(PaymentMethodFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("order_pay_param")) {
            // Tests the declared class, so the outcome is the same for every bundle and does not
            // depend on the stored value.
            if (!Parcelable.class.isAssignableFrom(OrderPayParam.class)
                    && !Serializable.class.isAssignableFrom(OrderPayParam.class)) {
                throw new UnsupportedOperationException(
                        OrderPayParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // No null check follows, so a present key holding null yields args whose getter
            // returns null. A value of another type fails the cast with ClassCastException.
            OrderPayParam orderPayParam = (OrderPayParam) bundle.get("order_pay_param");
            __result.arguments.put("order_pay_param", orderPayParam);
        } else {
            throw new IllegalArgumentException("Required argument \"order_pay_param\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static PaymentMethodFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        PaymentMethodFragmentArgs __result = new PaymentMethodFragmentArgs();
        if (savedStateHandle.contains("order_pay_param")) {
            OrderPayParam orderPayParam;
            // Assignment casts the generic result, so a wrong type throws ClassCastException here;
            // null is accepted.
            orderPayParam = savedStateHandle.get("order_pay_param");
            __result.arguments.put("order_pay_param", orderPayParam);
        } else {
            throw new IllegalArgumentException("Required argument \"order_pay_param\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null when null was stored by a factory or the Builder, despite the annotation.
     */
    @NonNull
    public OrderPayParam getOrderPayParam() {
        return (OrderPayParam) arguments.get("order_pay_param");
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("order_pay_param")) {
            OrderPayParam orderPayParam = (OrderPayParam) arguments.get("order_pay_param");
            // A null value goes through putParcelable because Class.cast(null) is null, so the key
            // is still written and fromBundle later finds it.
            if (Parcelable.class.isAssignableFrom(OrderPayParam.class) || orderPayParam == null) {
                __result.putParcelable("order_pay_param", (Parcelable) Parcelable.class.cast(orderPayParam));
            } else if (Serializable.class.isAssignableFrom(OrderPayParam.class)) {
                __result.putSerializable("order_pay_param", (Serializable) Serializable.class.cast(orderPayParam));
            } else {
                throw new UnsupportedOperationException(OrderPayParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("order_pay_param")) {
            OrderPayParam orderPayParam = (OrderPayParam) arguments.get("order_pay_param");
            // Same branch order as toBundle, so a null value is kept under the key in saved state
            // too.
            if (Parcelable.class.isAssignableFrom(OrderPayParam.class) || orderPayParam == null) {
                __result.set("order_pay_param", (Parcelable) Parcelable.class.cast(orderPayParam));
            } else if (Serializable.class.isAssignableFrom(OrderPayParam.class)) {
                __result.set("order_pay_param", (Serializable) Serializable.class.cast(orderPayParam));
            } else {
                throw new UnsupportedOperationException(OrderPayParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaymentMethodFragmentArgs that = (PaymentMethodFragmentArgs) object;

        // Compares key presence first, so an empty instance and one holding null under the key are
        // not equal.
        if (arguments.containsKey("order_pay_param") != that.arguments.containsKey("order_pay_param")) {
            return false;
        }
        return getOrderPayParam() != null ? getOrderPayParam().equals(that.getOrderPayParam()) : that.getOrderPayParam() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null value the result is 31*1+0 = 31.
        result = 31 * result + (getOrderPayParam() != null ? getOrderPayParam().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentMethodFragmentArgs{"
                + "orderPayParam=" + getOrderPayParam()
                + "}";
    }

    /**
     * Builds args from a value or from a copy of existing args; build copies the map, so the
     * builder stays reusable.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();
        @SuppressWarnings("unchecked")
        public Builder(OrderPayParam orderPayParam) {
            // No null check here, so the built args may hold null.
            this.arguments.put("order_pay_param", orderPayParam);
        }

        public Builder(@NonNull PaymentMethodFragmentArgs original) {
            // Copies entries from original; later setter calls leave original unchanged.
            this.arguments.putAll(original.arguments);
        }
        @NonNull
        public PaymentMethodFragmentArgs build() {
            // The new instance gets its own copy of the map, so later setter calls on this builder
            // do not change it.
            PaymentMethodFragmentArgs result = new PaymentMethodFragmentArgs(arguments);
            return result;
        }
        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setOrderPayParam(@NonNull OrderPayParam orderPayParam) {
            // Stores the value as given; a null passed at runtime is kept, despite the annotation.
            this.arguments.put("order_pay_param", orderPayParam);
            return this;
        }
        @SuppressWarnings("unchecked")
        @NonNull
        public OrderPayParam getOrderPayParam() {
            // Reads the builder's own map and may return null if null was set.
            return (OrderPayParam) arguments.get("order_pay_param");
        }
    }
}
