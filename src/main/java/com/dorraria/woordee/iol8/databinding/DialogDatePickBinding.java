/*
 * Binds the dialog_date_pick layout to an object holding its ConstraintLayout root, a date picker,
 * an hour wheel, a minute wheel and two text views. Both inflate overloads funnel into bind. bind
 * looks up each id in a fixed order, builds the binding only when all five are present, and
 * otherwise throws with the first missing id.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.picker.ex.WheelHourView;
import com.zyyoona7.wheel.WheelView;

public final class DialogDatePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePickerView pickerDate;

  @NonNull
  public final WheelHourView pickerHour;

  @NonNull
  public final WheelView pickerMinute;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private DialogDatePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerView pickerDate, @NonNull WheelHourView pickerHour,
      @NonNull WheelView pickerMinute, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.pickerDate = pickerDate;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens separately so that the
    // inflater returns the new root, not the parent.
    View root = inflater.inflate(R.layout.dialog_date_pick, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path below can report which id failed.
    int id;
    missingId: {
      id = R.id.picker_date;
      // If the view under picker_date exists but is not a DatePickerView, this assignment throws
      // ClassCastException instead of reaching the missing-id path.
      DatePickerView pickerDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerDate == null) {
        break missingId;
      }

      id = R.id.picker_hour;
      WheelHourView pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      WheelView pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast fails.
      return new DialogDatePickBinding((ConstraintLayout) rootView, pickerDate, pickerHour,
          pickerMinute, tvCancel, tvConfirm);
    }
    // For example, if picker_minute is absent, id still equals R.id.picker_minute here and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
