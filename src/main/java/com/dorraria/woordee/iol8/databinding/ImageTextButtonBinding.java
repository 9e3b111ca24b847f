/*
 * Holds the views of the image_text_button layout: an icon and two text views for a name and a
 * suffix, all inside a ConstraintLayout root. Callers get an instance from inflate, which builds
 * the tree and calls bind, or from bind directly on an existing tree. bind throws if any of the
 * three ids is absent.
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

public final class ImageTextButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never reassigned, like every view field here.
   */
  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvSuffixName;

  private ImageTextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentIcon, @NonNull TextView tvAttachmentName,
      @NonNull TextView tvSuffixName) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.tvAttachmentName = tvAttachmentName;
    this.tvSuffixName = tvSuffixName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: with a null parent, layout params on the root get no
    // container to come from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.image_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in declaration order: attachment_icon, tv_attachment_name, tv_suffix_name. If
    // the icon is absent, the name views are never searched and the error names attachment_icon.
    missingId: {
      id = R.id.attachment_icon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name;
      TextView tvAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tv_suffix_name;
      TextView tvSuffixName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixName == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null views.
      return new ImageTextButtonBinding((ConstraintLayout) rootView, attachmentIcon,
          tvAttachmentName, tvSuffixName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
