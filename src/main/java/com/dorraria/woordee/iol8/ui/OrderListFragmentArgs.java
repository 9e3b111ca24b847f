/*
 * Holds the two required arguments of the order list screen, an OrderType under "type" and a
 * String under "file_name", in one untyped map. Instances come from fromBundle or
 * fromSavedStateHandle, which reject a missing key or a null value, or from Builder, which rejects
 * nulls. The getters cast values back out of the map. toBundle and toSavedStateHandle write the
 * map out under the same keys the factories read, so values survive a round trip. equals and
 * hashCode depend only on the stored values, not on how the instance was made.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dorraria.woordee.iol8.data.order.OrderType;

import java.io.Serializable;
import java.util.HashMap;

public class OrderListFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by the same strings used in bundles and saved state. The private map
     * constructor and Builder copy entries into it with putAll, so a built instance has its own
     * map, though the value objects are shared.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two factory methods, which fill the map themselves after validating each key.
     */
    private OrderListFragmentArgs() {

    }

    private OrderListFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static OrderListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderListFragmentArgs __result = new OrderListFragmentArgs();
        // Bundle needs a class loader that can see the app's own classes to read back custom
        // Parcelable values such as an OrderType.
        bundle.setClassLoader(OrderListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            // Checks the declared class, not the stored value, so it passes or fails the same way
            // for every bundle. An enum is Serializable and passes.
            if (!Parcelable.class.isAssignableFrom(OrderType.class)
                    && !Serializable.class.isAssignableFrom(OrderType.class)) {
                throw new UnsupportedOperationException(
                        OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // Bundle.get returns Object; a value of another type under "type" fails here with
            // ClassCastException before the null check.
            OrderType type = (OrderType) bundle.get("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // Keys are checked in order, so a bundle missing both reports "type" first.
        if (bundle.containsKey("file_name")) {
            String fileName;
            // getString returns null when the key holds a non-String, so that case also ends in
            // the IllegalArgumentException below.
            fileName = bundle.getString("file_name");
            if (fileName == null) {
                throw new IllegalArgumentException("Argument \"file_name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("file_name", fileName);
        } else {
            throw new IllegalArgumentException("Required argument \"file_name\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static OrderListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        OrderListFragmentArgs __result = new OrderListFragmentArgs();
        // No class loader or class check here. The generic get is cast by assignment, so a wrong
        // type surfaces as ClassCastException at this line.
        if (savedStateHandle.contains("type")) {
            OrderType type;
            type = savedStateHandle.get("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("file_name")) {
            String fileName;
            fileName = savedStateHandle.get("file_name");
            if (fileName == null) {
                throw new IllegalArgumentException("Argument \"file_name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("file_name", fileName);
        } else {
            throw new IllegalArgumentException("Required argument \"file_name\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Non-null for instances from the factories or the two-argument Builder, since both reject
     * null before storing.
     */
    @NonNull
    public OrderType getType() {
        return (OrderType) arguments.get("type");
    }

    @NonNull
    public String getFileName() {
        return (String) arguments.get("file_name");
    }
    /**
     * Keys absent from the map are skipped, though every construction path here puts both.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("type")) {
            OrderType type = (OrderType) arguments.get("type");
            // A null type takes the Parcelable branch, because Class.cast(null) returns null. A
            // non-null enum that is not Parcelable goes to putSerializable instead.
            if (Parcelable.class.isAssignableFrom(OrderType.class) || type == null) {
                __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
            } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
                __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
            } else {
                throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("file_name")) {
            __result.putString("file_name", (String) arguments.get("file_name"));
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("type")) {
            OrderType type = (OrderType) arguments.get("type");
            if (Parcelable.class.isAssignableFrom(OrderType.class) || type == null) {
                __result.set("type", (Parcelable) Parcelable.class.cast(type));
            } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
                __result.set("type", (Serializable) Serializable.class.cast(type));
            } else {
                throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("file_name")) {
            __result.set("file_name", (String) arguments.get("file_name"));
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
        OrderListFragmentArgs that = (OrderListFragmentArgs) object;

        // Presence is compared before value so that an absent key and a key mapped to null are
        // told apart.
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("file_name") != that.arguments.containsKey("file_name")) {
            return false;
        }
        return getFileName() != null ? getFileName().equals(that.getFileName()) : that.getFileName() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier fold starting at 1; with both values null the result is
        // (31*1+0)*31+0 = 961.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getFileName() != null ? getFileName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderListFragmentArgs{"
                + "type=" + getType()
                + ", fileName=" + getFileName()
                + "}";
    }

    /**
     * Starts from two validated values or from a copy of existing args; setters replace single
     * entries, and build snapshots the map so the builder can be reused.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();
        @SuppressWarnings("unchecked")
        public Builder(OrderType type, String fileName) {
            // type is validated and stored before fileName is checked, so a null type throws
            // without looking at fileName.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            if (fileName == null) {
                throw new IllegalArgumentException("Argument \"file_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("file_name", fileName);
        }

        public Builder(@NonNull OrderListFragmentArgs original) {
            // Copies entries only; setters called afterwards do not change original.
            this.arguments.putAll(original.arguments);
        }
        @NonNull
        public OrderListFragmentArgs build() {
            // Copies the map, so later setType or setFileName calls on this builder do not reach
            // the returned instance.
            OrderListFragmentArgs result = new OrderListFragmentArgs(arguments);
            return result;
        }
        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setType(@NonNull OrderType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            return this;
        }
        /**
         * Same null rule as the two-argument constructor; returns this for chaining.
         */
        public Builder setFileName(@NonNull String fileName) {
            if (fileName == null) {
                throw new IllegalArgumentException("Argument \"file_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("file_name", fileName);
            return this;
        }
        @SuppressWarnings("unchecked")
        @NonNull
        public OrderType getType() {
            // Reads the builder's own map, reflecting the latest setter call.
            return (OrderType) arguments.get("type");
        }
        @NonNull
        public String getFileName() {
            return (String) arguments.get("file_name");
        }
    }
}
