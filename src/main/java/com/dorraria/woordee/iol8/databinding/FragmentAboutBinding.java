/*
 * Holds typed references to the views of the fragment_about layout, so callers reach each view
 * through a field instead of repeating lookups. An instance comes from inflate, which builds the
 * view tree and hands it to bind, or from calling bind on a tree that already exists. bind looks
 * up fifteen child views by ID in a fixed order, wraps the included title layout in its own
 * binding, and passes the results to the private constructor. Instances share no state, and every
 * reference stays fixed once construction succeeds.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dorraria.woordee.iol8.R;

public final class FragmentAboutBinding implements ViewBinding {
    /**
     * The layout's top-level view is private and reached only through getRoot; bind casts the view
     * it receives to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clBusinessCooperation;
    @NonNull
    public final ConstraintLayout clBusinessProcess;
    @NonNull
    public final ConstraintLayout clCompany;
    /**
     * The included title is held as its binding rather than as a raw view, so its children are
     * reached through commonTitle's fields.
     */
    @NonNull
    public final LayoutCommonTitleBinding commonTitle;
    @NonNull
    public final ShapeableImageView ivLogo;
    @NonNull
    public final AppCompatTextView tvBusinessCooperation;
    @NonNull
    public final AppCompatTextView tvBusinessProcess;
    @NonNull
    public final AppCompatTextView tvCompanyName;
    @NonNull
    public final AppCompatTextView tvCompanySign;
    @NonNull
    public final AppCompatTextView tvOfficialWeb;
    @NonNull
    public final AppCompatTextView tvRights;
    @NonNull
    public final AppCompatTextView tvServicePhone;
    @NonNull
    public final AppCompatTextView tvVersion;
    /**
     * vMidLine and vTop are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View vMidLine;
    @NonNull
    public final View vTop;

    /**
     * Only bind calls this, and only after every argument has passed its null check, so each field
     * is non-null for the life of the object.
     */
    private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBusinessCooperation, @NonNull ConstraintLayout clBusinessProcess,
            @NonNull ConstraintLayout clCompany, @NonNull LayoutCommonTitleBinding commonTitle,
            @NonNull ShapeableImageView ivLogo, @NonNull AppCompatTextView tvBusinessCooperation,
            @NonNull AppCompatTextView tvBusinessProcess, @NonNull AppCompatTextView tvCompanyName,
            @NonNull AppCompatTextView tvCompanySign, @NonNull AppCompatTextView tvOfficialWeb,
            @NonNull AppCompatTextView tvRights, @NonNull AppCompatTextView tvServicePhone,
            @NonNull AppCompatTextView tvVersion, @NonNull View vMidLine, @NonNull View vTop) {
        this.rootView = rootView;
        this.clBusinessCooperation = clBusinessCooperation;
        this.clBusinessProcess = clBusinessProcess;
        this.clCompany = clCompany;
        this.commonTitle = commonTitle;
        this.ivLogo = ivLogo;
        this.tvBusinessCooperation = tvBusinessCooperation;
        this.tvBusinessProcess = tvBusinessProcess;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanySign = tvCompanySign;
        this.tvOfficialWeb = tvOfficialWeb;
        this.tvRights = tvRights;
        this.tvServicePhone = tvServicePhone;
        this.tvVersion = tvVersion;
        this.vMidLine = vMidLine;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not turn the root's layout_ attributes into layout params;
     * that happens only when something later adds the view to a container.
     */
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root itself, which bind
        // needs, rather than the parent. Passing parent still lets the inflater build matching
        // layout params for the root.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here after attachToParent was true, root has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, and the
        // return at its end is reached only when all fifteen lookups succeed. For example, if
        // tv_company_name is absent, the first seven checks pass, id becomes R.id.tv_company_name,
        // and the eighth check breaks with that ID.
        missingId: {
            id = R.id.cl_business_cooperation;
            // findChildViewById searches the views below rootView. Its result is cast to the
            // declared type on assignment, so a view with this ID but another class fails with
            // ClassCastException rather than the missing-view error.
            ConstraintLayout clBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
            if (clBusinessCooperation == null) {
                break missingId;
            }

            id = R.id.cl_business_process;
            ConstraintLayout clBusinessProcess = ViewBindings.findChildViewById(rootView, id);
            if (clBusinessProcess == null) {
                break missingId;
            }

            id = R.id.cl_company;
            ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
            if (clCompany == null) {
                break missingId;
            }

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Any exception from LayoutCommonTitleBinding.bind leaves this method before the
            // remaining lookups run.
            LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

            id = R.id.iv_logo;
            ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_business_cooperation;
            AppCompatTextView tvBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCooperation == null) {
                break missingId;
            }

            id = R.id.tv_business_process;
            AppCompatTextView tvBusinessProcess = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessProcess == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_company_sign;
            AppCompatTextView tvCompanySign = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanySign == null) {
                break missingId;
            }

            id = R.id.tv_official_web;
            AppCompatTextView tvOfficialWeb = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialWeb == null) {
                break missingId;
            }

            id = R.id.tv_rights;
            AppCompatTextView tvRights = ViewBindings.findChildViewById(rootView, id);
            if (tvRights == null) {
                break missingId;
            }

            id = R.id.tv_service_phone;
            AppCompatTextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePhone == null) {
                break missingId;
            }

            id = R.id.tv_version;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.v_mid_line;
            View vMidLine = ViewBindings.findChildViewById(rootView, id);
            if (vMidLine == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout. Any other type fails here with
            // ClassCastException, even though every child was found.
            return new FragmentAboutBinding((ConstraintLayout) rootView, clBusinessCooperation,
                    clBusinessProcess, clCompany, binding_commonTitle, ivLogo,
                    tvBusinessCooperation, tvBusinessProcess, tvCompanyName, tvCompanySign,
                    tvOfficialWeb, tvRights, tvServicePhone, tvVersion, vMidLine, vTop);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the view as the layout declares it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
