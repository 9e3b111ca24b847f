/*
 * Binds the fragment_debug layout to an included title, wrapped in its binding, a
 * LinearLayoutCompat and a TextView. inflate builds the tree and calls bind, which finds each
 * child by ID, wraps the title, and either returns the binding or throws with the name of the
 * first missing ID.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class FragmentDebugBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutCommonTitleBinding commonTitle;
    /**
     * This container is exposed directly, so callers can add or remove its children through this
     * field.
     */
    @NonNull
    public final LinearLayoutCompat llContent;
    /**
     * This is a plain TextView rather than an AppCompat type; the lookup in bind is cast to this
     * class.
     */
    @NonNull
    public final TextView tvTrack;

    private FragmentDebugBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutCommonTitleBinding commonTitle, @NonNull LinearLayoutCompat llContent,
            @NonNull TextView tvTrack) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.llContent = llContent;
        this.tvTrack = tvTrack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the returned view is the layout root; addView
        // below runs only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDebugBinding bind(@NonNull View rootView) {
        int id;
        // Each check breaks here with id set to the absent view's ID. If ll_content is missing,
        // common_title passes and the break carries R.id.ll_content.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // An exception from the nested bind ends this method before ll_content is looked up.
            LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

            id = R.id.ll_content;
            LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_track;
            TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
            if (tvTrack == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentDebugBinding((ConstraintLayout) rootView, binding_commonTitle,
                    llContent, tvTrack);
        }
        // The ID of the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
