/*
 * Binds the name and suffix text views of the view_my_file_name layout, which is inflated straight
 * into a caller-supplied parent. Unlike bindings that create their own root, inflate attaches the
 * inflated children to parent and then binds parent itself, so getRoot returns the caller's
 * container. bind looks up each required child by id in a fixed order and fails with the first
 * missing id.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

import java.util.Objects;

public final class ViewMyFileNameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuffix;

  private ViewMyFileNameBinding(@NonNull View rootView, @NonNull TextView tvName,
      @NonNull TextView tvSuffix) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSuffix = tvSuffix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added to it and it becomes the binding
    // root; a null parent stops here before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_my_file_name, parent);
    // bind searches parent rather than the inflate result, so the two text views must end up among
    // parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewMyFileNameBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view; tv_name
    // is checked before tv_suffix.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      // rootView is kept as the passed View with no cast, so any view type works as the root.
      return new ViewMyFileNameBinding(rootView, tvName, tvSuffix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
