/*
 * Reads, stores and writes the single after_id argument of the feedback history screen. fromBundle
 * and fromSavedStateHandle require the key to be present and non-null. toBundle and
 * toSavedStateHandle write it back under the same key. The Builder offers a copy-then-edit path
 * that keeps the same non-null rule.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedbackHistoryFragmentArgs implements NavArgs {
  /**
   * Keyed by "after_id". Every construction path rejects a null value, so getAfterId always
   * returns a non-null string.
   */
  private final HashMap arguments = new HashMap();

  private FeedbackHistoryFragmentArgs() {
  }

  private FeedbackHistoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FeedbackHistoryFragmentArgs fromBundle(Bundle bundle) {
    FeedbackHistoryFragmentArgs __result = new FeedbackHistoryFragmentArgs();
    // Set before the read so that the bundle unmarshals its contents with the app's classes.
    bundle.setClassLoader(FeedbackHistoryFragmentArgs.class.getClassLoader());
    // A missing key and a stored null both throw IllegalArgumentException, but with different
    // messages, so the two cases can be told apart.
    if (bundle.containsKey("after_id")) {
      String afterId;
      afterId = bundle.getString("after_id");
      if (afterId == null) {
        throw new IllegalArgumentException("Argument \"after_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("after_id", afterId);
    } else {
      throw new IllegalArgumentException("Required argument \"after_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FeedbackHistoryFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FeedbackHistoryFragmentArgs __result = new FeedbackHistoryFragmentArgs();
    if (savedStateHandle.contains("after_id")) {
      String afterId;
      // The generic get is assigned to String, so a non-String value under this key throws
      // ClassCastException here rather than later.
      afterId = savedStateHandle.get("after_id");
      if (afterId == null) {
        throw new IllegalArgumentException("Argument \"after_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("after_id", afterId);
    } else {
      throw new IllegalArgumentException("Required argument \"after_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAfterId() {
    return (String) arguments.get("after_id");
  }

  /**
   * The key check always passes for instances of this class, so the returned bundle always
   * contains after_id.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("after_id")) {
      String afterId = (String) arguments.get("after_id");
      __result.putString("after_id", afterId);
    }
    return __result;
  }

  /**
   * Puts the same content as toBundle into a new SavedStateHandle, which fromSavedStateHandle can
   * read back into an equal instance.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("after_id")) {
      String afterId = (String) arguments.get("after_id");
      __result.set("after_id", afterId);
    }
    return __result;
  }

  /**
   * Compares presence and then value of after_id. Presence always matches for instances of this
   * class, so two instances are equal exactly when their after_id strings are equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FeedbackHistoryFragmentArgs that = (FeedbackHistoryFragmentArgs) object;
    if (arguments.containsKey("after_id") != that.arguments.containsKey("after_id")) {
      return false;
    }
    if (getAfterId() != null ? !getAfterId().equals(that.getAfterId()) : that.getAfterId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAfterId() != null ? getAfterId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackHistoryFragmentArgs{"
        + "afterId=" + getAfterId()
        + "}";
  }

  /**
   * Start either from an existing instance, copying its map, or from a non-null after_id. build
   * copies this map into the new instance, so later setAfterId calls do not reach it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FeedbackHistoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String afterId) {
      if (afterId == null) {
        throw new IllegalArgumentException("Argument \"after_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("after_id", afterId);
    }

    @SuppressWarnings("unchecked")
    public FeedbackHistoryFragmentArgs build() {
      FeedbackHistoryFragmentArgs result = new FeedbackHistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAfterId(@NonNull String afterId) {
      if (afterId == null) {
        throw new IllegalArgumentException("Argument \"after_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("after_id", afterId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAfterId() {
      return (String) arguments.get("after_id");
    }
  }
}
