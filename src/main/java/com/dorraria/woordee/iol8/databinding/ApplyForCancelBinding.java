/*
 * Binds the apply_for_cancel layout to a typed object with its root ConstraintLayout, the text
 * input, two ShadowLayout containers and three text views. inflate builds the tree and passes its
 * root to bind, which looks up all six children in a fixed order and returns the binding only when
 * each one is found. The fields are final and set once in the private constructor, so a binding
 * keeps referring to the views of the one tree it was made from.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;
import com.lihang.ShadowLayout;

/**
 * Holds the views of apply_for_cancel: the reason input with its length counter and the submit
 * button. The edit field's id is editText, so its field keeps that name.
 */
public final class ApplyForCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ShadowLayout slEdit;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInputMax;

  private ApplyForCancelBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ShadowLayout slEdit, @NonNull ShadowLayout slSubmit,
      @NonNull TextView tvCancelTitle, @NonNull TextView tvInputCount,
      @NonNull TextView tvInputMax) {
    this.rootView = rootView;
    this.editText = editText;
    this.slEdit = slEdit;
    this.slSubmit = slSubmit;
    this.tvCancelTitle = tvCancelTitle;
    this.tvInputCount = tvInputCount;
    this.tvInputMax = tvInputMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyForCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyForCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, which keeps the returned view the layout root that
    // bind needs; any attaching happens afterwards.
    View root = inflater.inflate(R.layout.apply_for_cancel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyForCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing view; that id, for instance R.id.sl_submit when sl_edit
      // was found, is the one named in the exception.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sl_edit;
      // The found view must really be a ShadowLayout, or the assignment fails with
      // ClassCastException.
      ShadowLayout slEdit = ViewBindings.findChildViewById(rootView, id);
      if (slEdit == null) {
        break missingId;
      }

      id = R.id.sl_submit;
      ShadowLayout slSubmit = ViewBindings.findChildViewById(rootView, id);
      if (slSubmit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_title;
      TextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_input_max;
      TextView tvInputMax = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMax == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new ApplyForCancelBinding((ConstraintLayout) rootView, editText, slEdit, slSubmit,
          tvCancelTitle, tvInputCount, tvInputMax);
    }
    // getResourceName returns package:type/entry, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
