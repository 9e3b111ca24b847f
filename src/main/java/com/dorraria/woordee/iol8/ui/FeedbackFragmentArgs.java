/*
 * Holds the four navigation arguments of the feedback screen in one untyped map: feedbackType,
 * after_id, order_id and after_type. Each key in the map is the same string used in the Bundle and
 * the SavedStateHandle. fromBundle and fromSavedStateHandle check that each key is present and,
 * where required, non-null, then fill the map; they store "50" for after_type when that key is
 * absent. The typed getters read the map back, and toBundle and toSavedStateHandle write it out
 * again under the same keys, so a round trip keeps the values. The Builder fills its own map, and
 * build copies that map into a new instance.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dorraria.woordee.iol8.data.order.FeedbackType;

import java.io.Serializable;
import java.util.HashMap;

public class FeedbackFragmentArgs implements NavArgs {
  /**
   * Values are a FeedbackType or Strings. Because the map is raw, each getter casts on read, so a
   * value of the wrong type under a key fails only at that getter.
   */
  private final HashMap arguments = new HashMap();

  private FeedbackFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so setters called on a Builder after
   * build() do not change this instance.
   */
  private FeedbackFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FeedbackFragmentArgs fromBundle(Bundle bundle) {
    FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
    // Set before any read so that bundle.get can unmarshal the FeedbackType value with the app's
    // classes.
    bundle.setClassLoader(FeedbackFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("feedbackType")) {
      // The test is on the declared class, not on the stored value, so it gives the same result on
      // every call. Only a FeedbackType that is neither Parcelable nor Serializable reaches the
      // exception.
      if (Parcelable.class.isAssignableFrom(FeedbackType.class) || Serializable.class.isAssignableFrom(FeedbackType.class)) {
        FeedbackType feedbackType = (FeedbackType) bundle.get("feedbackType");
        // A key that is present but holds null is rejected. As a result, every instance returned
        // from here holds a non-null feedbackType.
        if (feedbackType == null) {
          throw new IllegalArgumentException("Argument \"feedbackType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("feedbackType", feedbackType);
      } else {
        throw new UnsupportedOperationException(FeedbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"feedbackType\" is missing and does not have an android:defaultValue");
    }
    // Unlike feedbackType, after_id and order_id must be present but may be null: getString
    // returns whatever was stored, and a null is kept as is.
    if (bundle.containsKey("after_id")) {
      String afterId = bundle.getString("after_id");
      __result.arguments.put("after_id", afterId);
    } else {
      throw new IllegalArgumentException("Required argument \"after_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("order_id")) {
      String orderId = bundle.getString("order_id");
      __result.arguments.put("order_id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    // after_type is optional, but an explicit null is rejected. Example: a bundle holding only
    // feedbackType, after_id and order_id gives an instance whose getAfterType() returns "50".
    if (bundle.containsKey("after_type")) {
      String afterType = bundle.getString("after_type");
      if (afterType == null) {
        throw new IllegalArgumentException("Argument \"after_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("after_type", afterType);
    } else {
      __result.arguments.put("after_type", "50");
    }
    return __result;
  }

  /**
   * Applies the same rules as fromBundle. feedbackType must be present and non-null, after_id and
   * order_id must be present but may be null, and after_type defaults to "50" but must be non-null
   * when given.
   */
  @SuppressWarnings("unchecked")
  public static FeedbackFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
    if (savedStateHandle.contains("feedbackType")) {
      // The generic get is assigned to FeedbackType, so a value of another type under this key
      // throws ClassCastException here.
      FeedbackType feedbackType = savedStateHandle.get("feedbackType");
      if (feedbackType == null) {
        throw new IllegalArgumentException("Argument \"feedbackType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("feedbackType", feedbackType);
    } else {
      throw new IllegalArgumentException("Required argument \"feedbackType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("after_id")) {
      String afterId = savedStateHandle.get("after_id");
      __result.arguments.put("after_id", afterId);
    } else {
      throw new IllegalArgumentException("Required argument \"after_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("order_id")) {
      String orderId = savedStateHandle.get("order_id");
      __result.arguments.put("order_id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("after_type")) {
      String afterType = savedStateHandle.get("after_type");
      if (afterType == null) {
        throw new IllegalArgumentException("Argument \"after_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("after_type", afterType);
    } else {
      __result.arguments.put("after_type", "50");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public FeedbackType getFeedbackType() {
    // Every construction path either stores a non-null feedbackType or throws, so this returns a
    // non-null value.
    return (FeedbackType) arguments.get("feedbackType");
  }

  public String getAfterId() {
    // May return null, because every construction path accepts a null after_id; the same holds for
    // order_id below.
    return (String) arguments.get("after_id");
  }

  public String getOrderId() {
    return (String) arguments.get("order_id");
  }

  public String getAfterType() {
    // Instances from fromBundle or fromSavedStateHandle always hold a value here, at least "50".
    // An instance built from the three-argument Builder without setAfterType has no after_type
    // entry, so this returns null.
    return (String) arguments.get("after_type");
  }

  /**
   * Writes only the keys present in the map, except after_type, which is written as "50" when
   * absent. So a bundle made from a Builder result without setAfterType still carries after_type
   * "50" when read back.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("feedbackType")) {
      FeedbackType feedbackType = (FeedbackType) arguments.get("feedbackType");
      // The Parcelable branch is taken when the declared class is Parcelable, or when the value is
      // null, since casting null to either interface succeeds. Otherwise the value goes through
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(FeedbackType.class) || feedbackType == null) {
        __result.putParcelable("feedbackType", (Parcelable) Parcelable.class.cast(feedbackType));
      } else if (Serializable.class.isAssignableFrom(FeedbackType.class)) {
        __result.putSerializable("feedbackType", (Serializable) Serializable.class.cast(feedbackType));
      } else {
        throw new UnsupportedOperationException(FeedbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("after_id")) {
      String afterId = (String) arguments.get("after_id");
      __result.putString("after_id", afterId);
    }
    if (arguments.containsKey("order_id")) {
      String orderId = (String) arguments.get("order_id");
      __result.putString("order_id", orderId);
    }
    if (arguments.containsKey("after_type")) {
      String afterType = (String) arguments.get("after_type");
      __result.putString("after_type", afterType);
    } else {
      __result.putString("after_type", "50");
    }
    return __result;
  }

  /**
   * Mirrors toBundle on a fresh SavedStateHandle, using the same keys, the same branch choice for
   * feedbackType and the same "50" fill-in for a missing after_type.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("feedbackType")) {
      FeedbackType feedbackType = (FeedbackType) arguments.get("feedbackType");
      if (Parcelable.class.isAssignableFrom(FeedbackType.class) || feedbackType == null) {
        __result.set("feedbackType", (Parcelable) Parcelable.class.cast(feedbackType));
      } else if (Serializable.class.isAssignableFrom(FeedbackType.class)) {
        __result.set("feedbackType", (Serializable) Serializable.class.cast(feedbackType));
      } else {
        throw new UnsupportedOperationException(FeedbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("after_id")) {
      String afterId = (String) arguments.get("after_id");
      __result.set("after_id", afterId);
    }
    if (arguments.containsKey("order_id")) {
      String orderId = (String) arguments.get("order_id");
      __result.set("order_id", orderId);
    }
    if (arguments.containsKey("after_type")) {
      String afterType = (String) arguments.get("after_type");
      __result.set("after_type", afterType);
    } else {
      __result.set("after_type", "50");
    }
    return __result;
  }

  /**
   * Equal when, for each of the four keys, both maps contain it or both lack it, and the stored
   * values are equal or both null. Example: a Builder result without setAfterType is not equal to
   * the same arguments passed through toBundle and fromBundle, because the second holds "50" under
   * after_type.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FeedbackFragmentArgs that = (FeedbackFragmentArgs) object;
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
    if (arguments.containsKey("after_type") != that.arguments.containsKey("after_type")) {
      return false;
    }
    if (getAfterType() != null ? !getAfterType().equals(that.getAfterType()) : that.getAfterType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the four getter values with the multiplier 31, counting null as 0. Key presence is
   * not hashed, which still gives equal instances equal hashes because equal instances hold equal
   * values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFeedbackType() != null ? getFeedbackType().hashCode() : 0);
    result = 31 * result + (getAfterId() != null ? getAfterId().hashCode() : 0);
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getAfterType() != null ? getAfterType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackFragmentArgs{"
        + "feedbackType=" + getFeedbackType()
        + ", afterId=" + getAfterId()
        + ", orderId=" + getOrderId()
        + ", afterType=" + getAfterType()
        + "}";
  }

  /**
   * Staging map for the arguments. Start from the three values that have no default, or from a
   * copy of an existing instance, change values with the setters, then call build. after_type
   * stays absent until setAfterType is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Only feedbackType is checked for null; afterId and orderId are stored as given, null
     * included.
     */
    public Builder(FeedbackType feedbackType, String afterId, String orderId) {
      if (feedbackType == null) {
        throw new IllegalArgumentException("Argument \"feedbackType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedbackType", feedbackType);
      this.arguments.put("after_id", afterId);
      this.arguments.put("order_id", orderId);
    }

    /**
     * Copies the entries of original, so setters on this builder leave original unchanged.
     */
    public Builder(FeedbackFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public FeedbackFragmentArgs build() {
      FeedbackFragmentArgs result = new FeedbackFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFeedbackType(@NonNull FeedbackType feedbackType) {
      if (feedbackType == null) {
        throw new IllegalArgumentException("Argument \"feedbackType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedbackType", feedbackType);
      return this;
    }

    @NonNull
    public Builder setAfterId(String afterId) {
      this.arguments.put("after_id", afterId);
      return this;
    }

    @NonNull
    public Builder setOrderId(String orderId) {
      this.arguments.put("order_id", orderId);
      return this;
    }

    /**
     * Rejects null, so a builder never holds a null after_type, though it may hold none at all.
     */
    @NonNull
    public Builder setAfterType(@NonNull String afterType) {
      if (afterType == null) {
        throw new IllegalArgumentException("Argument \"after_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("after_type", afterType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeedbackType getFeedbackType() {
      return (FeedbackType) arguments.get("feedbackType");
    }

    public String getAfterId() {
      return (String) arguments.get("after_id");
    }

    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @NonNull
    public String getAfterType() {
      return (String) arguments.get("after_type");
    }
  }
}
