/*
 * Turns the dialog_third_pay layout into typed view references: inflate builds the view tree, and
 * bind looks up seven required children by ID in a fixed order. bind either constructs the holder
 * or throws an exception naming the first missing ID. After construction every field is final and
 * non-null, and getRoot returns the root ConstraintLayout.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class DialogThirdPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a radio button in its own right, so its checked state can be read or set directly;
   * rgPay is bound separately.
   */
  @NonNull
  public final AppCompatRadioButton btnAli;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatRadioButton btnWechat;

  /**
   * A RadioGroup lets at most one of its radio-button children be checked at a time.
   */
  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final AppCompatTextView tvPayNum;

  @NonNull
  public final AppCompatTextView tvPayTop;

  @NonNull
  public final View vLine;

  private DialogThirdPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton btnAli, @NonNull AppCompatButton btnCommit,
      @NonNull AppCompatRadioButton btnWechat, @NonNull RadioGroup rgPay,
      @NonNull AppCompatTextView tvPayNum, @NonNull AppCompatTextView tvPayTop,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnAli = btnAli;
    this.btnCommit = btnCommit;
    this.btnWechat = btnWechat;
    this.rgPay = rgPay;
    this.tvPayNum = tvPayNum;
    this.tvPayTop = tvPayTop;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThirdPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThirdPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root, not the parent; a given parent
    // only supplies LayoutParams at this step.
    View root = inflater.inflate(R.layout.dialog_third_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThirdPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the lookup that failed. For example, if rg_pay is absent, btn_ali,
    // btn_commit and btn_wechat are found first, the check for rg_pay fails, and the message names
    // rg_pay.
    missingId: {
      id = R.id.btn_ali;
      // A view under this ID that is not an AppCompatRadioButton makes the assignment throw
      // ClassCastException rather than reach the null check.
      AppCompatRadioButton btnAli = ViewBindings.findChildViewById(rootView, id);
      if (btnAli == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      AppCompatRadioButton btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      AppCompatTextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_top;
      AppCompatTextView tvPayTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTop == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogThirdPayBinding((ConstraintLayout) rootView, btnAli, btnCommit, btnWechat,
          rgPay, tvPayNum, tvPayTop, vLine);
    }
    // Uses the package-qualified resource name so the message identifies which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
