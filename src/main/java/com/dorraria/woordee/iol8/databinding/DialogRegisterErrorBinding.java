/*
 * Binds the dialog_register_error layout: a ConstraintLayout root, a CardView, two image views and
 * two text views, all stored in final fields. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves the five ids in order and constructs the binding only when none
 * is missing. A missing view ends in an exception that carries its resource name.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class DialogRegisterErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout, so a layout with another root class
   * cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogRegisterErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cdContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNotice, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cdContent = cdContent;
    this.ivClose = ivClose;
    this.ivNotice = ivNotice;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root gets no container layout parameters and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is required so that the inflater returns the new root. Attaching it is done by hand
    // below when asked.
    View root = inflater.inflate(R.layout.dialog_register_error, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterErrorBinding bind(@NonNull View rootView) {
    // Set before each lookup. The error path reads it to know which view was absent.
    int id;
    missingId: {
      // cd_content is resolved first. A null here skips the other four lookups entirely.
      id = R.id.cd_content;
      CardView cdContent = ViewBindings.findChildViewById(rootView, id);
      if (cdContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child is non-null at this point. Only a root of the wrong class can still make this
      // fail.
      return new DialogRegisterErrorBinding((ConstraintLayout) rootView, cdContent, ivClose,
          ivNotice, tvContent, tvTitle);
    }
    // For instance, with tv_content missing, id equals R.id.tv_content and the message ends in its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
