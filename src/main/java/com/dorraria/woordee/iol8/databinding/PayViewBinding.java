/*
 * Binds the pay_view layout, whose root is a ShadowLayout, to six typed fields: two
 * ConstraintLayout containers and four ImageViews. It can be used on its own through inflate or
 * bind, and OrderPayMethodLayoutBinding.bind also calls bind on the view it finds under the
 * pay_view id, so the same lookups and the same missing-id exception apply in that nested use.
 * Lookups run in declared field order, and the constructor runs only after all six have succeeded.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.dorraria.woordee.iol8.R;

/**
 * The type Pay view binding.
 */
public final class PayViewBinding implements ViewBinding {
    /**
     * Typed as ShadowLayout, so bind requires the root to be one; in the nested use that root is
     * the view found under pay_view.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ConstraintLayout clAli;

    @NonNull
    public final ConstraintLayout clWechat;

    @NonNull
    public final ImageView icAlipay;

    @NonNull
    public final ImageView icWechat;

    @NonNull
    public final ImageView imageAli;

    @NonNull
    public final ImageView imageWechat;

    /**
     * Private, so bind is the only caller, and each argument has already passed its null check.
     */
    private PayViewBinding(@NonNull ShadowLayout rootView, @NonNull ConstraintLayout clAli,
                           @NonNull ConstraintLayout clWechat, @NonNull ImageView icAlipay,
                           @NonNull ImageView icWechat, @NonNull ImageView imageAli,
                           @NonNull ImageView imageWechat) {
        this.rootView = rootView;
        this.clAli = clAli;
        this.clWechat = clWechat;
        this.icAlipay = icAlipay;
        this.icWechat = icWechat;
        this.imageAli = imageAli;
        this.imageWechat = imageWechat;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param container the container
     * @return the pay view binding
     */
    @NonNull
    public static PayViewBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup container,
                                         boolean attachToParent) {
        // The container is given with attachToRoot false so the inflater can build the root's
        // layout parameters while still returning the inflated root for bind; a true
        // attachToParent then needs a non-null container for addView.
        View root = inflater.inflate(R.layout.pay_view, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind pay view binding.
     *
     * @param rootView the root view
     * @return the pay view binding
     */
    @NonNull
    public static PayViewBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it names the view that was not found.
        int id;
        // A failed check breaks out of this block to the throw below; checks run in field order,
        // so a missing cl_ali is reported even if later ids are missing too.
        missingId:
        {
            id = R.id.cl_ali;
            ConstraintLayout clAli = ViewBindings.findChildViewById(rootView, id);
            if (clAli == null) {
                break missingId;
            }

            id = R.id.cl_wechat;
            ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
            if (clWechat == null) {
                break missingId;
            }

            id = R.id.ic_alipay;
            ImageView icAlipay = ViewBindings.findChildViewById(rootView, id);
            if (icAlipay == null) {
                break missingId;
            }

            id = R.id.ic_wechat;
            ImageView icWechat = ViewBindings.findChildViewById(rootView, id);
            if (icWechat == null) {
                break missingId;
            }

            id = R.id.image_ali;
            ImageView imageAli = ViewBindings.findChildViewById(rootView, id);
            if (imageAli == null) {
                break missingId;
            }

            id = R.id.image_wechat;
            ImageView imageWechat = ViewBindings.findChildViewById(rootView, id);
            if (imageWechat == null) {
                break missingId;
            }

            // When bind is called from OrderPayMethodLayoutBinding.bind, a pay_view view that is
            // not a ShadowLayout fails here with a ClassCastException.
            return new PayViewBinding((ShadowLayout) rootView, clAli, clWechat, icAlipay,
                    icWechat, imageAli, imageWechat);
        }
        // The message carries the full resource name, so a missing image_wechat gives a message
        // ending in id/image_wechat, and in the nested use this exception propagates out of the
        // outer bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
