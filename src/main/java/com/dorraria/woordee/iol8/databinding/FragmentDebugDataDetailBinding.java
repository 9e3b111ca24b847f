/*
 * Binds the fragment_debug_data_detail layout to an included title, wrapped in its binding, and
 * one TextView. Instances come from inflate, which inflates the layout and calls bind, or from
 * bind on an existing tree, which checks both IDs before constructing.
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

public final class FragmentDebugDataDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutCommonTitleBinding commonTitle;
    /**
     * This is a plain TextView; the lookup result is assigned to this class.
     */
    @NonNull
    public final TextView tvContent;

    private FragmentDebugDataDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutCommonTitleBinding commonTitle, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDebugDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugDataDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root itself comes back for bind; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_debug_data_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDebugDataDetailBinding bind(@NonNull View rootView) {
        int id;
        // common_title is checked first, then tv_content. If tv_content is absent, the break
        // carries R.id.tv_content and no binding is built.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new FragmentDebugDataDetailBinding((ConstraintLayout) rootView,
                    binding_commonTitle, tvContent);
        }
        // The resource name of the ID in id is looked up so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
