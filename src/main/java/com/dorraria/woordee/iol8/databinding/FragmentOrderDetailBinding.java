/*
 * Binds the views of the fragment_order_detail layout to typed fields, so callers can reach them
 * without repeated id lookups. Creation goes inflate, then bind: inflate builds the view tree from
 * R.layout.fragment_order_detail, attaches it to a parent if asked, and hands the root to bind.
 * bind looks up each required id under the root in a fixed order, wraps three included subtrees in
 * their own binding classes, and passes everything to the private constructor, which stores it in
 * final fields. If any id is absent, bind stops at that id and throws a NullPointerException
 * naming it, so a partly filled instance is never returned.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.TranslationAttachmentView;

/**
 * Instances can only be made through bind, directly or via inflate, because the constructor is
 * private. Every field is final and set once, so a binding always points at the same view objects
 * for its whole life. If the fragment re-inflates its layout, it needs a new binding, because the
 * old one would still refer to the old views.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout, so it is the top of the inflated tree and not the parent it may have
   * been added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clCancelTime;

  @NonNull
  public final ConstraintLayout clCompleteTime;

  @NonNull
  public final ConstraintLayout clConfirmTime;

  @NonNull
  public final ConstraintLayout clDetailTitle;

  @NonNull
  public final ConstraintLayout clExpandMore;

  @NonNull
  public final ConstraintLayout clExpandTranslationMore;

  @NonNull
  public final ConstraintLayout clHidden;

  @NonNull
  public final ConstraintLayout clManuscript;

  @NonNull
  public final ConstraintLayout clOrderCountdown;

  @NonNull
  public final ConstraintLayout clOrderDetail;

  /**
   * Stored as a plain View, because bind looks it up without narrowing the type. Callers get only
   * View methods unless they cast it themselves, even though the name shares the cl prefix of the
   * ConstraintLayout fields.
   */
  @NonNull
  public final View clOrderView;

  @NonNull
  public final ConstraintLayout clOriginalManuscript;

  @NonNull
  public final ConstraintLayout clTranslateNote;

  @NonNull
  public final ConstraintLayout clTranslationHidden;

  @NonNull
  public final ConstraintLayout clWaitTranslation;

  /**
   * ShadowLayout comes from the com.lihang library. Like the other ShadowLayout fields, it is
   * typed to that class, so callers can use its methods directly without a cast.
   */
  @NonNull
  public final ShadowLayout hlTranslationMethod;

  @NonNull
  public final ShadowLayout hlTranslationType;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imageOrderNumberCopy;

  @NonNull
  public final ImageView imageWaitTranslation;

  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final ImageView ivFeedback;

  /**
   * Unlike the other image fields, which are plain ImageView, this one is typed
   * AppCompatImageView. Callers can use the AppCompat-specific API on it, and the view at
   * iv_order_status must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final ImageView ivTranslationExpandMore;

  /**
   * The four line views are held as plain View, so nothing beyond View methods is available on
   * them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * This is a nested binding object, not a view. The view with id order_detail_title is its root,
   * and the views inside the included title layout are reached through this binding's own fields.
   */
  @NonNull
  public final LayoutOrderDetailTitleBinding orderDetailTitle;

  /**
   * TranslationAttachmentView is an app widget. bind assigns the found view straight to this type,
   * so a different class at this id would raise a ClassCastException rather than take the
   * missing-view path.
   */
  @NonNull
  public final TranslationAttachmentView orderOriginalAttachment;

  @NonNull
  public final TranslationAttachmentView orderOriginalMoreAttachment;

  @NonNull
  public final ShadowLayout orderPay;

  /**
   * orderPayConfirmDetails and orderPayDetails are two separate bindings of the same layout class,
   * each wrapping its own subtree. Views with the same field name in the two are therefore
   * different objects, and changing one does not touch the other.
   */
  @NonNull
  public final OrderPriceDetailLayoutBinding orderPayConfirmDetails;

  @NonNull
  public final OrderPriceDetailLayoutBinding orderPayDetails;

  @NonNull
  public final TranslationAttachmentView orderTranslationAttachment;

  @NonNull
  public final TranslationAttachmentView orderTranslationMoreAttachment;

  @NonNull
  public final ShadowLayout slOrderCoupon;

  /**
   * Despite sharing the sl prefix with the ShadowLayout fields around it, this one is typed
   * ConstraintLayout. Code written for ShadowLayout will not compile against it.
   */
  @NonNull
  public final ConstraintLayout slOrderDetail;

  @NonNull
  public final ShadowLayout slOrderFeedback;

  @NonNull
  public final ShadowLayout slOrderPayDetails;

  @NonNull
  public final ShadowLayout slPayConfirm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCancelTimeValue;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCompleteTimeValue;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvDueTime;

  @NonNull
  public final TextView tvDueTimeValue;

  @NonNull
  public final TextView tvExpandMore;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvManuscriptType;

  @NonNull
  public final TextView tvOrderCountdown;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNameValue;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeValue;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPayConfirm;

  @NonNull
  public final TextView tvReturnFormat;

  @NonNull
  public final TextView tvReturnFormatValue;

  @NonNull
  public final TextView tvTranslateOrderType;

  @NonNull
  public final TextView tvTranslateType;

  @NonNull
  public final TextView tvTranslationExpandMore;

  @NonNull
  public final TextView tvTranslationNeeds;

  @NonNull
  public final TextView tvTranslationNeedsValue;

  @NonNull
  public final TextView tvWaitTranslation;

  /**
   * Arguments are positional and many share a type. Swapping two ConstraintLayout or TextView
   * arguments here or at the call in bind would still compile, but would silently store views in
   * the wrong fields. The parameter order must therefore match the argument order at the end of
   * bind exactly.
   */
  private FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clCancelTime,
      @NonNull ConstraintLayout clCompleteTime, @NonNull ConstraintLayout clConfirmTime,
      @NonNull ConstraintLayout clDetailTitle, @NonNull ConstraintLayout clExpandMore,
      @NonNull ConstraintLayout clExpandTranslationMore, @NonNull ConstraintLayout clHidden,
      @NonNull ConstraintLayout clManuscript, @NonNull ConstraintLayout clOrderCountdown,
      @NonNull ConstraintLayout clOrderDetail, @NonNull View clOrderView,
      @NonNull ConstraintLayout clOriginalManuscript, @NonNull ConstraintLayout clTranslateNote,
      @NonNull ConstraintLayout clTranslationHidden, @NonNull ConstraintLayout clWaitTranslation,
      @NonNull ShadowLayout hlTranslationMethod, @NonNull ShadowLayout hlTranslationType,
      @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView imageOrderNumberCopy, @NonNull ImageView imageWaitTranslation,
      @NonNull ImageView ivExpandMore, @NonNull ImageView ivFeedback,
      @NonNull AppCompatImageView ivOrderStatus, @NonNull ImageView ivTranslationExpandMore,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LayoutOrderDetailTitleBinding orderDetailTitle,
      @NonNull TranslationAttachmentView orderOriginalAttachment,
      @NonNull TranslationAttachmentView orderOriginalMoreAttachment,
      @NonNull ShadowLayout orderPay,
      @NonNull OrderPriceDetailLayoutBinding orderPayConfirmDetails,
      @NonNull OrderPriceDetailLayoutBinding orderPayDetails,
      @NonNull TranslationAttachmentView orderTranslationAttachment,
      @NonNull TranslationAttachmentView orderTranslationMoreAttachment,
      @NonNull ShadowLayout slOrderCoupon, @NonNull ConstraintLayout slOrderDetail,
      @NonNull ShadowLayout slOrderFeedback, @NonNull ShadowLayout slOrderPayDetails,
      @NonNull ShadowLayout slPayConfirm, @NonNull TextView tv1, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelTime, @NonNull TextView tvCancelTimeValue,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvCompleteTimeValue,
      @NonNull TextView tvConfirmTime, @NonNull TextView tvCouponNum, @NonNull TextView tvDueTime,
      @NonNull TextView tvDueTimeValue, @NonNull TextView tvExpandMore,
      @NonNull TextView tvFeedback, @NonNull TextView tvLeft, @NonNull TextView tvManuscriptType,
      @NonNull TextView tvOrderCountdown, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderNameValue, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberValue, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeValue,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvOriginal, @NonNull TextView tvPayConfirm,
      @NonNull TextView tvReturnFormat, @NonNull TextView tvReturnFormatValue,
      @NonNull TextView tvTranslateOrderType, @NonNull TextView tvTranslateType,
      @NonNull TextView tvTranslationExpandMore, @NonNull TextView tvTranslationNeeds,
      @NonNull TextView tvTranslationNeedsValue, @NonNull TextView tvWaitTranslation) {
    // Plain field stores with no checks. The non-null guarantee comes from bind, which calls this
    // only after every lookup has succeeded.
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.clCancelTime = clCancelTime;
    this.clCompleteTime = clCompleteTime;
    this.clConfirmTime = clConfirmTime;
    this.clDetailTitle = clDetailTitle;
    this.clExpandMore = clExpandMore;
    this.clExpandTranslationMore = clExpandTranslationMore;
    this.clHidden = clHidden;
    this.clManuscript = clManuscript;
    this.clOrderCountdown = clOrderCountdown;
    this.clOrderDetail = clOrderDetail;
    this.clOrderView = clOrderView;
    this.clOriginalManuscript = clOriginalManuscript;
    this.clTranslateNote = clTranslateNote;
    this.clTranslationHidden = clTranslationHidden;
    this.clWaitTranslation = clWaitTranslation;
    this.hlTranslationMethod = hlTranslationMethod;
    this.hlTranslationType = hlTranslationType;
    this.image1 = image1;
    this.image2 = image2;
    this.imageOrderNumberCopy = imageOrderNumberCopy;
    this.imageWaitTranslation = imageWaitTranslation;
    this.ivExpandMore = ivExpandMore;
    this.ivFeedback = ivFeedback;
    this.ivOrderStatus = ivOrderStatus;
    this.ivTranslationExpandMore = ivTranslationExpandMore;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.orderDetailTitle = orderDetailTitle;
    this.orderOriginalAttachment = orderOriginalAttachment;
    this.orderOriginalMoreAttachment = orderOriginalMoreAttachment;
    this.orderPay = orderPay;
    this.orderPayConfirmDetails = orderPayConfirmDetails;
    this.orderPayDetails = orderPayDetails;
    this.orderTranslationAttachment = orderTranslationAttachment;
    this.orderTranslationMoreAttachment = orderTranslationMoreAttachment;
    this.slOrderCoupon = slOrderCoupon;
    this.slOrderDetail = slOrderDetail;
    this.slOrderFeedback = slOrderFeedback;
    this.slOrderPayDetails = slOrderPayDetails;
    this.slPayConfirm = slPayConfirm;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvCancelTime = tvCancelTime;
    this.tvCancelTimeValue = tvCancelTimeValue;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCompleteTimeValue = tvCompleteTimeValue;
    this.tvConfirmTime = tvConfirmTime;
    this.tvCouponNum = tvCouponNum;
    this.tvDueTime = tvDueTime;
    this.tvDueTimeValue = tvDueTimeValue;
    this.tvExpandMore = tvExpandMore;
    this.tvFeedback = tvFeedback;
    this.tvLeft = tvLeft;
    this.tvManuscriptType = tvManuscriptType;
    this.tvOrderCountdown = tvOrderCountdown;
    this.tvOrderName = tvOrderName;
    this.tvOrderNameValue = tvOrderNameValue;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeValue = tvOrderTimeValue;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOriginal = tvOriginal;
    this.tvPayConfirm = tvPayConfirm;
    this.tvReturnFormat = tvReturnFormat;
    this.tvReturnFormatValue = tvReturnFormatValue;
    this.tvTranslateOrderType = tvTranslateOrderType;
    this.tvTranslateType = tvTranslateType;
    this.tvTranslationExpandMore = tvTranslationExpandMore;
    this.tvTranslationNeeds = tvTranslationNeeds;
    this.tvTranslationNeedsValue = tvTranslationNeedsValue;
    this.tvWaitTranslation = tvWaitTranslation;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root of this layout, not any parent it was attached to. A fragment would return
    // this from its view-creation callback.
    return rootView;
  }

  /**
   * Convenience form with no parent. Because LayoutInflater gets a null root, it builds no layout
   * params for the top view, so layout_ attributes on the root of the XML that need a parent are
   * not applied until the view is added somewhere else.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the three-argument overload from calling addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent must be
   * non-null, because the method adds the root to it directly.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind needs the root itself. The parent is still
    // passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // Attaching is done by hand after inflation, so root stays the inflated view whatever the flag
    // says. Attaching has the same effect as letting the inflater do it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here, so inflate either returns a complete
    // binding or propagates that exception.
    return bind(root);
  }

  /**
   * rootView must be the top view of fragment_order_detail, or at least a ConstraintLayout whose
   * descendants carry every id below. The lookups run in a fixed order and the first one that
   * fails ends the method with an exception.
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is then reported in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // all later lookups and the constructor. id is declared outside the block so that its last
    // value survives the jump.
    missingId: {
      // id is set before each lookup, so after a break it always holds the id that was not found.
      // If several views are missing, only the first in this order is reported; for example, if
      // both cl_bottom_view and tv_wait_translation are absent, the message names cl_bottom_view.
      id = R.id.cl_bottom_view;
      // findChildViewById is generic and takes its result type from the variable. A view of the
      // wrong class at this id causes a ClassCastException on assignment, which the null check
      // never sees.
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_cancel_time;
      ConstraintLayout clCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (clCancelTime == null) {
        break missingId;
      }

      id = R.id.cl_complete_time;
      ConstraintLayout clCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (clCompleteTime == null) {
        break missingId;
      }

      id = R.id.cl_confirm_time;
      ConstraintLayout clConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmTime == null) {
        break missingId;
      }

      id = R.id.cl_detail_title;
      ConstraintLayout clDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDetailTitle == null) {
        break missingId;
      }

      id = R.id.cl_expand_more;
      ConstraintLayout clExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (clExpandMore == null) {
        break missingId;
      }

      id = R.id.cl_expand_translation_more;
      ConstraintLayout clExpandTranslationMore = ViewBindings.findChildViewById(rootView, id);
      if (clExpandTranslationMore == null) {
        break missingId;
      }

      id = R.id.cl_hidden;
      ConstraintLayout clHidden = ViewBindings.findChildViewById(rootView, id);
      if (clHidden == null) {
        break missingId;
      }

      id = R.id.cl_manuscript;
      ConstraintLayout clManuscript = ViewBindings.findChildViewById(rootView, id);
      if (clManuscript == null) {
        break missingId;
      }

      id = R.id.cl_order_countdown;
      ConstraintLayout clOrderCountdown = ViewBindings.findChildViewById(rootView, id);
      if (clOrderCountdown == null) {
        break missingId;
      }

      id = R.id.cl_order_detail;
      ConstraintLayout clOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetail == null) {
        break missingId;
      }

      id = R.id.cl_order_view;
      // Looked up as a plain View, so any class at cl_order_view is accepted here.
      View clOrderView = ViewBindings.findChildViewById(rootView, id);
      if (clOrderView == null) {
        break missingId;
      }

      id = R.id.cl_original_manuscript;
      ConstraintLayout clOriginalManuscript = ViewBindings.findChildViewById(rootView, id);
      if (clOriginalManuscript == null) {
        break missingId;
      }

      id = R.id.cl_translate_note;
      ConstraintLayout clTranslateNote = ViewBindings.findChildViewById(rootView, id);
      if (clTranslateNote == null) {
        break missingId;
      }

      id = R.id.cl_translation_hidden;
      ConstraintLayout clTranslationHidden = ViewBindings.findChildViewById(rootView, id);
      if (clTranslationHidden == null) {
        break missingId;
      }

      id = R.id.cl_wait_translation;
      ConstraintLayout clWaitTranslation = ViewBindings.findChildViewById(rootView, id);
      if (clWaitTranslation == null) {
        break missingId;
      }

      id = R.id.hl_translation_method;
      ShadowLayout hlTranslationMethod = ViewBindings.findChildViewById(rootView, id);
      if (hlTranslationMethod == null) {
        break missingId;
      }

      id = R.id.hl_translation_type;
      ShadowLayout hlTranslationType = ViewBindings.findChildViewById(rootView, id);
      if (hlTranslationType == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_order_number_copy;
      ImageView imageOrderNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderNumberCopy == null) {
        break missingId;
      }

      id = R.id.image_wait_translation;
      ImageView imageWaitTranslation = ViewBindings.findChildViewById(rootView, id);
      if (imageWaitTranslation == null) {
        break missingId;
      }

      id = R.id.iv_expand_more;
      ImageView ivExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMore == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      AppCompatImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_translation_expand_more;
      ImageView ivTranslationExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslationExpandMore == null) {
        break missingId;
      }

      // The line views are also looked up as plain View, so they can be of any class. Only their
      // absence fails.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      // The included layout's root is first found as a plain View, then wrapped below. The null
      // check must come first, because bind on the included layout needs a real view.
      View orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }
      // Binds the views inside the included title layout. If that layout is missing one of its own
      // required views, the exception from that bind passes uncaught out of this method, and no
      // outer binding is built.
      LayoutOrderDetailTitleBinding binding_orderDetailTitle = LayoutOrderDetailTitleBinding.bind(orderDetailTitle);

      id = R.id.order_original_attachment;
      TranslationAttachmentView orderOriginalAttachment = ViewBindings.findChildViewById(rootView, id);
      if (orderOriginalAttachment == null) {
        break missingId;
      }

      id = R.id.order_original_more_attachment;
      TranslationAttachmentView orderOriginalMoreAttachment = ViewBindings.findChildViewById(rootView, id);
      if (orderOriginalMoreAttachment == null) {
        break missingId;
      }

      // orderPay is typed ShadowLayout, unlike the nested-binding fields whose names also start
      // with order.
      id = R.id.order_pay;
      ShadowLayout orderPay = ViewBindings.findChildViewById(rootView, id);
      if (orderPay == null) {
        break missingId;
      }

      id = R.id.order_pay_confirm_details;
      // Same pattern as the title: find the included root as a plain View, check it for null, then
      // wrap it.
      View orderPayConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderPayConfirmDetails == null) {
        break missingId;
      }
      // Wraps the first price-detail subtree. Its views are looked up only inside
      // orderPayConfirmDetails, so identical inner ids in the second include do not clash.
      OrderPriceDetailLayoutBinding binding_orderPayConfirmDetails = OrderPriceDetailLayoutBinding.bind(orderPayConfirmDetails);

      id = R.id.order_pay_details;
      View orderPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderPayDetails == null) {
        break missingId;
      }
      // A second, independent binding of the same layout class. Lookups here start from
      // orderPayDetails, so it picks up the views of that include and not those of the
      // confirm-details include.
      OrderPriceDetailLayoutBinding binding_orderPayDetails = OrderPriceDetailLayoutBinding.bind(orderPayDetails);

      id = R.id.order_translation_attachment;
      TranslationAttachmentView orderTranslationAttachment = ViewBindings.findChildViewById(rootView, id);
      if (orderTranslationAttachment == null) {
        break missingId;
      }

      id = R.id.order_translation_more_attachment;
      TranslationAttachmentView orderTranslationMoreAttachment = ViewBindings.findChildViewById(rootView, id);
      if (orderTranslationMoreAttachment == null) {
        break missingId;
      }

      id = R.id.sl_order_coupon;
      ShadowLayout slOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (slOrderCoupon == null) {
        break missingId;
      }

      // Found as a ConstraintLayout, which matches the field type. A ShadowLayout at this id would
      // fail the assignment with a ClassCastException.
      id = R.id.sl_order_detail;
      ConstraintLayout slOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (slOrderDetail == null) {
        break missingId;
      }

      id = R.id.sl_order_feedback;
      ShadowLayout slOrderFeedback = ViewBindings.findChildViewById(rootView, id);
      if (slOrderFeedback == null) {
        break missingId;
      }

      id = R.id.sl_order_pay_details;
      ShadowLayout slOrderPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (slOrderPayDetails == null) {
        break missingId;
      }

      id = R.id.sl_pay_confirm;
      ShadowLayout slPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slPayConfirm == null) {
        break missingId;
      }

      // The TextView lookups that follow each accept TextView or any subclass at their id.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time_value;
      TextView tvCancelTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_complete_time_value;
      TextView tvCompleteTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm_time;
      TextView tvConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_due_time;
      TextView tvDueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tv_due_time_value;
      TextView tvDueTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDueTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_expand_more;
      TextView tvExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandMore == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_manuscript_type;
      TextView tvManuscriptType = ViewBindings.findChildViewById(rootView, id);
      if (tvManuscriptType == null) {
        break missingId;
      }

      id = R.id.tv_order_countdown;
      TextView tvOrderCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountdown == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_name_value;
      TextView tvOrderNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNameValue == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_value;
      TextView tvOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_value;
      TextView tvOrderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_pay_confirm;
      TextView tvPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPayConfirm == null) {
        break missingId;
      }

      id = R.id.tv_return_format;
      TextView tvReturnFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnFormat == null) {
        break missingId;
      }

      id = R.id.tv_return_format_value;
      TextView tvReturnFormatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnFormatValue == null) {
        break missingId;
      }

      id = R.id.tv_translate_order_type;
      TextView tvTranslateOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateOrderType == null) {
        break missingId;
      }

      id = R.id.tv_translate_type;
      TextView tvTranslateType = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateType == null) {
        break missingId;
      }

      id = R.id.tv_translation_expand_more;
      TextView tvTranslationExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationExpandMore == null) {
        break missingId;
      }

      id = R.id.tv_translation_needs;
      TextView tvTranslationNeeds = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationNeeds == null) {
        break missingId;
      }

      id = R.id.tv_translation_needs_value;
      TextView tvTranslationNeedsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationNeedsValue == null) {
        break missingId;
      }

      // This is the last required view. Reaching the next statement means every lookup and all
      // three nested binds succeeded.
      id = R.id.tv_wait_translation;
      TextView tvWaitTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTranslation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here. The argument order must line up with the constructor's parameters one for
      // one.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, clBottomView,
          clCancelTime, clCompleteTime, clConfirmTime, clDetailTitle, clExpandMore,
          clExpandTranslationMore, clHidden, clManuscript, clOrderCountdown, clOrderDetail,
          clOrderView, clOriginalManuscript, clTranslateNote, clTranslationHidden,
          clWaitTranslation, hlTranslationMethod, hlTranslationType, image1, image2,
          imageOrderNumberCopy, imageWaitTranslation, ivExpandMore, ivFeedback, ivOrderStatus,
          ivTranslationExpandMore, line1, line2, line3, line4, binding_orderDetailTitle,
          orderOriginalAttachment, orderOriginalMoreAttachment, orderPay,
          binding_orderPayConfirmDetails, binding_orderPayDetails, orderTranslationAttachment,
          orderTranslationMoreAttachment, slOrderCoupon, slOrderDetail, slOrderFeedback,
          slOrderPayDetails, slPayConfirm, tv1, tvCancel, tvCancelTime, tvCancelTimeValue,
          tvCompleteTime, tvCompleteTimeValue, tvConfirmTime, tvCouponNum, tvDueTime, tvDueTimeValue,
          tvExpandMore, tvFeedback, tvLeft, tvManuscriptType, tvOrderCountdown, tvOrderName,
          tvOrderNameValue, tvOrderNumber, tvOrderNumberValue, tvOrderStatus, tvOrderTime,
          tvOrderTimeValue, tvOrderTitle, tvOriginal, tvPayConfirm, tvReturnFormat,
          tvReturnFormatValue, tvTranslateOrderType, tvTranslateType, tvTranslationExpandMore,
          tvTranslationNeeds, tvTranslationNeedsValue, tvWaitTranslation);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName turns
    // the numeric id into its full resource name, in the package:type/entry form, so the message
    // names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never need a null check. They must instead expect this exception when the layout and this
    // class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
