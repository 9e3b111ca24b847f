/*
 * Gives typed access to the image, progress and text views of the item_upload_file_list layout.
 * Either inflate overload builds the tree and calls bind, which looks up each child in a fixed
 * order and passes all of them to the private constructor. bind also serves for a tree inflated
 * elsewhere. The fields are final and set only in that constructor, so an instance always holds
 * all five views from one tree.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.MyFileNameTextView;

public final class ItemUploadFileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivFile;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final MyFileNameTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvWordsCount;

  /**
   * Private so instances come only from bind, which ensures every argument is non-null and found
   * under the same root.
   */
  private ItemUploadFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivFile,
      @NonNull ProgressBar pbUpload, @NonNull MyFileNameTextView tvFileName,
      @NonNull AppCompatTextView tvWordsCount) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivFile = ivFile;
    this.pbUpload = pbUpload;
    this.tvFileName = tvFileName;
    this.tvWordsCount = tvWordsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root can take a non-null parent's layout parameters without
    // being attached yet. Attachment is done by addView below when requested.
    View root = inflater.inflate(R.layout.item_upload_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadFileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss, so when several views are
    // absent the exception names only the earliest, iv_delete before iv_file and so on. id is
    // reassigned before each lookup to keep that name right.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_file;
      AppCompatImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      MyFileNameTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_words_count;
      AppCompatTextView tvWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCount == null) {
        break missingId;
      }

      return new ItemUploadFileListBinding((ConstraintLayout) rootView, ivDelete, ivFile, pbUpload,
          tvFileName, tvWordsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
