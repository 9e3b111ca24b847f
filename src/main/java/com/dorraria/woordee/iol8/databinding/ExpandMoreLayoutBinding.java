/*
 * Turns the expand_more_layout layout into typed view references: inflate creates the view tree,
 * and bind finds an ImageView and a TextView by ID. bind returns an immutable holder, or throws
 * naming whichever of the two it could not find first. getRoot returns the root ConstraintLayout.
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

public final class ExpandMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final TextView tvExpandMore;

  private ExpandMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpandMore, @NonNull TextView tvExpandMore) {
    this.rootView = rootView;
    this.ivExpandMore = ivExpandMore;
    this.tvExpandMore = tvExpandMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; when attachToParent is true, the next
    // step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.expand_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandMoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_expand_more is checked before tv_expand_more, so if both are missing, the message names
    // iv_expand_more.
    missingId: {
      id = R.id.iv_expand_more;
      ImageView ivExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMore == null) {
        break missingId;
      }

      id = R.id.tv_expand_more;
      TextView tvExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandMore == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ExpandMoreLayoutBinding((ConstraintLayout) rootView, ivExpandMore, tvExpandMore);
    }
    // Resolves the failed ID to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
