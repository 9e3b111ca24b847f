/*
 * Binds the fragment_account_cancel layout to four typed references: three included layouts, each
 * wrapped in its own binding class, and a MyWebView. inflate builds the tree and passes it to
 * bind. bind looks up each child by ID in a fixed order, stops at the first one missing, and
 * otherwise hands the results to the private constructor.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.MyWebView;

public final class FragmentAccountCancelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutCommonTitleBinding commonTitle;
    /**
     * These are held as bindings, not views, so the views inside each included layout are reached
     * through these objects.
     */
    @NonNull
    public final LayoutAccountCancelNoteBinding layoutCancelNote;
    @NonNull
    public final LayoutCheckUserBinding layoutCheckUser;
    /**
     * This is typed as MyWebView because bind assigns the lookup result directly to that type; a
     * different view class under v_web would fail with ClassCastException.
     */
    @NonNull
    public final MyWebView vWeb;

    private FragmentAccountCancelBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutCommonTitleBinding commonTitle,
            @NonNull LayoutAccountCancelNoteBinding layoutCancelNote,
            @NonNull LayoutCheckUserBinding layoutCheckUser, @NonNull MyWebView vWeb) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.layoutCancelNote = layoutCancelNote;
        this.layoutCheckUser = layoutCheckUser;
        this.vWeb = vWeb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so the returned view is the layout root. Adding
        // it to parent happens only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_account_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountCancelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order common_title, layout_cancel_note, layout_check_user, v_web. For
        // example, if layout_check_user is absent, the first two pass, id becomes
        // R.id.layout_check_user, and that ID is reported while v_web is never looked up.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

            id = R.id.layout_cancel_note;
            View layoutCancelNote = ViewBindings.findChildViewById(rootView, id);
            if (layoutCancelNote == null) {
                break missingId;
            }
            // Each included view is passed to its binding's bind right after its null check, so a
            // failure in that nested bind propagates before any later lookup runs.
            LayoutAccountCancelNoteBinding binding_layoutCancelNote = LayoutAccountCancelNoteBinding.bind(layoutCancelNote);

            id = R.id.layout_check_user;
            View layoutCheckUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheckUser == null) {
                break missingId;
            }
            LayoutCheckUserBinding binding_layoutCheckUser = LayoutCheckUserBinding.bind(layoutCheckUser);

            id = R.id.v_web;
            MyWebView vWeb = ViewBindings.findChildViewById(rootView, id);
            if (vWeb == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other type throws ClassCastException here.
            return new FragmentAccountCancelBinding((ConstraintLayout) rootView, binding_commonTitle,
                    binding_layoutCancelNote, binding_layoutCheckUser, vWeb);
        }
        // The numeric ID left in id is turned into its resource name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
