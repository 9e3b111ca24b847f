/*
 * Turns the fragment_feedback_history layout into one object holding typed references to its add
 * button, a nested ConstraintLayout, a state image, the history list and the included title block.
 * inflate builds the tree and passes the root to bind. bind resolves the five children in a fixed
 * order and builds the instance only when all are present; otherwise it throws with the name of
 * the first missing ID.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class FragmentFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddContent;

  /**
   * A ConstraintLayout found by its own cl_add ID among the root's descendants; it is a different
   * object from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final RecyclerView rvFeedbackHistory;

  /**
   * Private, so bind is the only place instances come from; it only stores references bind has
   * already checked.
   */
  private FragmentFeedbackHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddContent, @NonNull ConstraintLayout clAdd,
      @NonNull LayoutCommonTitleBinding commonTitle, @NonNull AppCompatImageView ivState,
      @NonNull RecyclerView rvFeedbackHistory) {
    this.rootView = rootView;
    this.btnAddContent = btnAddContent;
    this.clAdd = clAdd;
    this.commonTitle = commonTitle;
    this.ivState = ivState;
    this.rvFeedbackHistory = rvFeedbackHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params for the root,
    // and its layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_content;
      AppCompatButton btnAddContent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContent == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title is found as a plain View and wrapped by its own binding; any exception
      // from that nested bind passes straight out and bypasses the missingId message below.
      LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rv_feedback_history;
      RecyclerView rvFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackHistory == null) {
        break missingId;
      }

      return new FragmentFeedbackHistoryBinding((ConstraintLayout) rootView, btnAddContent, clAdd,
          binding_commonTitle, ivState, rvFeedbackHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
