/*
 * Gives direct access to the children of the search title layout: a ConstraintLayout root holding
 * an edit text, two image views, a text view and a plain view. Both inflate overloads end in bind,
 * which finds all five child IDs before the private constructor runs, so a binding is never partly
 * built.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class LayoutSearchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final View viewBg;

  private LayoutSearchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edSearch, @NonNull ImageView imageSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvRight,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imageSearch = imageSearch;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, and only when asked. A true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.layout_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleBinding bind(@NonNull View rootView) {
    // Holds the ID assigned most recently, so after a break it is the child that was missing.
    int id;
    // Each failed lookup jumps straight past the constructor to the error path. Later IDs are not
    // tried.
    missingId: {
      id = R.id.ed_search;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutSearchTitleBinding((ConstraintLayout) rootView, edSearch, imageSearch,
          ivBack, tvRight, viewBg);
    }
    // Turns the numeric ID into its resource name for the message. For example, a missing iv_back
    // gives a name ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
