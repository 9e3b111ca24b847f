/*
 * Binds the fragment_account_setting layout to an included title, wrapped in its binding, and
 * three text views. inflate builds the tree and passes it to bind, which can also be called on an
 * existing tree. bind resolves the four children in a fixed order and constructs the binding only
 * when all are present; otherwise it throws with the name of the first missing ID.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;

public final class FragmentAccountSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The title is held as its binding, so its inner views are reached through commonTitle rather
     * than through a lookup.
     */
    @NonNull
    public final LayoutCommonTitleBinding commonTitle;
    @NonNull
    public final AppCompatTextView tvAbout;
    @NonNull
    public final AppCompatTextView tvAccountCancel;
    @NonNull
    public final AppCompatTextView tvLogout;

    /**
     * The constructor is private, so bind is the only way to create an instance, and it passes
     * only non-null references.
     */
    private FragmentAccountSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutCommonTitleBinding commonTitle, @NonNull AppCompatTextView tvAbout,
            @NonNull AppCompatTextView tvAccountCancel, @NonNull AppCompatTextView tvLogout) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.tvAbout = tvAbout;
        this.tvAccountCancel = tvAccountCancel;
        this.tvLogout = tvLogout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params suited to
        // parent and still returns the root itself for bind.
        View root = inflater.inflate(R.layout.fragment_account_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order common_title, tv_about, tv_account_cancel, tv_logout. For
        // example, if tv_logout alone is missing, three checks pass and id is R.id.tv_logout when
        // the block is left.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // The title binding is built before the text views are looked up, so an error inside
            // it surfaces first.
            LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

            id = R.id.tv_about;
            AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_account_cancel;
            AppCompatTextView tvAccountCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountCancel == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other type fails here with
            // ClassCastException.
            return new FragmentAccountSettingBinding((ConstraintLayout) rootView, binding_commonTitle,
                    tvAbout, tvAccountCancel, tvLogout);
        }
        // getResourceName converts the ID of the failed lookup into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
