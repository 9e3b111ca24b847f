/*
 * Holds direct references to the children of the order cancel detail layout: nested
 * ConstraintLayouts, text views, two plain views, an image, a TranslationAttachmentView and the
 * included title. The title is exposed as its own LayoutCommonTitleBinding rather than as a raw
 * view. The inflate overloads inflate the layout and pass the root to bind. bind looks up sixteen
 * IDs in a fixed order and builds the binding only when each one is found. Otherwise it throws
 * with the first missing ID.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.TranslationAttachmentView;

public final class OrderCancelDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddContent;

  @NonNull
  public final ConstraintLayout clView;

  /**
   * A nested binding made in bind from the view found at common_title. The title's own children
   * are reached through its fields, not through this class.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * bind needs a view of this type at ts_attachment_view. A view of another type there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TranslationAttachmentView tsAttachmentView;

  @NonNull
  public final TextView tvAddContent;

  @NonNull
  public final TextView tvAddProblemDescribe;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvProblemDescribe;

  @NonNull
  public final TextView tvProblemDescribeContent;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView tvSolutionContent;

  @NonNull
  public final TextView tvSolveTime;

  /**
   * Private, so instances come only from bind, which passes only non-null views it has already
   * found.
   */
  private OrderCancelDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddContent, @NonNull ConstraintLayout clView,
      @NonNull LayoutCommonTitleBinding commonTitle, @NonNull ImageView imageStatus,
      @NonNull View line, @NonNull View line2, @NonNull TranslationAttachmentView tsAttachmentView,
      @NonNull TextView tvAddContent, @NonNull TextView tvAddProblemDescribe,
      @NonNull TextView tvApplyTime, @NonNull TextView tvAttachmentTitle,
      @NonNull TextView tvProblemDescribe, @NonNull TextView tvProblemDescribeContent,
      @NonNull TextView tvSolution, @NonNull TextView tvSolutionContent,
      @NonNull TextView tvSolveTime) {
    this.rootView = rootView;
    this.clAddContent = clAddContent;
    this.clView = clView;
    this.commonTitle = commonTitle;
    this.imageStatus = imageStatus;
    this.line = line;
    this.line2 = line2;
    this.tsAttachmentView = tsAttachmentView;
    this.tvAddContent = tvAddContent;
    this.tvAddProblemDescribe = tvAddProblemDescribe;
    this.tvApplyTime = tvApplyTime;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvProblemDescribe = tvProblemDescribe;
    this.tvProblemDescribeContent = tvProblemDescribeContent;
    this.tvSolution = tvSolution;
    this.tvSolutionContent = tvSolutionContent;
    this.tvSolveTime = tvSolveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root is left detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below when asked. This keeps
    // inflate and bind as one path. attachToParent set to true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.order_cancel_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancelDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID assigned most recently, so the error path after a break reports the lookup that
    // failed.
    int id;
    // Sixteen lookups in sequence. The first null jumps past the constructor, and later IDs are
    // never tried.
    missingId: {
      id = R.id.cl_add_content;
      ConstraintLayout clAddContent = ViewBindings.findChildViewById(rootView, id);
      if (clAddContent == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Taken as a plain View because the next step wraps it in its own binding type.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups. Only this nested
      // binding, not the raw view, goes to the constructor.
      LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      // line and line2 are typed as plain View, so any view type at those IDs is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ts_attachment_view;
      TranslationAttachmentView tsAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (tsAttachmentView == null) {
        break missingId;
      }

      id = R.id.tv_add_content;
      TextView tvAddContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContent == null) {
        break missingId;
      }

      id = R.id.tv_add_problem_describe;
      TextView tvAddProblemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProblemDescribe == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_attachment_title;
      TextView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem_describe;
      TextView tvProblemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDescribe == null) {
        break missingId;
      }

      id = R.id.tv_problem_describe_content;
      TextView tvProblemDescribeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDescribeContent == null) {
        break missingId;
      }

      id = R.id.tv_solution;
      TextView tvSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSolution == null) {
        break missingId;
      }

      id = R.id.tv_solution_content;
      TextView tvSolutionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionContent == null) {
        break missingId;
      }

      id = R.id.tv_solve_time;
      TextView tvSolveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderCancelDetailLayoutBinding((ConstraintLayout) rootView, clAddContent, clView,
          binding_commonTitle, imageStatus, line, line2, tsAttachmentView, tvAddContent,
          tvAddProblemDescribe, tvApplyTime, tvAttachmentTitle, tvProblemDescribe,
          tvProblemDescribeContent, tvSolution, tvSolutionContent, tvSolveTime);
    }
    // For example, if only tv_solve_time is absent, the fifteen earlier lookups pass, the last one
    // breaks, and the message names tv_solve_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
