/*
 * Holds the single afterId argument of the order-cancel detail screen and converts it to and from
 * a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the value into a
 * private map and throw if the key is absent. toBundle and toSavedStateHandle write it back under
 * the same key, so a round trip yields an equal object. The nested Builder assembles the map by
 * hand and copies it into a new instance on build.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderCancelDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OrderCancelDetailFragmentArgs() {
  }

  /**
   * Copies the given map, so later changes to a Builder do not affect the built instance.
   */
  private OrderCancelDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OrderCancelDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderCancelDetailFragmentArgs __result = new OrderCancelDetailFragmentArgs();
    // Sets this class's loader on the Bundle before reading, so unparceled values resolve against
    // the app's classes.
    bundle.setClassLoader(OrderCancelDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("afterId")) {
      String afterId;
      // Only the presence of the key is checked; a key stored with a null value yields a null
      // afterId.
      afterId = bundle.getString("afterId");
      __result.arguments.put("afterId", afterId);
    } else {
      throw new IllegalArgumentException("Required argument \"afterId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static OrderCancelDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderCancelDetailFragmentArgs __result = new OrderCancelDetailFragmentArgs();
    if (savedStateHandle.contains("afterId")) {
      String afterId;
      afterId = savedStateHandle.get("afterId");
      __result.arguments.put("afterId", afterId);
    } else {
      throw new IllegalArgumentException("Required argument \"afterId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getAfterId() {
    return (String) arguments.get("afterId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if the map has it; instances from fromBundle, fromSavedStateHandle or
    // either Builder constructor always do.
    if (arguments.containsKey("afterId")) {
      String afterId = (String) arguments.get("afterId");
      __result.putString("afterId", afterId);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("afterId")) {
      String afterId = (String) arguments.get("afterId");
      __result.set("afterId", afterId);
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
    OrderCancelDetailFragmentArgs that = (OrderCancelDetailFragmentArgs) object;
    if (arguments.containsKey("afterId") != that.arguments.containsKey("afterId")) {
      return false;
    }
    // Null-safe comparison: two null afterIds are equal, and a null never equals a non-null.
    if (getAfterId() != null ? !getAfterId().equals(that.getAfterId()) : that.getAfterId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null afterId the result is 31*1+0 = 31; otherwise it is 31 plus the string's hash.
    result = 31 * result + (getAfterId() != null ? getAfterId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderCancelDetailFragmentArgs{"
        + "afterId=" + getAfterId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(OrderCancelDetailFragmentArgs original) {
      // Starts from a copy of the original's map, so setters on the builder never change the
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String afterId) {
      // This does not reject null.
      this.arguments.put("afterId", afterId);
    }

    @NonNull
    public OrderCancelDetailFragmentArgs build() {
      OrderCancelDetailFragmentArgs result = new OrderCancelDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAfterId(@NonNull String afterId) {
      this.arguments.put("afterId", afterId);
      return this;
    }

    @NonNull
    public String getAfterId() {
      return (String) arguments.get("afterId");
    }
  }
}
