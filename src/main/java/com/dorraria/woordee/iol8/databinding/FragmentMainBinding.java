/*
 * Builds the binding for fragment_main, which holds seventeen child references and no nested title
 * binding. inflate creates the tree and passes the root to bind. bind looks up each ID in a fixed
 * order and breaks out at the first one not found; otherwise it builds the instance through the
 * private constructor, so every field is non-null once an object exists. The fields mix plain
 * Views, a CardView, a Material ShapeableImageView, image views and text views, and getRoot
 * returns the root as a ConstraintLayout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dorraria.woordee.iol8.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under btn_upload_file passes the lookup, and callers
   * get only View methods such as click listeners and visibility.
   */
  @NonNull
  public final View btnUploadFile;

  @NonNull
  public final CardView cdContent;

  /**
   * A Material ShapeableImageView, whose shape appearance can clip the image; the lookup casts to
   * it, so the layout must use that class under iv_avatar.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTip1;

  @NonNull
  public final AppCompatImageView ivTip2;

  @NonNull
  public final AppCompatImageView ivTip3;

  @NonNull
  public final AppCompatImageView ivTip4;

  @NonNull
  public final AppCompatImageView ivUploadFile;

  @NonNull
  public final AppCompatTextView tvLogo;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTip2;

  @NonNull
  public final AppCompatTextView tvTip3;

  @NonNull
  public final AppCompatTextView tvTip4;

  @NonNull
  public final AppCompatTextView tvUploadFile;

  /**
   * Like vTitle below, a plain View, so its lookup accepts any view class and never fails on type.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vTitle;

  /**
   * Private, so bind is the only producer; the argument order must match the order bind passes
   * them, since many parameters share a type and a swap would still compile.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull View btnUploadFile,
      @NonNull CardView cdContent, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivTip1,
      @NonNull AppCompatImageView ivTip2, @NonNull AppCompatImageView ivTip3,
      @NonNull AppCompatImageView ivTip4, @NonNull AppCompatImageView ivUploadFile,
      @NonNull AppCompatTextView tvLogo, @NonNull AppCompatTextView tvTip1,
      @NonNull AppCompatTextView tvTip2, @NonNull AppCompatTextView tvTip3,
      @NonNull AppCompatTextView tvTip4, @NonNull AppCompatTextView tvUploadFile,
      @NonNull View vLine, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnUploadFile = btnUploadFile;
    this.cdContent = cdContent;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip4 = ivTip4;
    this.ivUploadFile = ivUploadFile;
    this.tvLogo = tvLogo;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvUploadFile = tvUploadFile;
    this.vLine = vLine;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have nothing to resolve against; pass a
    // parent through the other form when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only supplies layout params, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the missing view; the
    // seventeen checks run top to bottom, and the return at the end is the only way out of the
    // block without throwing.
    missingId: {
      id = R.id.btn_upload_file;
      // findChildViewById looks below rootView rather than at it, and the result is cast to the
      // variable's type, so a mismatch on a typed field throws ClassCastException at that line.
      View btnUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFile == null) {
        break missingId;
      }

      id = R.id.cd_content;
      CardView cdContent = ViewBindings.findChildViewById(rootView, id);
      if (cdContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_tip_1;
      AppCompatImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.iv_tip_2;
      AppCompatImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip_3;
      AppCompatImageView ivTip3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.iv_tip_4;
      AppCompatImageView ivTip4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip4 == null) {
        break missingId;
      }

      id = R.id.iv_upload_file;
      AppCompatImageView ivUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadFile == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      AppCompatTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      AppCompatTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      AppCompatTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip_4;
      AppCompatTextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_upload_file;
      AppCompatTextView tvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFile == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, btnUploadFile, cdContent,
          ivAvatar, ivLogo, ivTip1, ivTip2, ivTip3, ivTip4, ivUploadFile, tvLogo, tvTip1, tvTip2,
          tvTip3, tvTip4, tvUploadFile, vLine, vTitle);
    }
    // If, say, iv_tip_3 is the first absent view, then the first six lookups succeeded, id holds
    // R.id.iv_tip_3, and the message ends in id/iv_tip_3 after the package-qualified prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
