/*
 * Builds the navigation action from the debug record list to the detail page. The static factory
 * creates an action object whose map holds the data string, and setData may replace that string
 * before the action is handed to navigation. The navigation library reads getActionId and
 * getArguments to perform the move, and the detail page reads the same "data" key back through
 * DebugDataDetailFragmentArgs.
 */
package com.dorraria.woordee.iol8.ui.debug;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorraria.woordee.iol8.R;

import java.util.HashMap;

/**
 * The record list has one outgoing action, to the detail page, carrying the record as JSON. The
 * debug graph has no global actions, so there is nothing to forward.
 */
public class DebugRecordListFragmentDirections {
  private DebugRecordListFragmentDirections() {
  }

  @NonNull
  public static ActionDebugRecordListFragmentToDebugDataDetailFragment actionDebugRecordListFragmentToDebugDataDetailFragment(
      @NonNull String data) {
    // Each call returns a new action object, so setData on one does not affect another.
    return new ActionDebugRecordListFragmentToDebugDataDetailFragment(data);
  }

  /**
   * Local action to the detail page with a single required data argument.
   */
  public static class ActionDebugRecordListFragmentToDebugDataDetailFragment implements NavDirections {
    /**
     * Maps argument name to value. Only "data" is stored, and the constructor and setData are its
     * only writers.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDebugRecordListFragmentToDebugDataDetailFragment(@NonNull String data) {
      // The null check matches DebugDataDetailFragmentArgs.fromBundle, which rejects a null data.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDebugRecordListFragmentToDebugDataDetailFragment setData(@NonNull String data) {
      // The same null rule as the constructor, so data stays non-null however often it is
      // replaced.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, since the constructor puts data.
      if (arguments.containsKey("data")) {
        String data = (String) arguments.get("data");
        // Written under "data", the key DebugDataDetailFragmentArgs.fromBundle reads.
        __result.putString("data", data);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Names the action in the navigation graph, which holds the destination and options.
      return R.id.action_debugRecordListFragment_to_debugDataDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getData() {
      return (String) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDebugRecordListFragmentToDebugDataDetailFragment that = (ActionDebugRecordListFragmentToDebugDataDetailFragment) object;
      // Both the data and the action id must match. The id here is a constant, so in practice
      // equality comes down to the data string.
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      // Folds the action id in after the data hash: with h the hash of the data, the result is 31
      // * (31 + h) + the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDebugRecordListFragmentToDebugDataDetailFragment(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
