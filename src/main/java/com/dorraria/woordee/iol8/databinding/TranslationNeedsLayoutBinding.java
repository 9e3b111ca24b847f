/*
 * Holds direct references to the three required child views of the translation_needs layout: a
 * divider-like view and two text views, under a ConstraintLayout root. The inflate overloads
 * create the view hierarchy, and both end in bind, which finds each child by id and builds the
 * binding. Callers then read the public fields instead of calling findViewById themselves. Each
 * field is final and set once in the private constructor, so a binding always has all three views.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class TranslationNeedsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvNeedTitle;

  @NonNull
  public final TextView tvTranslationNeeds;

  private TranslationNeedsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull TextView tvNeedTitle, @NonNull TextView tvTranslationNeeds) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvNeedTitle = tvNeedTitle;
    this.tvTranslationNeeds = tvTranslationNeeds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationNeedsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are built from a parent for the root and it is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationNeedsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from parent, while attaching is left to addView below; if attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.translation_needs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationNeedsLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view;
    // for example, if tv_need_title and tv_translation_needs are both absent, only tv_need_title
    // is reported because line1 is checked first, then tv_need_title.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_need_title;
      TextView tvNeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_translation_needs;
      TextView tvTranslationNeeds = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationNeeds == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TranslationNeedsLayoutBinding((ConstraintLayout) rootView, line1, tvNeedTitle,
          tvTranslationNeeds);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
