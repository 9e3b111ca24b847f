/*
 * Turns the dialog_sign layout into typed view references: inflate builds the view tree, and bind
 * finds five required children by ID. bind returns an immutable holder, or throws with the name of
 * the first ID it could not find. After construction every field is final and non-null, and
 * getRoot returns the root ConstraintLayout.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.MyWebView;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final FrameLayout flAgree;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Declared as MyWebView, so the view with ID v_web must be of that class; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyWebView vWeb;

  private DialogSignBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConfirm,
      @NonNull FrameLayout flAgree, @NonNull AppCompatTextView tvTitle, @NonNull View vLine,
      @NonNull MyWebView vWeb) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flAgree = flAgree;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vWeb = vWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching happens next only
    // when asked for, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_confirm, fl_agree, tv_title, v_line, v_web, and id keeps the
    // last one tried. A break therefore reports the first absent ID in that order; for example,
    // with tv_title missing, fl_agree is the last lookup that succeeded and the message names
    // tv_title.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_agree;
      FrameLayout flAgree = ViewBindings.findChildViewById(rootView, id);
      if (flAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_web;
      MyWebView vWeb = ViewBindings.findChildViewById(rootView, id);
      if (vWeb == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new DialogSignBinding((ConstraintLayout) rootView, btnConfirm, flAgree, tvTitle, vLine,
          vWeb);
    }
    // Turns the numeric ID into its resource name so the message is readable; throwing stops bind
    // from returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
