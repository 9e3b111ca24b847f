/*
 * Carries the one required navigation argument, a non-null File under the key "selectFile",
 * between a Bundle or SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read
 * that key into a private HashMap and throw IllegalArgumentException when it is absent or null,
 * and toBundle and toSavedStateHandle write it back out. Builder keeps its own map, so a caller
 * can start from a file or from an existing instance, swap the file, and call build to get a fresh
 * copy. Equality, hash and text form depend on the file alone.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class PlaceOrderFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; every construction path leaves exactly one non-null File under
   * "selectFile", so getSelectFile never returns null.
   */
  private final HashMap arguments = new HashMap();

  private PlaceOrderFragmentArgs() {
  }

  private PlaceOrderFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so a Builder edited after build() does not change this instance; the File
    // objects themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlaceOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlaceOrderFragmentArgs __result = new PlaceOrderFragmentArgs();
    // Lets the Bundle unmarshal app-defined types with this app's class loader before any value is
    // read.
    bundle.setClassLoader(PlaceOrderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectFile")) {
      // java.io.File implements Serializable, so this test passes and the stored value is cast
      // straight to File.
      if (Parcelable.class.isAssignableFrom(File.class) || Serializable.class.isAssignableFrom(File.class)) {
        File selectFile = (File) bundle.get("selectFile");
        if (selectFile == null) {
          throw new IllegalArgumentException("Argument \"selectFile\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selectFile", selectFile);
      } else {
        throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selectFile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlaceOrderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlaceOrderFragmentArgs __result = new PlaceOrderFragmentArgs();
    if (savedStateHandle.contains("selectFile")) {
      // The generic get is cast to File on assignment, so a value of another type under this key
      // fails with ClassCastException.
      File selectFile = savedStateHandle.get("selectFile");
      if (selectFile == null) {
        throw new IllegalArgumentException("Argument \"selectFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectFile", selectFile);
    } else {
      throw new IllegalArgumentException("Required argument \"selectFile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public File getSelectFile() {
    return (File) arguments.get("selectFile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectFile")) {
      File selectFile = (File) arguments.get("selectFile");
      // File implements Serializable but not Parcelable, so a non-null file is stored with
      // putSerializable; the Parcelable branch only covers a null value.
      if (Parcelable.class.isAssignableFrom(File.class) || selectFile == null) {
        __result.putParcelable("selectFile", (Parcelable) Parcelable.class.cast(selectFile));
      } else if (Serializable.class.isAssignableFrom(File.class)) {
        __result.putSerializable("selectFile", (Serializable) Serializable.class.cast(selectFile));
      } else {
        throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectFile")) {
      File selectFile = (File) arguments.get("selectFile");
      // Same type choice as toBundle; the value goes under the same key that fromSavedStateHandle
      // reads.
      if (Parcelable.class.isAssignableFrom(File.class) || selectFile == null) {
        __result.set("selectFile", (Parcelable) Parcelable.class.cast(selectFile));
      } else if (Serializable.class.isAssignableFrom(File.class)) {
        __result.set("selectFile", (Serializable) Serializable.class.cast(selectFile));
      } else {
        throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlaceOrderFragmentArgs that = (PlaceOrderFragmentArgs) object;
    if (arguments.containsKey("selectFile") != that.arguments.containsKey("selectFile")) {
      return false;
    }
    if (getSelectFile() != null ? !getSelectFile().equals(that.getSelectFile()) : that.getSelectFile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the file contributes: with file hash h the result is 31 * 1 + h, that is 31 + h, which
    // matches equals comparing only the file.
    result = 31 * result + (getSelectFile() != null ? getSelectFile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlaceOrderFragmentArgs{"
        + "selectFile=" + getSelectFile()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PlaceOrderFragmentArgs original) {
      // Starts from a copy of the other instance's map, so later setSelectFile calls leave that
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull File selectFile) {
      if (selectFile == null) {
        throw new IllegalArgumentException("Argument \"selectFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectFile", selectFile);
    }

    @NonNull
    public PlaceOrderFragmentArgs build() {
      PlaceOrderFragmentArgs result = new PlaceOrderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectFile(@NonNull File selectFile) {
      if (selectFile == null) {
        throw new IllegalArgumentException("Argument \"selectFile\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier file and returns this so calls can be chained before build().
      this.arguments.put("selectFile", selectFile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public File getSelectFile() {
      return (File) arguments.get("selectFile");
    }
  }
}
