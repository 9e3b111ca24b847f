/*
 * Holds the view tree of the dialog_customer_service layout: a ConstraintLayout root plus ten
 * child views, each found by id and kept in a final field. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both paths end
 * in bind, which resolves every id in a fixed order and stops at the first one it cannot find. The
 * private constructor sets each field once, so a binding keeps pointing at the same views for as
 * long as it lives.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class DialogCustomerServiceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed ConstraintLayout because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBusinessCooperation;

  @NonNull
  public final ConstraintLayout clBusinessProcess;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final AppCompatTextView tvBusinessCooperation;

  @NonNull
  public final AppCompatTextView tvBusinessProcess;

  @NonNull
  public final AppCompatTextView tvResetTime;

  @NonNull
  public final AppCompatTextView tvServicePhone;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  @NonNull
  public final View vMidLine;

  private DialogCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBusinessCooperation,
      @NonNull ConstraintLayout clBusinessProcess, @NonNull ConstraintLayout clCompany,
      @NonNull AppCompatTextView tvBusinessCooperation,
      @NonNull AppCompatTextView tvBusinessProcess, @NonNull AppCompatTextView tvResetTime,
      @NonNull AppCompatTextView tvServicePhone, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWorkTime, @NonNull View vMidLine) {
    this.rootView = rootView;
    this.clBusinessCooperation = clBusinessCooperation;
    this.clBusinessProcess = clBusinessProcess;
    this.clCompany = clCompany;
    this.tvBusinessCooperation = tvBusinessCooperation;
    this.tvBusinessProcess = tvBusinessProcess;
    this.tvResetTime = tvResetTime;
    this.tvServicePhone = tvServicePhone;
    this.tvTitle = tvTitle;
    this.tvWorkTime = tvWorkTime;
    this.vMidLine = vMidLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate with true returns the parent rather than the new root,
    // and bind needs the root. The parent is still passed so the inflater can build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block and skips construction, landing on the
    // exception below.
    missingId: {
      id = R.id.cl_business_cooperation;
      // The lookups run in this order and stop at the first null. If both cl_business_cooperation
      // and tv_title are absent, only cl_business_cooperation is reported.
      ConstraintLayout clBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.cl_business_process;
      ConstraintLayout clBusinessProcess = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessProcess == null) {
        break missingId;
      }

      id = R.id.cl_company;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.tv_business_cooperation;
      AppCompatTextView tvBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.tv_business_process;
      AppCompatTextView tvBusinessProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessProcess == null) {
        break missingId;
      }

      id = R.id.tv_reset_time;
      AppCompatTextView tvResetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTime == null) {
        break missingId;
      }

      id = R.id.tv_service_phone;
      AppCompatTextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.v_mid_line;
      View vMidLine = ViewBindings.findChildViewById(rootView, id);
      if (vMidLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, even when all
      // ten children were found.
      return new DialogCustomerServiceBinding((ConstraintLayout) rootView, clBusinessCooperation,
          clBusinessProcess, clCompany, tvBusinessCooperation, tvBusinessProcess, tvResetTime,
          tvServicePhone, tvTitle, tvWorkTime, vMidLine);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/cl_company, which makes the failing view readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
