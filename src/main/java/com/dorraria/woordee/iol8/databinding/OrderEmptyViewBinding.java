/*
 * Wraps the order_empty_view layout, a RelativeLayout with one image, behind the ViewBinding
 * interface; inflate creates the tree and bind looks up the single icon, throwing if it is absent.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class OrderEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference; bind fails unless a view with id order_empty_icon exists below the
   * root and is an ImageView.
   */
  @NonNull
  public final ImageView orderEmptyIcon;

  private OrderEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView orderEmptyIcon) {
    this.rootView = rootView;
    this.orderEmptyIcon = orderEmptyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the RelativeLayout itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.order_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEmptyViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // With one lookup, the exception below can only ever name order_empty_icon.
    missingId: {
      id = R.id.order_empty_icon;
      ImageView orderEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderEmptyIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new OrderEmptyViewBinding((RelativeLayout) rootView, orderEmptyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
