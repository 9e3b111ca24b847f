/*
 * Gives typed access to the views of the place-order fragment layout so callers need no
 * findViewById calls or casts of their own. inflate builds the layout from
 * R.layout.fragment_place_order, optionally adds it to a parent, and passes the result to bind.
 * bind looks up each required child by id in a fixed order, wraps the included title layout in its
 * own binding, and calls the private constructor only when every lookup succeeds. Otherwise it
 * throws naming the first id it could not find. Once built, the object holds final references that
 * never change, so one instance belongs to one inflated view tree.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

/**
 * Each public field is a final, non-null reference into the same view tree, because bind either
 * fills every slot or throws before construction. Callers read the fields directly; there are no
 * getters apart from getRoot.
 */
public final class FragmentPlaceOrderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that type. It stays
   * private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreditPayment;

  /**
   * Typed as a plain View rather than a button, so only View methods such as setOnClickListener
   * are available without a cast.
   */
  @NonNull
  public final View btnUploadFile;

  @NonNull
  public final CardView cdFile;

  @NonNull
  public final ConstraintLayout clAli;

  /**
   * This is a nested binding rather than a view: bind finds the included layout's root by id and
   * then builds this object from it with LayoutCommonTitleBinding.bind. The title's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  /**
   * Looked up like any other text view; nothing in this class shows, hides or fills it, so that is
   * up to the caller.
   */
  @NonNull
  public final AppCompatTextView errorEstimatedWorkload;

  /**
   * Editable inputs; the caller reads their text with getText and may add listeners. This class
   * sets no initial value.
   */
  @NonNull
  public final AppCompatEditText etEstimatedWorkload;

  @NonNull
  public final AppCompatEditText etProjectName;

  /**
   * ConstraintLayout Group helpers: changing a Group's visibility applies that visibility to every
   * view the group references, so one call shows or hides several views together.
   */
  @NonNull
  public final Group gpFirstDot;

  @NonNull
  public final Group gpUserCredit;

  @NonNull
  public final AppCompatImageView ivExpectedDeliveryTime;

  @NonNull
  public final AppCompatImageView ivPreferential;

  @NonNull
  public final AppCompatImageView ivTipEstimatedWorkload;

  @NonNull
  public final AppCompatImageView ivTranslate;

  @NonNull
  public final AppCompatImageView ivTranslationNeeds;

  @NonNull
  public final AppCompatImageView ivUploadFile;

  /**
   * The three RecyclerView fields are only located here. Each needs a layout manager and an
   * adapter from the caller before it can display items.
   */
  @NonNull
  public final RecyclerView rvRequestReturnFormat;

  @NonNull
  public final RecyclerView rvTranslationCriteria;

  @NonNull
  public final RecyclerView rvUploadFile;

  /**
   * Found as a descendant of the root like the other views, so the root itself is the
   * ConstraintLayout, with this scroll view somewhere inside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCheckRepeatRate;

  @NonNull
  public final AppCompatTextView tvEstimatedWorkload;

  @NonNull
  public final AppCompatTextView tvExpectedDeliveryTime;

  @NonNull
  public final AppCompatTextView tvHintExpectedDeliveryTime;

  @NonNull
  public final AppCompatTextView tvHintTranslationNeeds;

  @NonNull
  public final AppCompatTextView tvLocalLang;

  @NonNull
  public final AppCompatTextView tvPlaceOrderTips;

  @NonNull
  public final AppCompatTextView tvPreferential;

  @NonNull
  public final AppCompatTextView tvPreferentialContent;

  @NonNull
  public final AppCompatTextView tvPreferentialPay;

  @NonNull
  public final AppCompatTextView tvPreferentialPayNum;

  @NonNull
  public final AppCompatTextView tvPreferentialTip;

  @NonNull
  public final AppCompatTextView tvPreferentialVip;

  @NonNull
  public final AppCompatTextView tvPreferentialVipNum;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvRepeatCount;

  @NonNull
  public final AppCompatTextView tvRepeatCountTop;

  @NonNull
  public final AppCompatTextView tvRepeatRate;

  @NonNull
  public final AppCompatTextView tvRepeatRateTop;

  @NonNull
  public final AppCompatTextView tvRepeatSentence;

  @NonNull
  public final AppCompatTextView tvRepeatSentenceTop;

  @NonNull
  public final AppCompatTextView tvRequestReturnFormat;

  @NonNull
  public final AppCompatTextView tvTargetLang;

  @NonNull
  public final AppCompatTextView tvTipUpload;

  @NonNull
  public final AppCompatTextView tvTranslationCriteria;

  @NonNull
  public final AppCompatTextView tvTranslationNeeds;

  @NonNull
  public final AppCompatTextView tvUnitEstimatedWorkload;

  @NonNull
  public final AppCompatTextView tvUploadFile;

  @NonNull
  public final AppCompatTextView tvUserCredit;

  @NonNull
  public final AppCompatTextView tvUserCreditLeft;

  /**
   * Another plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View vPreferential;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked for null. Adding a view means adding a field, a parameter here, an assignment
   * below, a lookup in bind and an argument in the same position in bind's constructor call.
   */
  private FragmentPlaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreditPayment, @NonNull View btnUploadFile,
      @NonNull CardView cdFile, @NonNull ConstraintLayout clAli,
      @NonNull LayoutCommonTitleBinding commonTitle,
      @NonNull AppCompatTextView errorEstimatedWorkload,
      @NonNull AppCompatEditText etEstimatedWorkload, @NonNull AppCompatEditText etProjectName,
      @NonNull Group gpFirstDot, @NonNull Group gpUserCredit,
      @NonNull AppCompatImageView ivExpectedDeliveryTime,
      @NonNull AppCompatImageView ivPreferential, @NonNull AppCompatImageView ivTipEstimatedWorkload,
      @NonNull AppCompatImageView ivTranslate, @NonNull AppCompatImageView ivTranslationNeeds,
      @NonNull AppCompatImageView ivUploadFile, @NonNull RecyclerView rvRequestReturnFormat,
      @NonNull RecyclerView rvTranslationCriteria, @NonNull RecyclerView rvUploadFile,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCheckRepeatRate,
      @NonNull AppCompatTextView tvEstimatedWorkload, @NonNull AppCompatTextView tvExpectedDeliveryTime,
      @NonNull AppCompatTextView tvHintExpectedDeliveryTime,
      @NonNull AppCompatTextView tvHintTranslationNeeds, @NonNull AppCompatTextView tvLocalLang,
      @NonNull AppCompatTextView tvPlaceOrderTips, @NonNull AppCompatTextView tvPreferential,
      @NonNull AppCompatTextView tvPreferentialContent, @NonNull AppCompatTextView tvPreferentialPay,
      @NonNull AppCompatTextView tvPreferentialPayNum, @NonNull AppCompatTextView tvPreferentialTip,
      @NonNull AppCompatTextView tvPreferentialVip, @NonNull AppCompatTextView tvPreferentialVipNum,
      @NonNull AppCompatTextView tvProjectName, @NonNull AppCompatTextView tvRepeatCount,
      @NonNull AppCompatTextView tvRepeatCountTop, @NonNull AppCompatTextView tvRepeatRate,
      @NonNull AppCompatTextView tvRepeatRateTop, @NonNull AppCompatTextView tvRepeatSentence,
      @NonNull AppCompatTextView tvRepeatSentenceTop, @NonNull AppCompatTextView tvRequestReturnFormat,
      @NonNull AppCompatTextView tvTargetLang, @NonNull AppCompatTextView tvTipUpload,
      @NonNull AppCompatTextView tvTranslationCriteria, @NonNull AppCompatTextView tvTranslationNeeds,
      @NonNull AppCompatTextView tvUnitEstimatedWorkload, @NonNull AppCompatTextView tvUploadFile,
      @NonNull AppCompatTextView tvUserCredit, @NonNull AppCompatTextView tvUserCreditLeft,
      @NonNull View vPreferential) {
    // The assignments simply store the references; no view is changed or configured while the
    // binding is built.
    this.rootView = rootView;
    this.btnCreditPayment = btnCreditPayment;
    this.btnUploadFile = btnUploadFile;
    this.cdFile = cdFile;
    this.clAli = clAli;
    this.commonTitle = commonTitle;
    this.errorEstimatedWorkload = errorEstimatedWorkload;
    this.etEstimatedWorkload = etEstimatedWorkload;
    this.etProjectName = etProjectName;
    this.gpFirstDot = gpFirstDot;
    this.gpUserCredit = gpUserCredit;
    this.ivExpectedDeliveryTime = ivExpectedDeliveryTime;
    this.ivPreferential = ivPreferential;
    this.ivTipEstimatedWorkload = ivTipEstimatedWorkload;
    this.ivTranslate = ivTranslate;
    this.ivTranslationNeeds = ivTranslationNeeds;
    this.ivUploadFile = ivUploadFile;
    this.rvRequestReturnFormat = rvRequestReturnFormat;
    this.rvTranslationCriteria = rvTranslationCriteria;
    this.rvUploadFile = rvUploadFile;
    this.scrollView = scrollView;
    this.tvCheckRepeatRate = tvCheckRepeatRate;
    this.tvEstimatedWorkload = tvEstimatedWorkload;
    this.tvExpectedDeliveryTime = tvExpectedDeliveryTime;
    this.tvHintExpectedDeliveryTime = tvHintExpectedDeliveryTime;
    this.tvHintTranslationNeeds = tvHintTranslationNeeds;
    this.tvLocalLang = tvLocalLang;
    this.tvPlaceOrderTips = tvPlaceOrderTips;
    this.tvPreferential = tvPreferential;
    this.tvPreferentialContent = tvPreferentialContent;
    this.tvPreferentialPay = tvPreferentialPay;
    this.tvPreferentialPayNum = tvPreferentialPayNum;
    this.tvPreferentialTip = tvPreferentialTip;
    this.tvPreferentialVip = tvPreferentialVip;
    this.tvPreferentialVipNum = tvPreferentialVipNum;
    this.tvProjectName = tvProjectName;
    this.tvRepeatCount = tvRepeatCount;
    this.tvRepeatCountTop = tvRepeatCountTop;
    this.tvRepeatRate = tvRepeatRate;
    this.tvRepeatRateTop = tvRepeatRateTop;
    this.tvRepeatSentence = tvRepeatSentence;
    this.tvRepeatSentenceTop = tvRepeatSentenceTop;
    this.tvRequestReturnFormat = tvRequestReturnFormat;
    this.tvTargetLang = tvTargetLang;
    this.tvTipUpload = tvTipUpload;
    this.tvTranslationCriteria = tvTranslationCriteria;
    this.tvTranslationNeeds = tvTranslationNeeds;
    this.tvUnitEstimatedWorkload = tvUnitEstimatedWorkload;
    this.tvUploadFile = tvUploadFile;
    this.tvUserCredit = tvUserCredit;
    this.tvUserCreditLeft = tvUserCreditLeft;
    this.vPreferential = vPreferential;
  }

  /**
   * Returns the outermost view of the inflated layout, the one a caller attaches to the screen,
   * for example as the fragment's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to build layout params
   * from and are dropped by LayoutInflater. Callers that have the container should use the
   * three-argument form.
   */
  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with a null parent and
   * attachToParent true, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build suitable layout params for the root.
    // The attach flag is always false here, and attaching, if requested, happens explicitly on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_place_order, parent, false);
    if (attachToParent) {
      // Adding the view happens before bind, so a missing-view failure in bind still leaves the
      // inflated root inside the parent.
      parent.addView(root);
    }
    // Binding is the same whether or not the root was attached, because lookups search only within
    // root.
    return bind(root);
  }

  /**
   * Precondition: rootView must contain every id below and must itself be a ConstraintLayout; a
   * wrong root type fails only at the cast in the final constructor call, after all lookups have
   * passed.
   */
  @NonNull
  public static FragmentPlaceOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block replaces a chain of nested ifs: any break jumps straight past the return to
    // the error path, with id still holding the lookup that failed. For example, if cd_file is
    // absent, the first two lookups succeed, id is R.id.cd_file at the break, and the exception
    // names cd_file.
    missingId: {
      id = R.id.btn_credit_payment;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // the id is absent. The result is assigned to the declared type without a check, so a view
      // of another class with this id would fail with a ClassCastException.
      AppCompatButton btnCreditPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditPayment == null) {
        break missingId;
      }

      id = R.id.btn_upload_file;
      View btnUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFile == null) {
        break missingId;
      }

      id = R.id.cd_file;
      CardView cdFile = ViewBindings.findChildViewById(rootView, id);
      if (cdFile == null) {
        break missingId;
      }

      id = R.id.cl_ali;
      ConstraintLayout clAli = ViewBindings.findChildViewById(rootView, id);
      if (clAli == null) {
        break missingId;
      }

      // The included title is looked up as a plain View first so that its absence takes the same
      // named-error path as every other view.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs only after the null check above. Any exception thrown while binding the included
      // layout is not caught here and passes straight out of this method.
      LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

      id = R.id.error_estimated_workload;
      AppCompatTextView errorEstimatedWorkload = ViewBindings.findChildViewById(rootView, id);
      if (errorEstimatedWorkload == null) {
        break missingId;
      }

      id = R.id.et_estimated_workload;
      AppCompatEditText etEstimatedWorkload = ViewBindings.findChildViewById(rootView, id);
      if (etEstimatedWorkload == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      AppCompatEditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      // Group helpers are matched by id like ordinary views, so a layout missing either group
      // fails here even though a Group draws nothing itself.
      id = R.id.gp_first_dot;
      Group gpFirstDot = ViewBindings.findChildViewById(rootView, id);
      if (gpFirstDot == null) {
        break missingId;
      }

      id = R.id.gp_user_credit;
      Group gpUserCredit = ViewBindings.findChildViewById(rootView, id);
      if (gpUserCredit == null) {
        break missingId;
      }

      id = R.id.iv_expected_delivery_time;
      AppCompatImageView ivExpectedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (ivExpectedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.iv_preferential;
      AppCompatImageView ivPreferential = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferential == null) {
        break missingId;
      }

      id = R.id.iv_tip_estimated_workload;
      AppCompatImageView ivTipEstimatedWorkload = ViewBindings.findChildViewById(rootView, id);
      if (ivTipEstimatedWorkload == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      AppCompatImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.iv_translation_needs;
      AppCompatImageView ivTranslationNeeds = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslationNeeds == null) {
        break missingId;
      }

      id = R.id.iv_upload_file;
      AppCompatImageView ivUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadFile == null) {
        break missingId;
      }

      id = R.id.rv_request_return_format;
      RecyclerView rvRequestReturnFormat = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestReturnFormat == null) {
        break missingId;
      }

      id = R.id.rv_translation_criteria;
      RecyclerView rvTranslationCriteria = ViewBindings.findChildViewById(rootView, id);
      if (rvTranslationCriteria == null) {
        break missingId;
      }

      id = R.id.rv_upload_file;
      RecyclerView rvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadFile == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, so R.id.scrollView
      // must match that spelling in the layout.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_check_repeat_rate;
      AppCompatTextView tvCheckRepeatRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRepeatRate == null) {
        break missingId;
      }

      id = R.id.tv_estimated_workload;
      AppCompatTextView tvEstimatedWorkload = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedWorkload == null) {
        break missingId;
      }

      id = R.id.tv_expected_delivery_time;
      AppCompatTextView tvExpectedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_hint_expected_delivery_time;
      AppCompatTextView tvHintExpectedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHintExpectedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_hint_translation_needs;
      AppCompatTextView tvHintTranslationNeeds = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTranslationNeeds == null) {
        break missingId;
      }

      id = R.id.tv_local_lang;
      AppCompatTextView tvLocalLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalLang == null) {
        break missingId;
      }

      id = R.id.tv_place_order_tips;
      AppCompatTextView tvPlaceOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      AppCompatTextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_preferential_content;
      AppCompatTextView tvPreferentialContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialContent == null) {
        break missingId;
      }

      id = R.id.tv_preferential_pay;
      AppCompatTextView tvPreferentialPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPay == null) {
        break missingId;
      }

      id = R.id.tv_preferential_pay_num;
      AppCompatTextView tvPreferentialPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPayNum == null) {
        break missingId;
      }

      id = R.id.tv_preferential_tip;
      AppCompatTextView tvPreferentialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialTip == null) {
        break missingId;
      }

      id = R.id.tv_preferential_vip;
      AppCompatTextView tvPreferentialVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialVip == null) {
        break missingId;
      }

      id = R.id.tv_preferential_vip_num;
      AppCompatTextView tvPreferentialVipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialVipNum == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_repeat_count;
      AppCompatTextView tvRepeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCount == null) {
        break missingId;
      }

      id = R.id.tv_repeat_count_top;
      AppCompatTextView tvRepeatCountTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCountTop == null) {
        break missingId;
      }

      id = R.id.tv_repeat_rate;
      AppCompatTextView tvRepeatRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatRate == null) {
        break missingId;
      }

      id = R.id.tv_repeat_rate_top;
      AppCompatTextView tvRepeatRateTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatRateTop == null) {
        break missingId;
      }

      id = R.id.tv_repeat_sentence;
      AppCompatTextView tvRepeatSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatSentence == null) {
        break missingId;
      }

      id = R.id.tv_repeat_sentence_top;
      AppCompatTextView tvRepeatSentenceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatSentenceTop == null) {
        break missingId;
      }

      id = R.id.tv_request_return_format;
      AppCompatTextView tvRequestReturnFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReturnFormat == null) {
        break missingId;
      }

      id = R.id.tv_target_lang;
      AppCompatTextView tvTargetLang = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLang == null) {
        break missingId;
      }

      id = R.id.tv_tip_upload;
      AppCompatTextView tvTipUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvTipUpload == null) {
        break missingId;
      }

      id = R.id.tv_translation_criteria;
      AppCompatTextView tvTranslationCriteria = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationCriteria == null) {
        break missingId;
      }

      id = R.id.tv_translation_needs;
      AppCompatTextView tvTranslationNeeds = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationNeeds == null) {
        break missingId;
      }

      id = R.id.tv_unit_estimated_workload;
      AppCompatTextView tvUnitEstimatedWorkload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitEstimatedWorkload == null) {
        break missingId;
      }

      id = R.id.tv_upload_file;
      AppCompatTextView tvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFile == null) {
        break missingId;
      }

      id = R.id.tv_user_credit;
      AppCompatTextView tvUserCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCredit == null) {
        break missingId;
      }

      id = R.id.tv_user_credit_left;
      AppCompatTextView tvUserCreditLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCreditLeft == null) {
        break missingId;
      }

      // The last required lookup; reaching the line after this check means every local reference
      // is non-null.
      id = R.id.v_preferential;
      View vPreferential = ViewBindings.findChildViewById(rootView, id);
      if (vPreferential == null) {
        break missingId;
      }

      // The positional arguments must follow the constructor's parameter order exactly. Many
      // neighbours share the type AppCompatTextView, so swapping two of them would still compile
      // but wire each field to the wrong view. The cast of rootView is where a root of a different
      // type fails.
      return new FragmentPlaceOrderBinding((ConstraintLayout) rootView, btnCreditPayment,
          btnUploadFile, cdFile, clAli, binding_commonTitle, errorEstimatedWorkload,
          etEstimatedWorkload, etProjectName, gpFirstDot, gpUserCredit, ivExpectedDeliveryTime,
          ivPreferential, ivTipEstimatedWorkload, ivTranslate, ivTranslationNeeds, ivUploadFile,
          rvRequestReturnFormat, rvTranslationCriteria, rvUploadFile, scrollView,
          tvCheckRepeatRate, tvEstimatedWorkload, tvExpectedDeliveryTime,
          tvHintExpectedDeliveryTime, tvHintTranslationNeeds, tvLocalLang, tvPlaceOrderTips,
          tvPreferential, tvPreferentialContent, tvPreferentialPay, tvPreferentialPayNum,
          tvPreferentialTip, tvPreferentialVip, tvPreferentialVipNum, tvProjectName, tvRepeatCount,
          tvRepeatCountTop, tvRepeatRate, tvRepeatRateTop, tvRepeatSentence, tvRepeatSentenceTop,
          tvRequestReturnFormat, tvTargetLang, tvTipUpload, tvTranslationCriteria,
          tvTranslationNeeds, tvUnitEstimatedWorkload, tvUploadFile, tvUserCredit,
          tvUserCreditLeft, vPreferential);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns that number into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so a layout that drifts from this binding
    // fails at inflate or bind time rather than later when a field is used. The same exception
    // reaches callers of inflate, because inflate calls bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
