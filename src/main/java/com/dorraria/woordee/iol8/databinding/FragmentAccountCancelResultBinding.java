/*
 * Binds the fragment_account_cancel_result layout to a button, an included title wrapped in its
 * own binding, and a text view. Instances come from inflate, which builds the tree and calls bind,
 * or from bind applied to an existing tree. bind checks each ID in turn and throws, naming the
 * first ID that is absent.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class FragmentAccountCancelResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as AppCompatButton, so a view under btn_complete must be that class or a subclass, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatButton btnComplete;
    @NonNull
    public final LayoutCommonTitleBinding commonTitle;
    @NonNull
    public final AppCompatTextView tvAccountCanceled;

    private FragmentAccountCancelResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnComplete, @NonNull LayoutCommonTitleBinding commonTitle,
            @NonNull AppCompatTextView tvAccountCanceled) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.commonTitle = commonTitle;
        this.tvAccountCanceled = tvAccountCanceled;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountCancelResultBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes no parent and does not attach, so no layout params are created for the
        // root here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountCancelResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root, which bind needs;
        // attaching to parent, which must then be non-null, is handled separately.
        View root = inflater.inflate(R.layout.fragment_account_cancel_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountCancelResultBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still holding its ID. For example, if
        // tv_account_canceled is absent, btn_complete and common_title pass and the third check
        // breaks with R.id.tv_account_canceled.
        missingId: {
            id = R.id.btn_complete;
            AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates before tv_account_canceled is looked
            // up.
            LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

            id = R.id.tv_account_canceled;
            AppCompatTextView tvAccountCanceled = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountCanceled == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other type fails here with
            // ClassCastException.
            return new FragmentAccountCancelResultBinding((ConstraintLayout) rootView, btnComplete,
                    binding_commonTitle, tvAccountCanceled);
        }
        // The resource name, rather than the bare integer, goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
