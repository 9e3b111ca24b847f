/*
 * Provides the navigation actions available from the order detail screen. There are two
 * screen-specific actions, to the order coupon screen and to the order cancel detail screen, plus
 * the app-wide actions forwarded unchanged to NavGraphDirections. Each screen-specific action is a
 * NavDirections object that keeps its arguments in a string-keyed map and returns a fixed action
 * id from R. It packs the map into a Bundle on demand through getArguments. Setters overwrite one
 * entry and return the same object, so a caller can adjust values before navigating, and equals
 * and hashCode combine the arguments with the action id.
 */
package com.dorraria.woordee.iol8.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dorraria.woordee.iol8.NavGraphDirections;
import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.data.OrderDetail;
import com.dorraria.woordee.iol8.data.order.After;
import com.dorraria.woordee.iol8.data.order.CancelAfter;
import com.dorraria.woordee.iol8.data.order.FeedbackType;
import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds;
import com.dorraria.woordee.iol8.data.order.OrderItemData;
import com.dorraria.woordee.iol8.data.order.OrderPayParam;
import com.dorraria.woordee.iol8.data.order.OrderType;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDetailFragmentDirections {
    private OrderDetailFragmentDirections() {
    }

    /**
     * The constructor takes both arguments, so the returned action always has both keys present,
     * though either may hold null.
     */
    public static ActionOrderDetailFragmentToOrderCouponFragment actionOrderDetailFragmentToOrderCouponFragment(OrderDetail orderDetailDate, OrderCouponCardIds orderCouponIds) {
        return new ActionOrderDetailFragmentToOrderCouponFragment(orderDetailDate, orderCouponIds);
    }

    /**
     * The key is stored even when afterId is null.
     */
    public static ActionOrderDetailFragmentToOrderCancelDetailFragment actionOrderDetailFragmentToOrderCancelDetailFragment(String afterId) {
        return new ActionOrderDetailFragmentToOrderCancelDetailFragment(afterId);
    }

    /**
     * Forwards unchanged to NavGraphDirections, as do the other global actions below.
     */
    public static NavGraphDirections.ActionGlobalOrderListFragment actionGlobalOrderListFragment(OrderType type, String fileName) {
        return NavGraphDirections.actionGlobalOrderListFragment(type, fileName);
    }

    public static NavDirections actionGlobalSearchFragment() {
        return NavGraphDirections.actionGlobalSearchFragment();
    }

    public static NavGraphDirections.ActionGlobalWebFragment actionGlobalWebFragment(String webUrl) {
        return NavGraphDirections.actionGlobalWebFragment(webUrl);
    }

    public static NavGraphDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(FeedbackType feedbackType, String afterId, String orderId) {
        return NavGraphDirections.actionGlobalFeedbackFragment(
                feedbackType,
                afterId,
                orderId);
    }

    public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(OrderItemData orderItem, int orderCouponAmount, String orderId, OrderCouponCardIds orderCouponIds) {
        return NavGraphDirections.actionGlobalOrderDetailFragment(
                orderItem,
                orderCouponAmount,
                orderId,
                orderCouponIds);
    }

    public static NavGraphDirections.ActionGlobalPreViewFileFragment actionGlobalPreViewFileFragment(String url, String fileName, After after, String orderId, int type, CancelAfter cancelAfter) {
        return NavGraphDirections.actionGlobalPreViewFileFragment(
                url,
                fileName,
                after,
                orderId,
                type,
                cancelAfter);
    }

    public static NavGraphDirections.ActionGlobalFeedbackHistoryFragment actionGlobalFeedbackHistoryFragment(String afterId) {
        return NavGraphDirections.actionGlobalFeedbackHistoryFragment(afterId);
    }

    public static NavGraphDirections.ActionGlobalPaymentMethodFragment actionGlobalPaymentMethodFragment(OrderPayParam orderPayParam) {
        return NavGraphDirections.actionGlobalPaymentMethodFragment(orderPayParam);
    }

    public static class ActionOrderDetailFragmentToOrderCouponFragment implements NavDirections {
        /**
         * Map from argument name to value. getArguments uses these same names as the Bundle keys.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the static factory above.
         */
        private ActionOrderDetailFragmentToOrderCouponFragment(OrderDetail orderDetailDate, OrderCouponCardIds orderCouponIds) {
            this.arguments.put("orderDetailDate", orderDetailDate);
            this.arguments.put("orderCouponIds", orderCouponIds);
        }

        /**
         * Changes this same object and returns it rather than a copy.
         */
        public ActionOrderDetailFragmentToOrderCouponFragment setOrderDetailDate(OrderDetail orderDetailDate) {
            this.arguments.put("orderDetailDate", orderDetailDate);
            return this;
        }

        public ActionOrderDetailFragmentToOrderCouponFragment setOrderCouponIds(OrderCouponCardIds orderCouponIds) {
            this.arguments.put("orderCouponIds", orderCouponIds);
            return this;
        }

        /**
         * A new Bundle is built on every call, so setter changes made after an earlier call show
         * up in the next one.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderDetailDate")) {
                OrderDetail orderDetailDate = (OrderDetail) arguments.get("orderDetailDate");
                // A null value takes the Parcelable branch and writes a null entry, so the key is
                // still present. A non-null value goes to putParcelable or putSerializable
                // according to which interface the declared class implements, and a class with
                // neither throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(OrderDetail.class) || orderDetailDate == null) {
                    __result.putParcelable("orderDetailDate", (Parcelable) Parcelable.class.cast(orderDetailDate));
                } else if (Serializable.class.isAssignableFrom(OrderDetail.class)) {
                    __result.putSerializable("orderDetailDate", (Serializable) Serializable.class.cast(orderDetailDate));
                } else {
                    throw new UnsupportedOperationException(
                            OrderDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("orderCouponIds")) {
                OrderCouponCardIds orderCouponIds = (OrderCouponCardIds) arguments.get("orderCouponIds");
                if (Parcelable.class.isAssignableFrom(OrderCouponCardIds.class) || orderCouponIds == null) {
                    __result.putParcelable("orderCouponIds", (Parcelable) Parcelable.class.cast(orderCouponIds));
                } else if (Serializable.class.isAssignableFrom(OrderCouponCardIds.class)) {
                    __result.putSerializable("orderCouponIds", (Serializable) Serializable.class.cast(orderCouponIds));
                } else {
                    throw new UnsupportedOperationException(
                            OrderCouponCardIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public OrderDetail getOrderDetailDate() {
            return (OrderDetail) arguments.get("orderDetailDate");
        }

        @SuppressWarnings("unchecked")
        public OrderCouponCardIds getOrderCouponIds() {
            return (OrderCouponCardIds) arguments.get("orderCouponIds");
        }

        /**
         * Two actions are equal only when both key presence and values match for each argument and
         * the action ids are the same.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderDetailFragmentToOrderCouponFragment that = (ActionOrderDetailFragmentToOrderCouponFragment) object;
            if (arguments.containsKey("orderDetailDate") != that.arguments.containsKey("orderDetailDate")) {
                return false;
            }
            if (getOrderDetailDate() != null ? !getOrderDetailDate().equals(that.getOrderDetailDate()) : that.getOrderDetailDate() != null) {
                return false;
            }
            if (arguments.containsKey("orderCouponIds") != that.arguments.containsKey("orderCouponIds")) {
                return false;
            }
            if (getOrderCouponIds() != null ? !getOrderCouponIds().equals(that.getOrderCouponIds()) : that.getOrderCouponIds() != null) {
                return false;
            }
            // getActionId returns a constant here, so two instances that pass the argument checks
            // also pass this one.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with both arguments null: 1, then 31, then 961, then 31*961 plus the action id,
         * which is 29791 plus the id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getOrderDetailDate() != null ? getOrderDetailDate().hashCode() : 0);
            result = 31 * result + (getOrderCouponIds() != null ? getOrderCouponIds().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionOrderDetailFragmentToOrderCouponFragment(actionId=" + getActionId() + "){"
                    + "orderDetailDate=" + getOrderDetailDate()
                    + ", orderCouponIds=" + getOrderCouponIds()
                    + "}";
        }

        /**
         * Resource id of this action in the navigation graph, which the NavController looks up
         * when navigating.
         */
        @Override
        public int getActionId() {
            return R.id.action_orderDetailFragment_to_orderCouponFragment;
        }
    }

    /**
     * Follows the same pattern with a single String argument, so getArguments can use putString
     * and needs no Parcelable or Serializable check.
     */
    public static class ActionOrderDetailFragmentToOrderCancelDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionOrderDetailFragmentToOrderCancelDetailFragment(String afterId) {
            this.arguments.put("afterId", afterId);
        }

        public ActionOrderDetailFragmentToOrderCancelDetailFragment setAfterId(String afterId) {
            this.arguments.put("afterId", afterId);
            return this;
        }

        /**
         * Writes afterId only if its key is present; a null afterId is still written, as a null
         * string.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("afterId")) {
                String afterId = (String) arguments.get("afterId");
                __result.putString("afterId", afterId);
            }
            return __result;
        }

        public String getAfterId() {
            return (String) arguments.get("afterId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderDetailFragmentToOrderCancelDetailFragment that = (ActionOrderDetailFragmentToOrderCancelDetailFragment) object;
            // As in the other action, key presence is checked first, so a missing key and a null
            // value are not equal.
            if (arguments.containsKey("afterId") != that.arguments.containsKey("afterId")) {
                return false;
            }
            if (getAfterId() != null ? !getAfterId().equals(that.getAfterId()) : that.getAfterId() != null) {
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
            // Example with afterId null: 1, then 31, then 31*31 plus the action id, which is 961
            // plus the id.
            result = 31 * result + (getAfterId() != null ? getAfterId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the action id so log output shows which navigation action the arguments
            // belong to.
            return "ActionOrderDetailFragmentToOrderCancelDetailFragment(actionId=" + getActionId() + "){"
                    + "afterId=" + getAfterId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_orderDetailFragment_to_orderCancelDetailFragment;
        }
    }
}
