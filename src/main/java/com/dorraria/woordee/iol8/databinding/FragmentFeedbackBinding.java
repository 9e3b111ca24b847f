/*
 * Turns the fragment_feedback layout into one object holding typed references to its submit
 * button, edit field, upload list, three text views and the included title block. Both inflate
 * forms build the view tree and pass its root to bind. bind looks up each required child by ID and
 * stops at the first one that is absent. Only after all succeed does it call the private
 * constructor, so no field of a built instance is null. getRoot hands back that same root view for
 * the caller to display.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final RecyclerView rvUploadFile;

  @NonNull
  public final AppCompatTextView tvEtFeedbackCount;

  @NonNull
  public final AppCompatTextView tvTopQuestions;

  @NonNull
  public final AppCompatTextView tvUploadPicture;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LayoutCommonTitleBinding commonTitle,
      @NonNull AppCompatEditText etFeedback, @NonNull RecyclerView rvUploadFile,
      @NonNull AppCompatTextView tvEtFeedbackCount, @NonNull AppCompatTextView tvTopQuestions,
      @NonNull AppCompatTextView tvUploadPicture) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonTitle = commonTitle;
    this.etFeedback = etFeedback;
    this.rvUploadFile = rvUploadFile;
    this.tvEtFeedbackCount = tvEtFeedbackCount;
    this.tvTopQuestions = tvTopQuestions;
    this.tvUploadPicture = tvUploadPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and the root is
    // attached by hand below; attachToParent true therefore needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the ID in id before its lookup, so a break leaves id naming the view that
    // was not found; reaching the end of the block means all seven children were found and the
    // method returns.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below rootView rather than rootView itself, and its generic
      // result is cast to the declared type, so a view of another class under btn_submit throws
      // ClassCastException here.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.rv_upload_file;
      RecyclerView rvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadFile == null) {
        break missingId;
      }

      id = R.id.tv_et_feedback_count;
      AppCompatTextView tvEtFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEtFeedbackCount == null) {
        break missingId;
      }

      id = R.id.tv_top_questions;
      AppCompatTextView tvTopQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvTopQuestions == null) {
        break missingId;
      }

      id = R.id.tv_upload_picture;
      AppCompatTextView tvUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPicture == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnSubmit,
          binding_commonTitle, etFeedback, rvUploadFile, tvEtFeedbackCount, tvTopQuestions,
          tvUploadPicture);
    }
    // getResourceName gives a package:type/entry name, so if et_feedback is the first absent view
    // the message ends in id/et_feedback; views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
