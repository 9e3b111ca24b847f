/*
 * Binds an icon image view and two text views of the view_num_tab layout, which is inflated
 * directly into a caller-supplied parent. inflate adds the layout's children to parent and then
 * runs bind on parent, so the returned binding's root is that parent and not a newly created view.
 * bind checks iv_icon, tv_content and tv_num in that order and throws on the first one that is
 * missing. All three fields are final and set only through the private constructor.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

import java.util.Objects;

public final class ViewNumTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNum;

  private ViewNumTabBinding(@NonNull View rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the layout is added into it and parent itself is then bound
    // as the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null.
    inflater.inflate(R.layout.view_num_tab, parent);
    // The return value of inflate is not used; the lookups run on parent.
    return bind(parent);
  }

  @NonNull
  public static ViewNumTabBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The id variable tracks the lookup in progress, so breaking out leaves it at the first
    // failing id; for example, a missing tv_content with a present iv_icon reports tv_content.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is kept as a plain View, with no cast to a layout type.
      return new ViewNumTabBinding(rootView, ivIcon, tvContent, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
