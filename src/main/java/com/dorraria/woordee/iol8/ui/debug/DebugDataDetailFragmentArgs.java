/*
 * Carries the detail page's one argument, the string under key "data", between a Bundle or
 * SavedStateHandle and typed access. fromBundle and fromSavedStateHandle each start from the
 * private no-arg constructor and fill the map or throw, while Builder copies or sets a map and
 * hands it to the private map constructor. getData, toBundle, toSavedStateHandle, equals, hashCode
 * and toString all read that same map, so every path that builds an instance leaves a non-null
 * data in it.
 */
package com.dorraria.woordee.iol8.ui.debug;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the debug detail page; the single key "data" holds the record JSON and is required
 * and non-null.
 */
public class DebugDataDetailFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value, and "data" is the only key used. It is filled at construction,
   * and no instance method writes to it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private DebugDataDetailFragmentArgs() {
  }

  private DebugDataDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DebugDataDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DebugDataDetailFragmentArgs __result = new DebugDataDetailFragmentArgs();
    // Gives the bundle this class's loader before any value is read from it.
    bundle.setClassLoader(DebugDataDetailFragmentArgs.class.getClassLoader());
    // An absent key and a present key with a null value throw different messages, so a caller can
    // tell which of the two happened.
    if (bundle.containsKey("data")) {
      String data;
      data = bundle.getString("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DebugDataDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DebugDataDetailFragmentArgs __result = new DebugDataDetailFragmentArgs();
    // Same rules as fromBundle: a missing key or a null value throws.
    if (savedStateHandle.contains("data")) {
      String data;
      // get is generic, so the value is cast to String on assignment, and a non-String value under
      // "data" fails there.
      data = savedStateHandle.get("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getData() {
    // Returns the stored value with no check; on an instance from the factories or a Builder it is
    // never null.
    return (String) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey test keeps an absent key out of the bundle instead of writing a null string;
    // on the instances built here the key is always present.
    if (arguments.containsKey("data")) {
      String data = (String) arguments.get("data");
      __result.putString("data", data);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      String data = (String) arguments.get("data");
      __result.set("data", data);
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
    DebugDataDetailFragmentArgs that = (DebugDataDetailFragmentArgs) object;
    // Compares key presence first, then the values with null handled on both sides. Two instances
    // holding the same string are equal whichever factory made them.
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds 31 times the data hash, or 0 for null, so equal strings give equal
    // hashes, as equals requires.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DebugDataDetailFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  /**
   * Starts either from an existing instance or from a data string, then allows setData before
   * build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DebugDataDetailFragmentArgs original) {
      // putAll copies the entries into the builder's own map, so later setData calls leave
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public DebugDataDetailFragmentArgs build() {
      // The private constructor copies the map again, so a later setData on this builder does not
      // change an instance already built.
      DebugDataDetailFragmentArgs result = new DebugDataDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setData(@NonNull String data) {
      // The same null rule as the String constructor, so data stays non-null through any number of
      // calls.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getData() {
      return (String) arguments.get("data");
    }
  }
}
