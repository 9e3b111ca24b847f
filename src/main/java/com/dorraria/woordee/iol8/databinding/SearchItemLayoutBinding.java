/*
 * Binds search_item_layout, a ShadowLayout root with one required TextView child,
 * tv_history_search. Unlike the other bindings in this package, bind needs no labeled block
 * because it makes only one lookup, and its slSearch field is the root itself rather than a
 * looked-up child.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.dorraria.woordee.iol8.R;

/**
 * The type Search item layout binding.
 */
public final class SearchItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    /**
     * The same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final ShadowLayout slSearch;

    @NonNull
    public final TextView tvHistorySearch;

    private SearchItemLayoutBinding(@NonNull ShadowLayout rootView,
                                    @NonNull ShadowLayout slSearch,
                                    @NonNull TextView tvHistorySearch) {
        this.rootView = rootView;
        this.slSearch = slSearch;
        this.tvHistorySearch = tvHistorySearch;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param container the container
     * @return the search item layout binding
     */
    @NonNull
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup container,
                                                  boolean attachToParent) {
        // With attachToParent true the container must not be null, or addView throws a
        // NullPointerException; attaching after inflating keeps the returned view the layout's
        // root, not the container.
        View root = inflater.inflate(R.layout.search_item_layout, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind search item layout binding.
     *
     * @param rootView the root view
     * @return the search item layout binding
     */
    @NonNull
    public static SearchItemLayoutBinding bind(@NonNull View rootView) {
        // The cast runs first, so a root of another type fails with a ClassCastException before
        // the text view lookup is made.
        ShadowLayout slSearch = (ShadowLayout) rootView;

        // findChildViewById searches the views below the root; if tv_history_search is absent, the
        // exception message ends with id/tv_history_search.
        int id = R.id.tv_history_search;
        TextView tvHistorySearch = ViewBindings.findChildViewById(rootView, id);
        if (tvHistorySearch == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SearchItemLayoutBinding((ShadowLayout) rootView, slSearch, tvHistorySearch);
    }
}
