/*
 * Gives typed access to the fragment_search layout: a delete image, a TagFlowLayout, a title text
 * view, and a nested LayoutSearchTitleBinding for an included title block. inflate creates the
 * tree and delegates to bind. bind checks each id in order, wraps the title view in its own
 * binding, and throws naming the first id it cannot find.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSearchDelete;

  @NonNull
  public final TagFlowLayout searchFlow;

  /**
   * Binding for the included search_title block, so its inner views are reached through this field
   * rather than through the root.
   */
  @NonNull
  public final LayoutSearchTitleBinding searchTitle;

  @NonNull
  public final TextView tvHistorySearchTitle;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSearchDelete, @NonNull TagFlowLayout searchFlow,
      @NonNull LayoutSearchTitleBinding searchTitle, @NonNull TextView tvHistorySearchTitle) {
    this.rootView = rootView;
    this.imageSearchDelete = imageSearchDelete;
    this.searchFlow = searchFlow;
    this.searchTitle = searchTitle;
    this.tvHistorySearchTitle = tvHistorySearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.image_search_delete;
      ImageView imageSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchDelete == null) {
        break missingId;
      }

      id = R.id.search_flow;
      TagFlowLayout searchFlow = ViewBindings.findChildViewById(rootView, id);
      if (searchFlow == null) {
        break missingId;
      }

      // The include is found first as a plain View, since its own children are resolved by
      // LayoutSearchTitleBinding rather than here.
      id = R.id.search_title;
      View searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before tv_history_search_title
      // is looked up.
      LayoutSearchTitleBinding binding_searchTitle = LayoutSearchTitleBinding.bind(searchTitle);

      id = R.id.tv_history_search_title;
      TextView tvHistorySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySearchTitle == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, imageSearchDelete, searchFlow,
          binding_searchTitle, tvHistorySearchTitle);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
