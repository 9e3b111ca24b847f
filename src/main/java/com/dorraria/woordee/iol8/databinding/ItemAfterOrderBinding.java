/*
 * Holds typed references to the eight views of the item_after_order layout: an image grid, a
 * ConstraintLayout Group, an append icon, a TranslationAttachmentView and four text views. inflate
 * builds the tree and passes the root to bind. bind resolves the eight ids one after another and
 * builds the holder only when every lookup succeeds. On the first null lookup it stops and throws
 * with that id's resource name.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.TranslationAttachmentView;

public final class ItemAfterOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout glImg;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references; here it is only found
   * by id and held like any other child.
   */
  @NonNull
  public final Group gpFile;

  @NonNull
  public final AppCompatImageView ivAppend;

  @NonNull
  public final TranslationAttachmentView tlFile;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleFile;

  /**
   * Private, so every instance comes from bind with all eight views non-null.
   */
  private ItemAfterOrderBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout glImg,
      @NonNull Group gpFile, @NonNull AppCompatImageView ivAppend,
      @NonNull TranslationAttachmentView tlFile, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleFile) {
    this.rootView = rootView;
    this.glImg = glImg;
    this.gpFile = gpFile;
    this.ivAppend = ivAppend;
    this.tlFile = tlFile;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleFile = tvTitleFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_after_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Order matters for the error: gl_img is checked first and tv_title_file last. Example: if
    // tv_time and tv_title are both absent, the break happens at tv_time with id set to
    // R.id.tv_time, so only tv_time is named.
    missingId: {
      id = R.id.gl_img;
      GridLayout glImg = ViewBindings.findChildViewById(rootView, id);
      if (glImg == null) {
        break missingId;
      }

      id = R.id.gp_file;
      // The generic lookup casts to the declared type, so a view of another class with this id
      // throws ClassCastException here.
      Group gpFile = ViewBindings.findChildViewById(rootView, id);
      if (gpFile == null) {
        break missingId;
      }

      id = R.id.iv_append;
      AppCompatImageView ivAppend = ViewBindings.findChildViewById(rootView, id);
      if (ivAppend == null) {
        break missingId;
      }

      id = R.id.tl_file;
      TranslationAttachmentView tlFile = ViewBindings.findChildViewById(rootView, id);
      if (tlFile == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_file;
      AppCompatTextView tvTitleFile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFile == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout for this cast; the eight children are passed in field
      // order.
      return new ItemAfterOrderBinding((ConstraintLayout) rootView, glImg, gpFile, ivAppend, tlFile,
          tvContent, tvTime, tvTitle, tvTitleFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
