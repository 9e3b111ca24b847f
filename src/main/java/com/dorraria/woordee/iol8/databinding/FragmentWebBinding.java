/*
 * Binds the fragment_web layout: an included common title block, wrapped in its own
 * LayoutCommonTitleBinding, and a MyWebView. inflate creates the tree and passes the root to bind.
 * bind finds common_title, then v_web, and throws naming whichever id it fails to find first.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.MyWebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included title; the title's own views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final MyWebView vWeb;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonTitleBinding commonTitle, @NonNull MyWebView vWeb) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.vWeb = vWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root joins it solely through the addView below.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Built as soon as the include is found, ahead of the v_web lookup.
      LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

      id = R.id.v_web;
      MyWebView vWeb = ViewBindings.findChildViewById(rootView, id);
      if (vWeb == null) {
        break missingId;
      }

      return new FragmentWebBinding((ConstraintLayout) rootView, binding_commonTitle, vWeb);
    }
    // Example: with v_web missing, id is R.id.v_web here and the message names v_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
