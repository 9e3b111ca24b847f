/*
 * Binds the tip image view and content text view of the view_toast layout under a ConstraintLayout
 * root. The inflate overloads create the hierarchy, optionally add it to a parent, and then call
 * bind. bind looks up each required child by id and either returns a complete binding or throws
 * naming the first missing view. Callers use the public fields to set the tip image and text, and
 * getRoot to place the view.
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

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatTextView tvContent;

  private ViewToastBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivTip,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, and so no layout params come from one, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // iv_tip is checked before tv_content, and id always holds the id being looked up, so a break
    // reports iv_tip if both are missing.
    missingId: {
      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewToastBinding((ConstraintLayout) rootView, ivTip, tvContent);
    }
    // The numeric id is turned into its resource name so the exception message identifies the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
