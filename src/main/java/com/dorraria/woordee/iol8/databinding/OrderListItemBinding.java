/*
 * Binds one row of the order list: a LinearLayout root holding an attachment view, labels for
 * number, status, translation type, manuscript and amount, two divider views, and the
 * confirm-or-pay controls. inflate builds the row, and bind looks up all thirteen children in
 * alphabetical id order. bind stops at the first missing child and returns a holder whose final
 * fields point into that row. When a RecyclerView adapter creates the row, attachToParent must be
 * false, because the RecyclerView adds child views itself.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.TranslationAttachmentView;

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById casts to this app view class, so the element with id attachment_view must be
   * a TranslationAttachmentView or a subclass of it.
   */
  @NonNull
  public final TranslationAttachmentView attachmentView;

  /**
   * Found under its own id, confirm_or_pay, and distinct from orderConfirmPay below, which is a
   * ShadowLayout with a different id.
   */
  @NonNull
  public final ConstraintLayout confirmOrPay;

  @NonNull
  public final ShadowLayout orderConfirmPay;

  @NonNull
  public final View orderDivideLine;

  /**
   * Looked up under the distinct id order_divide_line1, so it never holds the same view as
   * orderDivideLine.
   */
  @NonNull
  public final View orderDivideLine1;

  /**
   * Two ShadowLayout fields with separate ids; each is found independently, and either one missing
   * stops binding.
   */
  @NonNull
  public final ShadowLayout slTranslationStatus;

  @NonNull
  public final ShadowLayout slTranslationType;

  @NonNull
  public final TextView tvConfirmOrPay;

  @NonNull
  public final TextView tvManuscript;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTranslationType;

  private OrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationAttachmentView attachmentView,
      @NonNull ConstraintLayout confirmOrPay, @NonNull ShadowLayout orderConfirmPay,
      @NonNull View orderDivideLine, @NonNull View orderDivideLine1,
      @NonNull ShadowLayout slTranslationStatus, @NonNull ShadowLayout slTranslationType,
      @NonNull TextView tvConfirmOrPay, @NonNull TextView tvManuscript,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvTranslationType) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.confirmOrPay = confirmOrPay;
    this.orderConfirmPay = orderConfirmPay;
    this.orderDivideLine = orderDivideLine;
    this.orderDivideLine1 = orderDivideLine1;
    this.slTranslationStatus = slTranslationStatus;
    this.slTranslationType = slTranslationType;
    this.tvConfirmOrPay = tvConfirmOrPay;
    this.tvManuscript = tvManuscript;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTranslationType = tvTranslationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the LinearLayout row itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups stop at the first null; for example, if tv_manuscript is absent, the eight lookups
    // before it succeed, id keeps R.id.tv_manuscript, and the exception names that view.
    missingId: {
      id = R.id.attachment_view;
      TranslationAttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.confirm_or_pay;
      ConstraintLayout confirmOrPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrPay == null) {
        break missingId;
      }

      id = R.id.order_confirm_pay;
      ShadowLayout orderConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmPay == null) {
        break missingId;
      }

      id = R.id.order_divide_line;
      View orderDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (orderDivideLine == null) {
        break missingId;
      }

      // Matched by exact id, so this lookup cannot return the view already bound to
      // order_divide_line.
      id = R.id.order_divide_line1;
      View orderDivideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivideLine1 == null) {
        break missingId;
      }

      id = R.id.sl_translation_status;
      ShadowLayout slTranslationStatus = ViewBindings.findChildViewById(rootView, id);
      if (slTranslationStatus == null) {
        break missingId;
      }

      id = R.id.sl_translation_type;
      ShadowLayout slTranslationType = ViewBindings.findChildViewById(rootView, id);
      if (slTranslationType == null) {
        break missingId;
      }

      id = R.id.tv_confirm_or_pay;
      TextView tvConfirmOrPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrPay == null) {
        break missingId;
      }

      id = R.id.tv_manuscript;
      TextView tvManuscript = ViewBindings.findChildViewById(rootView, id);
      if (tvManuscript == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_translation_type;
      TextView tvTranslationType = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationType == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new OrderListItemBinding((LinearLayout) rootView, attachmentView, confirmOrPay,
          orderConfirmPay, orderDivideLine, orderDivideLine1, slTranslationStatus, slTranslationType,
          tvConfirmOrPay, tvManuscript, tvOrderAmount, tvOrderNumber, tvOrderStatus,
          tvTranslationType);
    }
    // Only a break reaches here; getResourceName turns the stored id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
