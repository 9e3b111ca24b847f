/*
 * Binds the fragment_debug_record_list layout to an included title, wrapped in its binding, and a
 * RecyclerView. inflate inflates the layout and calls bind, which finds both children by ID and
 * throws with the first missing ID's name if either is absent.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class FragmentDebugRecordListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutCommonTitleBinding commonTitle;
    /**
     * Only the RecyclerView reference is stored; nothing here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvRecord;

    private FragmentDebugRecordListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutCommonTitleBinding commonTitle, @NonNull RecyclerView rvRecord) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.rvRecord = rvRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDebugRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes no parent and does not attach, so the caller adds the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so bind gets the layout root; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_debug_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDebugRecordListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order common_title, then rv_record. If rv_record is missing, the
        // title binding is already built and discarded, and the break carries R.id.rv_record.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

            id = R.id.rv_record;
            RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvRecord == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentDebugRecordListBinding((ConstraintLayout) rootView,
                    binding_commonTitle, rvRecord);
        }
        // The ID left in id is converted to its resource name so the message identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
