/*
 * Carries the preview screen's six arguments in one raw map and converts them between Bundle,
 * SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle check each key in a
 * fixed order and copy its value in. toBundle and toSavedStateHandle write back only the keys the
 * map holds, so a round trip keeps absent keys absent. The Builder keeps its own map, filled from
 * existing args or from all six values, and build copies it into a new instance. equals, hashCode
 * and toString read every value through the getters.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dorraria.woordee.iol8.data.order.After;
import com.dorraria.woordee.iol8.data.order.CancelAfter;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the file preview screen under their bundle keys: url, file_name, after, order_id,
 * type and cancelAfter. All six are required keys; only url rejects a null value.
 */
public class PreViewFileFragmentArgs implements NavArgs {
  /**
   * Keyed by bundle key. Values are String, After, CancelAfter or a boxed Integer for type, and a
   * key may be present with a null value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; fromBundle and fromSavedStateHandle fill the map key by key.
   */
  private PreViewFileFragmentArgs() {
  }

  /**
   * Used only by Builder.build, to take a snapshot of the builder's map.
   */
  private PreViewFileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreViewFileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PreViewFileFragmentArgs __result = new PreViewFileFragmentArgs();
    // The class loader is set before reading so that After and CancelAfter can be rebuilt from the
    // bundle.
    bundle.setClassLoader(PreViewFileFragmentArgs.class.getClassLoader());
    // The first absent key throws, so for a bundle that lacks both url and type, the message names
    // url.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        // Thrown after containsKey succeeds, so a url present as null is reported differently from
        // an absent one.
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    // file_name must be present, but a present null is accepted; the screen then names the
    // download after the last path segment of the url.
    if (bundle.containsKey("file_name")) {
      String fileName;
      fileName = bundle.getString("file_name");
      __result.arguments.put("file_name", fileName);
    } else {
      throw new IllegalArgumentException("Required argument \"file_name\" is missing and does not have an android:defaultValue");
    }
    // The test is on the class, not the value, so it passes whenever After is Parcelable or
    // Serializable. bundle.get then returns the stored object as is, null included, and an object
    // of another type fails the cast with ClassCastException.
    if (bundle.containsKey("after")) {
      After after;
      if (Parcelable.class.isAssignableFrom(After.class) || Serializable.class.isAssignableFrom(After.class)) {
        after = (After) bundle.get("after");
      } else {
        // Thrown only if After implements neither interface; the result does not depend on the
        // bundle's contents.
        throw new UnsupportedOperationException(After.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("after", after);
    } else {
      throw new IllegalArgumentException("Required argument \"after\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("order_id")) {
      String orderId;
      // getString yields null both for a present null and for a value that is not a String;
      // order_id accepts both.
      orderId = bundle.getString("order_id");
      __result.arguments.put("order_id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      int type;
      // getInt returns 0 when the stored value is not an int, so a wrongly typed type is read as 0
      // rather than rejected.
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    // FeedbackHistoryFragment passes a null cancelAfter, which this branch accepts.
    if (bundle.containsKey("cancelAfter")) {
      CancelAfter cancelAfter;
      if (Parcelable.class.isAssignableFrom(CancelAfter.class) || Serializable.class.isAssignableFrom(CancelAfter.class)) {
        cancelAfter = (CancelAfter) bundle.get("cancelAfter");
      } else {
        throw new UnsupportedOperationException(CancelAfter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("cancelAfter", cancelAfter);
    } else {
      throw new IllegalArgumentException("Required argument \"cancelAfter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreViewFileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PreViewFileFragmentArgs __result = new PreViewFileFragmentArgs();
    // Same rules as fromBundle; the handle already holds objects, so no class loader is needed.
    if (savedStateHandle.contains("url")) {
      String url;
      // The generic get is cast to String at this assignment, so a value of another type under url
      // throws ClassCastException.
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("file_name")) {
      String fileName;
      fileName = savedStateHandle.get("file_name");
      __result.arguments.put("file_name", fileName);
    } else {
      throw new IllegalArgumentException("Required argument \"file_name\" is missing and does not have an android:defaultValue");
    }
    // No Parcelable or Serializable check is made here; the stored object is taken as is.
    if (savedStateHandle.contains("after")) {
      After after;
      after = savedStateHandle.get("after");
      __result.arguments.put("after", after);
    } else {
      throw new IllegalArgumentException("Required argument \"after\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("order_id")) {
      String orderId;
      orderId = savedStateHandle.get("order_id");
      __result.arguments.put("order_id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("type")) {
      int type;
      // Unboxing throws NullPointerException if the handle holds null under this key.
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cancelAfter")) {
      CancelAfter cancelAfter;
      cancelAfter = savedStateHandle.get("cancelAfter");
      __result.arguments.put("cancelAfter", cancelAfter);
    } else {
      throw new IllegalArgumentException("Required argument \"cancelAfter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    // Non-null for every instance, since each creation path rejects a null url.
    return (String) arguments.get("url");
  }

  /**
   * May be null; the preview then derives the file name from the url.
   */
  @SuppressWarnings("unchecked")
  public String getFileName() {
    return (String) arguments.get("file_name");
  }

  @SuppressWarnings("unchecked")
  public After getAfter() {
    // Returns null both for a stored null and for an absent key; equals compares presence
    // separately.
    return (After) arguments.get("after");
  }

  @SuppressWarnings("unchecked")
  public String getOrderId() {
    return (String) arguments.get("order_id");
  }

  /**
   * The ManuscriptTyp code of the file, not an OrderType.
   */
  @SuppressWarnings("unchecked")
  public int getType() {
    // Unboxes the stored Integer, which every creation path puts in, so no null reaches the
    // unboxing.
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public CancelAfter getCancelAfter() {
    return (CancelAfter) arguments.get("cancelAfter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if the map holds it, so an absent key stays absent instead of
    // becoming a null entry.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("file_name")) {
      String fileName = (String) arguments.get("file_name");
      __result.putString("file_name", fileName);
    }
    if (arguments.containsKey("after")) {
      After after = (After) arguments.get("after");
      // A null value takes the Parcelable branch, so the key stays present with a null value.
      if (Parcelable.class.isAssignableFrom(After.class) || after == null) {
        __result.putParcelable("after", (Parcelable) Parcelable.class.cast(after));
      } else if (Serializable.class.isAssignableFrom(After.class)) {
        // Reached only for a non-null value when After is Serializable but not Parcelable.
        __result.putSerializable("after", (Serializable) Serializable.class.cast(after));
      } else {
        throw new UnsupportedOperationException(After.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("order_id")) {
      String orderId = (String) arguments.get("order_id");
      __result.putString("order_id", orderId);
    }
    if (arguments.containsKey("type")) {
      // Written with putInt so that getInt in fromBundle reads back the same number.
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    }
    if (arguments.containsKey("cancelAfter")) {
      CancelAfter cancelAfter = (CancelAfter) arguments.get("cancelAfter");
      // Same branch order as for after, so a null cancelAfter is written as a present null key.
      if (Parcelable.class.isAssignableFrom(CancelAfter.class) || cancelAfter == null) {
        __result.putParcelable("cancelAfter", (Parcelable) Parcelable.class.cast(cancelAfter));
      } else if (Serializable.class.isAssignableFrom(CancelAfter.class)) {
        __result.putSerializable("cancelAfter", (Serializable) Serializable.class.cast(cancelAfter));
      } else {
        throw new UnsupportedOperationException(CancelAfter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Produces the handle that fromSavedStateHandle reads, with the same keys and the same
    // presence rules as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("file_name")) {
      String fileName = (String) arguments.get("file_name");
      __result.set("file_name", fileName);
    }
    if (arguments.containsKey("after")) {
      After after = (After) arguments.get("after");
      if (Parcelable.class.isAssignableFrom(After.class) || after == null) {
        // The Parcelable and Serializable casts only set the static type handed to the generic
        // set; both branches store the same object.
        __result.set("after", (Parcelable) Parcelable.class.cast(after));
      } else if (Serializable.class.isAssignableFrom(After.class)) {
        __result.set("after", (Serializable) Serializable.class.cast(after));
      } else {
        throw new UnsupportedOperationException(After.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("order_id")) {
      String orderId = (String) arguments.get("order_id");
      __result.set("order_id", orderId);
    }
    if (arguments.containsKey("type")) {
      // Stored boxed; fromSavedStateHandle unboxes it back into an int.
      int type = (int) arguments.get("type");
      __result.set("type", type);
    }
    if (arguments.containsKey("cancelAfter")) {
      CancelAfter cancelAfter = (CancelAfter) arguments.get("cancelAfter");
      if (Parcelable.class.isAssignableFrom(CancelAfter.class) || cancelAfter == null) {
        __result.set("cancelAfter", (Parcelable) Parcelable.class.cast(cancelAfter));
      } else if (Serializable.class.isAssignableFrom(CancelAfter.class)) {
        __result.set("cancelAfter", (Serializable) Serializable.class.cast(cancelAfter));
      } else {
        throw new UnsupportedOperationException(CancelAfter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes, so an instance of a subclass never equals one of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    // The getClass check above means this cast cannot fail.
    PreViewFileFragmentArgs that = (PreViewFileFragmentArgs) object;
    // Presence is compared before each value, so an absent key differs from a key holding null.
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
    // Compared as a primitive int, which unboxes; instances built by fromBundle,
    // fromSavedStateHandle or the Builder always hold it.
    if (getType() != that.getType()) {
      return false;
    }
    if (arguments.containsKey("cancelAfter") != that.arguments.containsKey("cancelAfter")) {
      return false;
    }
    if (getCancelAfter() != null ? !getCancelAfter().equals(that.getCancelAfter()) : that.getCancelAfter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each value with factor 31 in key order, so swapping the url and
    // file_name strings changes the hash.
    int result = 1;
    // Only values are hashed, so an absent key and a key holding null both add 0. equals still
    // tells them apart, which the hash contract allows.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getFileName() != null ? getFileName().hashCode() : 0);
    result = 31 * result + (getAfter() != null ? getAfter().hashCode() : 0);
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    // type adds its raw int. For example, args that differ only in type 1 versus 2 end with hashes
    // 31 apart, wrapping on overflow.
    result = 31 * result + getType();
    result = 31 * result + (getCancelAfter() != null ? getCancelAfter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent and null values both print as null.
    return "PreViewFileFragmentArgs{"
        + "url=" + getUrl()
        + ", fileName=" + getFileName()
        + ", after=" + getAfter()
        + ", orderId=" + getOrderId()
        + ", type=" + getType()
        + ", cancelAfter=" + getCancelAfter()
        + "}";
  }

  /**
   * Mutable builder; build() copies the map, so one builder can produce several independent args.
   * Only url is checked for null.
   */
  public static final class Builder {
    /**
     * Independent of any args it builds; setters change only this map.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PreViewFileFragmentArgs original) {
      // Copies the entries, so setters on this builder do not change original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts all six keys, so args built from this constructor hold every key, including those given
     * null.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url, String fileName, After after, String orderId, int type,
        CancelAfter cancelAfter) {
      // @NonNull does not stop a null at run time, so url is checked here and in setUrl.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      this.arguments.put("file_name", fileName);
      this.arguments.put("after", after);
      this.arguments.put("order_id", orderId);
      this.arguments.put("type", type);
      this.arguments.put("cancelAfter", cancelAfter);
    }

    @NonNull
    public PreViewFileFragmentArgs build() {
      // Each call snapshots the current map, so setters called between two build calls affect only
      // the second result.
      PreViewFileFragmentArgs result = new PreViewFileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFileName(String fileName) {
      // A null is stored as a present key, which equals treats differently from an absent one.
      this.arguments.put("file_name", fileName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAfter(After after) {
      this.arguments.put("after", after);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderId(String orderId) {
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(int type) {
      // Boxed to Integer in the map; getType unboxes it back.
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCancelAfter(CancelAfter cancelAfter) {
      // No null check; a null is stored as a present key.
      this.arguments.put("cancelAfter", cancelAfter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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

    @SuppressWarnings("unchecked")
    public int getType() {
      // Unboxes like the outer getType; both constructors put type, so a builder always holds it.
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public CancelAfter getCancelAfter() {
      return (CancelAfter) arguments.get("cancelAfter");
    }
  }
}
