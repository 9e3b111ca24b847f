/*
 * Supplies the single navigation action from the debug screen to the debug record list, as an
 * argument-free ActionOnlyNavDirections built from its resource id.
 */
package com.dorraria.woordee.iol8.ui.debug;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorraria.woordee.iol8.R;

public class DebugFragmentDirections {
  private DebugFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDebugFragmentToDebugRecordListFragment() {
    return new ActionOnlyNavDirections(R.id.action_debugFragment_to_debugRecordListFragment);
  }
}
