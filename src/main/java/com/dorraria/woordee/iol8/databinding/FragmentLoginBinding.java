/*
 * Builds the login screen's binding from fragment_login. inflate creates the tree and hands its
 * root to bind, which resolves the children one by one in a fixed order and throws on the first
 * missing ID. The fields cover account, phone, password and code edit fields, an agreement
 * checkbox with its text, two ConstraintLayout Group helpers, a logo, mode and code texts, a
 * MyWebView and the included title block. getRoot returns the root that bind was given.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.MyWebView;

/**
 * Binds the views of R.layout.fragment_login; all fourteen references are checked in bind before
 * the private constructor runs, so none is null.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final AppCompatEditText edAccount;

  @NonNull
  public final AppCompatEditText edCode;

  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final AppCompatEditText edPhone;

  /**
   * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references; this binding only fetches it, and which views it groups is set by its referenced
   * IDs, not here.
   */
  @NonNull
  public final Group gpAccount;

  @NonNull
  public final Group gpPhone;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvMode;

  /**
   * Declared as MyWebView, so the lookup casts to that class, and the layout must put that type
   * under v_web or bind throws ClassCastException.
   */
  @NonNull
  public final MyWebView vWeb;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatCheckBox cbAgree,
      @NonNull LayoutCommonTitleBinding commonTitle, @NonNull AppCompatEditText edAccount,
      @NonNull AppCompatEditText edCode, @NonNull AppCompatEditText edPassword,
      @NonNull AppCompatEditText edPhone, @NonNull Group gpAccount, @NonNull Group gpPhone,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvAgree,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvMode,
      @NonNull MyWebView vWeb) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.commonTitle = commonTitle;
    this.edAccount = edAccount;
    this.edCode = edCode;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.gpAccount = gpAccount;
    this.gpPhone = gpPhone;
    this.ivLogo = ivLogo;
    this.tvAgree = tvAgree;
    this.tvGetCode = tvGetCode;
    this.tvMode = tvMode;
    this.vWeb = vWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added by hand. Passing a parent with
    // attachToParent false therefore still gives correct layout params without adding the view,
    // while attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so on a break id still names the view that was
    // missing; once the fourteenth lookup succeeds, the return ends the block and the throw below
    // is skipped.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title root is looked up as a View and then passed to LayoutCommonTitleBinding.bind; a
      // failure there propagates directly and is not reported through the missingId message.
      LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

      id = R.id.ed_account;
      AppCompatEditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ed_code;
      AppCompatEditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_password;
      AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      AppCompatEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.gp_account;
      Group gpAccount = ViewBindings.findChildViewById(rootView, id);
      if (gpAccount == null) {
        break missingId;
      }

      id = R.id.gp_phone;
      Group gpPhone = ViewBindings.findChildViewById(rootView, id);
      if (gpPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.v_web;
      MyWebView vWeb = ViewBindings.findChildViewById(rootView, id);
      if (vWeb == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, even when every child was found.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, cbAgree,
          binding_commonTitle, edAccount, edCode, edPassword, edPhone, gpAccount, gpPhone, ivLogo,
          tvAgree, tvGetCode, tvMode, vWeb);
    }
    // For example, if ed_code is the first absent view, getResourceName returns the
    // package-qualified name ending in id/ed_code, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
