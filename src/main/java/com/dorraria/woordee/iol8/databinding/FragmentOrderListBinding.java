/*
 * Gives typed access to the views of the fragment_order_list layout. The two inflate overloads
 * create the layout and pass its root to bind. Callers that already have the root call bind
 * directly. Either way, bind looks up six required children by id and wraps the common_title view
 * in its own LayoutCommonTitleBinding. It throws a NullPointerException naming the first id it
 * cannot find. Every field is final and set once in the private constructor, and getRoot returns
 * the layout's ConstraintLayout root.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorraria.woordee.iol8.R;

public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind casts the supplied root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title view rather than a plain View, built inside bind
   * before the remaining lookups run.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final AppCompatImageView iconOrderSelector;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView spOrderSelector;

  @NonNull
  public final View vContent;

  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonTitleBinding commonTitle,
      @NonNull AppCompatImageView iconOrderSelector, @NonNull RecyclerView rvOrder,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView spOrderSelector,
      @NonNull View vContent) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.iconOrderSelector = iconOrderSelector;
    this.rvOrder = rvOrder;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spOrderSelector = spOrderSelector;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params, so the
    // root's layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and the
    // addView below does the attaching, so the inflated root is what reaches bind. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the view that was missing. Only the path where every lookup succeeds returns from
    // inside the block.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

      id = R.id.icon_order_selector;
      AppCompatImageView iconOrderSelector = ViewBindings.findChildViewById(rootView, id);
      if (iconOrderSelector == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_order_selector;
      AppCompatTextView spOrderSelector = ViewBindings.findChildViewById(rootView, id);
      if (spOrderSelector == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, binding_commonTitle,
          iconOrderSelector, rvOrder, smartRefreshLayout, spOrderSelector, vContent);
    }
    // Example: if rv_order is absent, common_title and icon_order_selector are found first, id
    // still holds R.id.rv_order, and the message ends with its resource name in
    // package:id/rv_order form. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
