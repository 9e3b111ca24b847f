/*
 * Turns the dialog_select_translate_needs layout into typed view references. inflate parses the
 * layout and passes its root to bind. bind looks up sixteen child views by ID, then either builds
 * the holder or throws an exception naming the first ID it could not find. Each field is final and
 * set once in the private constructor, so a caller gets an instance from inflate or bind and never
 * a partly filled one. getRoot hands back the root ConstraintLayout for the caller to display.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

/**
 * Holds one reference per required view; none can be null, because bind throws before the
 * constructor runs if any lookup fails.
 */
public final class DialogSelectTranslateNeedsBinding implements ViewBinding {
  /**
   * Comes from the View passed to bind, cast to ConstraintLayout there, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbDefault;

  @NonNull
  public final AppCompatEditText etNeed;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility applies that
   * visibility to every view it references.
   */
  @NonNull
  public final Group gp1;

  @NonNull
  public final Group gp2;

  /**
   * Only the RadioGroup is bound here, not its buttons, so the selected option is read from the
   * group, for example by its checked ID.
   */
  @NonNull
  public final RadioGroup rdNeed1;

  @NonNull
  public final RadioGroup rdNeed2;

  @NonNull
  public final AppCompatTextView tvEtNeedCount;

  @NonNull
  public final AppCompatTextView tvNeed1;

  @NonNull
  public final AppCompatTextView tvNeed2;

  @NonNull
  public final AppCompatTextView tvNeed3;

  @NonNull
  public final AppCompatTextView tvNeed4;

  @NonNull
  public final AppCompatTextView tvNeed5;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRdNeed1;

  @NonNull
  public final View vRdNeed2;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogSelectTranslateNeedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatCheckBox cbDefault,
      @NonNull AppCompatEditText etNeed, @NonNull Group gp1, @NonNull Group gp2,
      @NonNull RadioGroup rdNeed1, @NonNull RadioGroup rdNeed2,
      @NonNull AppCompatTextView tvEtNeedCount, @NonNull AppCompatTextView tvNeed1,
      @NonNull AppCompatTextView tvNeed2, @NonNull AppCompatTextView tvNeed3,
      @NonNull AppCompatTextView tvNeed4, @NonNull AppCompatTextView tvNeed5, @NonNull View vLine,
      @NonNull View vRdNeed1, @NonNull View vRdNeed2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbDefault = cbDefault;
    this.etNeed = etNeed;
    this.gp1 = gp1;
    this.gp2 = gp2;
    this.rdNeed1 = rdNeed1;
    this.rdNeed2 = rdNeed2;
    this.tvEtNeedCount = tvEtNeedCount;
    this.tvNeed1 = tvNeed1;
    this.tvNeed2 = tvNeed2;
    this.tvNeed3 = tvNeed3;
    this.tvNeed4 = tvNeed4;
    this.tvNeed5 = tvNeed5;
    this.vLine = vLine;
    this.vRdNeed1 = vRdNeed1;
    this.vRdNeed2 = vRdNeed2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTranslateNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTranslateNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the call returns the layout root instead of the
    // parent; a given parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_select_translate_needs, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind checks it, so if bind throws, the view stays
    // attached to the parent.
    return bind(root);
  }

  /**
   * Checks the IDs in the fixed order below and stops at the first one that is missing; if the
   * root is not a ConstraintLayout, the cast on return throws ClassCastException.
   */
  @NonNull
  public static DialogSelectTranslateNeedsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID just tried, and the
    // code after the block reports that ID. For example, if tv_need_3 and v_line are both absent,
    // the checks stop at tv_need_3 and never reach v_line, so the message names tv_need_3.
    missingId: {
      id = R.id.btn_confirm;
      // If a view with this ID exists but is not an AppCompatButton, the assignment's cast throws
      // ClassCastException before the null check is reached.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_default;
      AppCompatCheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.et_need;
      AppCompatEditText etNeed = ViewBindings.findChildViewById(rootView, id);
      if (etNeed == null) {
        break missingId;
      }

      id = R.id.gp_1;
      Group gp1 = ViewBindings.findChildViewById(rootView, id);
      if (gp1 == null) {
        break missingId;
      }

      id = R.id.gp_2;
      Group gp2 = ViewBindings.findChildViewById(rootView, id);
      if (gp2 == null) {
        break missingId;
      }

      id = R.id.rd_need_1;
      RadioGroup rdNeed1 = ViewBindings.findChildViewById(rootView, id);
      if (rdNeed1 == null) {
        break missingId;
      }

      id = R.id.rd_need_2;
      RadioGroup rdNeed2 = ViewBindings.findChildViewById(rootView, id);
      if (rdNeed2 == null) {
        break missingId;
      }

      id = R.id.tv_et_need_count;
      AppCompatTextView tvEtNeedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEtNeedCount == null) {
        break missingId;
      }

      id = R.id.tv_need_1;
      AppCompatTextView tvNeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed1 == null) {
        break missingId;
      }

      id = R.id.tv_need_2;
      AppCompatTextView tvNeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed2 == null) {
        break missingId;
      }

      id = R.id.tv_need_3;
      AppCompatTextView tvNeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed3 == null) {
        break missingId;
      }

      id = R.id.tv_need_4;
      AppCompatTextView tvNeed4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed4 == null) {
        break missingId;
      }

      id = R.id.tv_need_5;
      AppCompatTextView tvNeed5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed5 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_rd_need_1;
      View vRdNeed1 = ViewBindings.findChildViewById(rootView, id);
      if (vRdNeed1 == null) {
        break missingId;
      }

      id = R.id.v_rd_need_2;
      View vRdNeed2 = ViewBindings.findChildViewById(rootView, id);
      if (vRdNeed2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new DialogSelectTranslateNeedsBinding((ConstraintLayout) rootView, btnConfirm,
          cbDefault, etNeed, gp1, gp2, rdNeed1, rdNeed2, tvEtNeedCount, tvNeed1, tvNeed2, tvNeed3,
          tvNeed4, tvNeed5, vLine, vRdNeed1, vRdNeed2);
    }
    // getResourceName returns the package:type/entry form, so the message shows a readable,
    // package-qualified name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind, since no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
