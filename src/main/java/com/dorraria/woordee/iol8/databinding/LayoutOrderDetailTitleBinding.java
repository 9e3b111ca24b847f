/*
 * Gives typed access to the layout_order_detail_title layout, a title bar with back, more and
 * service icons, a title text and a right-side container. Both inflate overloads hand the inflated
 * tree to bind. bind looks up each child, reuses the root as titleBar, and either builds the
 * binding or throws naming the first missing id. getRoot and titleBar return the same
 * ConstraintLayout.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class LayoutOrderDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRightMore;

  @NonNull
  public final AppCompatImageView ivRightService;

  /**
   * Assigned from the root view itself in bind, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat vRight;

  private LayoutOrderDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRightMore,
      @NonNull AppCompatImageView ivRightService, @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayoutCompat vRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightMore = ivRightMore;
    this.ivRightService = ivRightService;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three icon lookups run first, then the root is taken as titleBar, then tv_title and
    // v_right are looked up. The first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_more;
      AppCompatImageView ivRightMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMore == null) {
        break missingId;
      }

      id = R.id.iv_right_service;
      AppCompatImageView ivRightService = ViewBindings.findChildViewById(rootView, id);
      if (ivRightService == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it is cast directly. A root
      // that is not a ConstraintLayout fails here with a ClassCastException, before any later
      // lookup.
      ConstraintLayout titleBar = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_right;
      LinearLayoutCompat vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new LayoutOrderDetailTitleBinding((ConstraintLayout) rootView, ivBack, ivRightMore,
          ivRightService, titleBar, tvTitle, vRight);
    }
    // The message pairs a fixed prefix with the resource name of the missing id, so for a layout
    // without iv_right_service it names that id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
