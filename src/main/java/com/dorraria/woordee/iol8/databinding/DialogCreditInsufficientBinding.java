/*
 * Turns an inflated dialog_credit_insufficient into a binding that exposes its root and the close
 * button. inflate inflates without attaching, adds the root to the parent when asked, and passes
 * it to bind. bind finds iv_close and throws NullPointerException naming that id if it is absent.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

/**
 * Binding for R.layout.dialog_credit_insufficient, whose root is a LinearLayout holding the
 * message card and the close button below it. Only the close button carries an id.
 */
public final class DialogCreditInsufficientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  private DialogCreditInsufficientBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView then attaches it. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_credit_insufficient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditInsufficientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new DialogCreditInsufficientBinding((LinearLayout) rootView, ivClose);
    }
    // getResourceName gives the full resource name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
