/*
 * Binds the single content text view of the view_normal_toast layout, whose root must be a
 * ConstraintLayout. Either inflate overload creates the hierarchy and then calls bind, which looks
 * up the text view by id and builds the binding, or fails naming the missing id. getRoot returns
 * the ConstraintLayout so the caller can show or attach it.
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

public final class ViewNormalToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  private ViewNormalToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, and no parent is used to
    // build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only through addView below;
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.view_normal_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalToastBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // With only tv_content required, reaching the code after this block always means tv_content
    // was not found.
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewNormalToastBinding((ConstraintLayout) rootView, tvContent);
    }
    // The message carries the full resource name of the missing id, resolved from the view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
