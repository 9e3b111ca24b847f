/*
 * Binds the dialog_place_order layout: a ConstraintLayout root, a button, a CardView, two image
 * views and two text views, each resolved by id into a final field. The two inflate methods create
 * the view tree, while bind can also wrap one inflated elsewhere. Each path passes through bind,
 * where all six lookups must succeed before the constructor runs. Otherwise a NullPointerException
 * names the first missing view.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class DialogPlaceOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind guarantees by cast that it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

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

  private DialogPlaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull CardView cdContent,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivNotice,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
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
  public static DialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself for bind. The parent, when
    // present, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_place_order, parent, false);
    // Attaching needs a non-null parent. A null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceOrderBinding bind(@NonNull View rootView) {
    // After any break, this still equals the id whose lookup returned null.
    int id;
    missingId: {
      // The six ids are tried in this order. If btn_commit and tv_title are both missing, only
      // btn_commit appears in the error.
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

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

      // Construction happens only after every lookup succeeded. The cast throws if the root is not
      // a ConstraintLayout.
      return new DialogPlaceOrderBinding((ConstraintLayout) rootView, btnCommit, cdContent, ivClose,
          ivNotice, tvContent, tvTitle);
    }
    // The int id is turned into its resource name, such as package:id/iv_close, so the message
    // identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
