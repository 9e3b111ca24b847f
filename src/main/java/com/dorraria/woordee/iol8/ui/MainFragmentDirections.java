/*
 * Supplies the navigation actions available from the main screen. Two actions belong to this
 * screen. One goes to the person screen with no arguments. The other goes to the place-order
 * screen and carries a required selectFile argument in a nested NavDirections class. The remaining
 * methods forward unchanged to the NavGraphDirections global actions. The nested class keeps its
 * argument in a name-to-value map and turns it into a Bundle only when getArguments is called, so
 * the File set last before navigating is the one delivered.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorraria.woordee.iol8.NavGraphDirections;
import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.data.order.After;
import com.dorraria.woordee.iol8.data.order.CancelAfter;
import com.dorraria.woordee.iol8.data.order.FeedbackType;
import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds;
import com.dorraria.woordee.iol8.data.order.OrderItemData;
import com.dorraria.woordee.iol8.data.order.OrderPayParam;
import com.dorraria.woordee.iol8.data.order.OrderType;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMainFragmentToPersonFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_personFragment);
  }

  @NonNull
  public static ActionMainFragmentToPlaceOrderFragment actionMainFragmentToPlaceOrderFragment(
      @NonNull File file) {
    // The File is null-checked and stored by the nested constructor; callers may replace it with
    // setSelectFile before navigating.
    return new ActionMainFragmentToPlaceOrderFragment(file);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(
      @NonNull OrderType type, @NonNull String fileName) {
    return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      @NonNull String webUrl) {
    return NavGraphDirections.actionGlobalWebFragment(webUrl);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
      @NonNull FeedbackType feedbackType, @NonNull String afterId, @NonNull String orderId) {
    return NavGraphDirections.actionGlobalFeedbackFragment(feedbackType, afterId, orderId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull OrderItemData orderItem, int orderCouponAmount, @NonNull String orderId,
      @NonNull OrderCouponCardIds orderCouponIds) {
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderItem, orderCouponAmount, orderId, orderCouponIds);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(
      @NonNull String url, @NonNull String fileName, @Nullable After after,
      @Nullable String orderId, int type, @Nullable CancelAfter cancelAfter) {
    return NavGraphDirections.actionGlobalPreViewFileFragment(url, fileName, after, orderId, type, cancelAfter);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(
      @NonNull String afterId) {
    return NavGraphDirections.actionGlobalFeedbackHistoryFragment(afterId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(
      @NonNull OrderPayParam orderPayParam) {
    return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
  }

  public static class ActionMainFragmentToPlaceOrderFragment implements NavDirections {
    /**
     * Holds arguments by name; the key "selectFile" is always present, because both the
     * constructor and the only setter put it and nothing removes it.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToPlaceOrderFragment(@NonNull File selectFile) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check fails fast with
      // IllegalArgumentException instead of carrying null into the Bundle.
      if (selectFile == null) {
        throw new IllegalArgumentException("Argument \"selectFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectFile", selectFile);
    }

    @NonNull
    public ActionMainFragmentToPlaceOrderFragment setSelectFile(@NonNull File selectFile) {
      if (selectFile == null) {
        throw new IllegalArgumentException("Argument \"selectFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectFile", selectFile);
      // Returns this so further setters can be chained on the same action.
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selectFile")) {
        File selectFile = (File) arguments.get("selectFile");
        // java.io.File is Serializable but not Parcelable, so a non-null file takes the
        // putSerializable branch; a null value would take this first branch and be stored as a
        // null Parcelable, keeping the key present.
        if (Parcelable.class.isAssignableFrom(File.class) || selectFile == null) {
          __outBundle.putParcelable("selectFile", (Parcelable) Parcelable.class.cast(selectFile));
        } else if (Serializable.class.isAssignableFrom(File.class)) {
          __outBundle.putSerializable("selectFile", (Serializable) Serializable.class.cast(selectFile));
        } else {
          // Reached only if File were neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public File getSelectFile() {
      // Casts the stored value back to File; it is non-null as long as the constructor and
      // setSelectFile keep their null checks.
      return (File) arguments.get("selectFile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToPlaceOrderFragment that = (ActionMainFragmentToPlaceOrderFragment) object;
      if (arguments.containsKey("selectFile") != that.arguments.containsKey("selectFile")) {
        return false;
      }
      // Compares the files with File.equals when this side is non-null, and otherwise requires
      // both to be null.
      if (getSelectFile() != null ? !getSelectFile().equals(that.getSelectFile()) : that.getSelectFile() != null) {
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
      result = 31 * result + (getSelectFile() != null ? getSelectFile().hashCode() : 0);
      // With a file hash of 5 and an action id of 7, result is 31*1+5 = 36, then 31*36+7 = 1123,
      // so equal files give equal hashes as equals requires.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToPlaceOrderFragment(actionId=" + getActionId() + "){"
          + "selectFile=" + getSelectFile()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // A fixed resource id, so every instance of this action returns the same value; equals and
      // hashCode both include it.
      return R.id.action_mainFragment_to_placeOrderFragment;
    }
  }
}
