/*
 * Holds typed, final references to the views of the fragment_preview_file layout: a close icon,
 * three text views and a MyWebView. Both inflate overloads build the view tree and pass its root
 * to bind. bind searches each child by id in a fixed order and builds the holder only when all
 * five are found; otherwise it throws, naming the first missing id.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.MyWebView;

public final class FragmentPreviewFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvOutput;

  @NonNull
  public final MyWebView vWeb;

  /**
   * Private, so each instance comes from bind with all five views non-null.
   */
  private FragmentPreviewFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvChange,
      @NonNull AppCompatTextView tvFeedback, @NonNull AppCompatTextView tvOutput,
      @NonNull MyWebView vWeb) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvChange = tvChange;
    this.tvFeedback = tvFeedback;
    this.tvOutput = tvOutput;
    this.vWeb = vWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false keeps the
    // root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_preview_file, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: if tv_feedback is absent, id still holds R.id.tv_feedback at the break, so the
    // error names it and tv_output and v_web are never searched.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_output;
      AppCompatTextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.v_web;
      MyWebView vWeb = ViewBindings.findChildViewById(rootView, id);
      if (vWeb == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentPreviewFileBinding((ConstraintLayout) rootView, ivClose, tvChange,
          tvFeedback, tvOutput, vWeb);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
