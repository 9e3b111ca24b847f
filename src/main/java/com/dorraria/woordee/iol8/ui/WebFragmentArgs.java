/*
 * Holds the one required web_url string for the web screen and moves it between a Bundle or
 * SavedStateHandle and typed access. fromBundle and fromSavedStateHandle read the value and throw
 * IllegalArgumentException if the key is absent or holds null. The Builder makes new instances
 * from a URL or from an existing instance. Every value lives in one map keyed by the argument
 * name, which toBundle, toSavedStateHandle, equals and hashCode all read back.
 */
package com.dorraria.woordee.iol8.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; a factory or the Builder fills it once, and no method here
   * changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @SuppressLint("WrongConstant")
  private WebFragmentArgs(HashMap<String, Object> argumentsMap) {
    // Copies the builder's map, so later changes to the builder do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("WrongConstant")
  private WebFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebFragmentArgs __result = new WebFragmentArgs();
    // The loader is set before the first read, so any values unparcelled from the bundle resolve
    // against the app's classes.
    bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both fail, each with its own message; there is no
    // default value.
    if (bundle.containsKey("web_url")) {
      String webUrl;
      webUrl = bundle.getString("web_url");
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("web_url", webUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"web_url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    WebFragmentArgs __result = new WebFragmentArgs();
    if (savedStateHandle.contains("web_url")) {
      String webUrl;
      webUrl = savedStateHandle.get("web_url");
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("web_url", webUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"web_url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWebUrl() {
    // Unchecked cast; every factory and builder path stores a String here, so the URL comes back
    // exactly as it was given.
    return (String) arguments.get("web_url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, which holds for every instance the factories or
    // Builder make; an absent key would give an empty bundle rather than a null entry.
    if (arguments.containsKey("web_url")) {
      String webUrl = (String) arguments.get("web_url");
      __result.putString("web_url", webUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("web_url")) {
      String webUrl = (String) arguments.get("web_url");
      __result.set("web_url", webUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebFragmentArgs that = (WebFragmentArgs) object;
    // Checks that both sides have or lack the key before comparing values, and then treats two
    // null URLs as equal.
    if (arguments.containsKey("web_url") != that.arguments.containsKey("web_url")) {
      return false;
    }
    if (getWebUrl() != null ? !getWebUrl().equals(that.getWebUrl()) : that.getWebUrl() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Only the URL feeds the hash, matching equals: a null URL gives 31, otherwise the result is
    // 31 plus the string's hash.
    result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "WebFragmentArgs{"
        + "webUrl=" + getWebUrl()
        + "}";
  }

  /**
   * Start from a URL or copy an existing instance, optionally replace the URL with setWebUrl, then
   * call build.
   */
  public static final class Builder {
    @NonNull
    private final HashMap<String, Object> arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("WrongConstant")
    public Builder(@NonNull WebFragmentArgs original) {
      // Copies the original's map, so edits made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("WrongConstant")
    public Builder(@NonNull String webUrl) {
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("web_url", webUrl);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WebFragmentArgs build() {
      WebFragmentArgs result = new WebFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWebUrl(@NonNull String webUrl) {
      // Rejects null at run time as well as by annotation, keeping the same non-null rule that
      // fromBundle enforces.
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("web_url", webUrl);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getWebUrl() {
      return (String) arguments.get("web_url");
    }
  }
}
