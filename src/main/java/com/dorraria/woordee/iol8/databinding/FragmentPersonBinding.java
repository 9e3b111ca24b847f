/*
 * Gives typed access to the views of the fragment_person layout: cards, constraint Groups, image
 * views, custom NumTabView widgets, text views and plain views. The inflate overloads create the
 * layout and hand its root to bind, which callers with an existing root may also call directly.
 * bind looks up twenty-nine required children by id in a fixed order and wraps common_title in a
 * LayoutCommonTitleBinding. It either builds the binding through the private constructor or throws
 * a NullPointerException naming the first id it could not find. All fields are final and set once,
 * so the object holds the same view references for its whole life.
 */
package com.dorraria.woordee.iol8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorraria.woordee.iol8.R;
import com.dorraria.woordee.iol8.widget.NumTabView;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the supplied root to ConstraintLayout, so a layout
   * whose root is any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdMyCredit;

  @NonNull
  public final CardView cdMyOrder;

  @NonNull
  public final CardView cdMySetting;

  /**
   * A nested binding for the included title view rather than the view itself. It is created inside
   * bind right after the common_title lookup succeeds, so any exception it raises stops the
   * remaining lookups.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  /**
   * A ConstraintLayout Group is a helper whose visibility setting is applied to the views it
   * references. It is found by id like any other child, so the layout must give it its own id.
   */
  @NonNull
  public final Group gpBalance;

  @NonNull
  public final Group gpCreditInsufficient;

  @NonNull
  public final Group gpCreditLeft;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCreditInsufficient;

  @NonNull
  public final AppCompatImageView ivCreditLeft;

  /**
   * Must be an instance of the project's NumTabView class. The implicit cast at each lookup throws
   * ClassCastException for a view of another type.
   */
  @NonNull
  public final NumTabView ivOrder1;

  @NonNull
  public final NumTabView ivOrder2;

  @NonNull
  public final NumTabView ivOrder3;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceNum;

  @NonNull
  public final AppCompatTextView tvCreditInsufficient;

  @NonNull
  public final AppCompatTextView tvCreditNum;

  @NonNull
  public final AppCompatTextView tvFirm;

  @NonNull
  public final AppCompatTextView tvMyCredit;

  @NonNull
  public final AppCompatTextView tvMyOrderLeft;

  @NonNull
  public final AppCompatTextView tvMyOrderRight;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPersonPrivacy;

  @NonNull
  public final AppCompatTextView tvPersonServer;

  @NonNull
  public final AppCompatTextView tvPersonSetting;

  @NonNull
  public final AppCompatTextView tvStayBills;

  @NonNull
  public final AppCompatTextView tvStayDate;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View vCreditLeft;

  @NonNull
  public final View vCreditRight;

  /**
   * All thirty parameters are positional, and fourteen of them share the AppCompatTextView type.
   * Swapping two same-typed arguments here or in bind still compiles but binds each field to the
   * wrong view, so any reordering must change both places together.
   */
  private FragmentPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cdMyCredit, @NonNull CardView cdMyOrder, @NonNull CardView cdMySetting,
      @NonNull LayoutCommonTitleBinding commonTitle, @NonNull Group gpBalance,
      @NonNull Group gpCreditInsufficient, @NonNull Group gpCreditLeft,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivCreditInsufficient,
      @NonNull AppCompatImageView ivCreditLeft, @NonNull NumTabView ivOrder1,
      @NonNull NumTabView ivOrder2, @NonNull NumTabView ivOrder3,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBalanceNum,
      @NonNull AppCompatTextView tvCreditInsufficient, @NonNull AppCompatTextView tvCreditNum,
      @NonNull AppCompatTextView tvFirm, @NonNull AppCompatTextView tvMyCredit,
      @NonNull AppCompatTextView tvMyOrderLeft, @NonNull AppCompatTextView tvMyOrderRight,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPersonPrivacy,
      @NonNull AppCompatTextView tvPersonServer, @NonNull AppCompatTextView tvPersonSetting,
      @NonNull AppCompatTextView tvStayBills, @NonNull AppCompatTextView tvStayDate,
      @NonNull View vCreditLeft, @NonNull View vCreditRight) {
    this.rootView = rootView;
    this.cdMyCredit = cdMyCredit;
    this.cdMyOrder = cdMyOrder;
    this.cdMySetting = cdMySetting;
    this.commonTitle = commonTitle;
    this.gpBalance = gpBalance;
    this.gpCreditInsufficient = gpCreditInsufficient;
    this.gpCreditLeft = gpCreditLeft;
    this.ivAvatar = ivAvatar;
    this.ivCreditInsufficient = ivCreditInsufficient;
    this.ivCreditLeft = ivCreditLeft;
    this.ivOrder1 = ivOrder1;
    this.ivOrder2 = ivOrder2;
    this.ivOrder3 = ivOrder3;
    this.tvBalance = tvBalance;
    this.tvBalanceNum = tvBalanceNum;
    this.tvCreditInsufficient = tvCreditInsufficient;
    this.tvCreditNum = tvCreditNum;
    this.tvFirm = tvFirm;
    this.tvMyCredit = tvMyCredit;
    this.tvMyOrderLeft = tvMyOrderLeft;
    this.tvMyOrderRight = tvMyOrderRight;
    this.tvName = tvName;
    this.tvPersonPrivacy = tvPersonPrivacy;
    this.tvPersonServer = tvPersonServer;
    this.tvPersonSetting = tvPersonSetting;
    this.tvStayBills = tvStayBills;
    this.tvStayDate = tvStayDate;
    this.vCreditLeft = vCreditLeft;
    this.vCreditRight = vCreditRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot derive layout params, so the root's layout_
    // attributes are not applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and the
    // explicit addView below attaches the root so that bind receives the inflated root itself.
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns its id before searching. A break out of this labelled block therefore
    // leaves id set to the first view that was not found, which the code after the block turns
    // into the exception message.
    missingId: {
      id = R.id.cd_my_credit;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The result is cast to the declared type, so a view of a different class fails with
      // ClassCastException instead of the null check.
      CardView cdMyCredit = ViewBindings.findChildViewById(rootView, id);
      if (cdMyCredit == null) {
        break missingId;
      }

      id = R.id.cd_my_order;
      CardView cdMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (cdMyOrder == null) {
        break missingId;
      }

      id = R.id.cd_my_setting;
      CardView cdMySetting = ViewBindings.findChildViewById(rootView, id);
      if (cdMySetting == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs only after common_title is confirmed present, and before the group lookups. A failure
      // inside the nested bind is not caught here and propagates out of this method.
      LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

      // These three Groups are looked up like ordinary views. A missing Group is treated as fatal,
      // exactly as a missing visible widget would be.
      id = R.id.gp_balance;
      Group gpBalance = ViewBindings.findChildViewById(rootView, id);
      if (gpBalance == null) {
        break missingId;
      }

      id = R.id.gp_credit_insufficient;
      Group gpCreditInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (gpCreditInsufficient == null) {
        break missingId;
      }

      id = R.id.gp_credit_left;
      Group gpCreditLeft = ViewBindings.findChildViewById(rootView, id);
      if (gpCreditLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_credit_insufficient;
      AppCompatImageView ivCreditInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditInsufficient == null) {
        break missingId;
      }

      id = R.id.iv_credit_left;
      AppCompatImageView ivCreditLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditLeft == null) {
        break missingId;
      }

      // The three NumTabView lookups run in numeric order. If iv_order_2 is absent, iv_order_1 has
      // already been found, and the error names iv_order_2 rather than iv_order_3.
      id = R.id.iv_order_1;
      NumTabView ivOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder1 == null) {
        break missingId;
      }

      id = R.id.iv_order_2;
      NumTabView ivOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder2 == null) {
        break missingId;
      }

      id = R.id.iv_order_3;
      NumTabView ivOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder3 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      AppCompatTextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_credit_insufficient;
      AppCompatTextView tvCreditInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditInsufficient == null) {
        break missingId;
      }

      id = R.id.tv_credit_num;
      AppCompatTextView tvCreditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNum == null) {
        break missingId;
      }

      id = R.id.tv_firm;
      AppCompatTextView tvFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFirm == null) {
        break missingId;
      }

      id = R.id.tv_my_credit;
      AppCompatTextView tvMyCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCredit == null) {
        break missingId;
      }

      id = R.id.tv_my_order_left;
      AppCompatTextView tvMyOrderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderLeft == null) {
        break missingId;
      }

      id = R.id.tv_my_order_right;
      AppCompatTextView tvMyOrderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_privacy;
      AppCompatTextView tvPersonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_person_server;
      AppCompatTextView tvPersonServer = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonServer == null) {
        break missingId;
      }

      id = R.id.tv_person_setting;
      AppCompatTextView tvPersonSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSetting == null) {
        break missingId;
      }

      id = R.id.tv_stay_bills;
      AppCompatTextView tvStayBills = ViewBindings.findChildViewById(rootView, id);
      if (tvStayBills == null) {
        break missingId;
      }

      id = R.id.tv_stay_date;
      AppCompatTextView tvStayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStayDate == null) {
        break missingId;
      }

      // The last two lookups accept any View. Only their absence, not their class, can make bind
      // fail.
      id = R.id.v_credit_left;
      View vCreditLeft = ViewBindings.findChildViewById(rootView, id);
      if (vCreditLeft == null) {
        break missingId;
      }

      id = R.id.v_credit_right;
      View vCreditRight = ViewBindings.findChildViewById(rootView, id);
      if (vCreditRight == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, including the
      // nested title binding in fourth position after the three CardViews.
      return new FragmentPersonBinding((ConstraintLayout) rootView, cdMyCredit, cdMyOrder,
          cdMySetting, binding_commonTitle, gpBalance, gpCreditInsufficient, gpCreditLeft, ivAvatar,
          ivCreditInsufficient, ivCreditLeft, ivOrder1, ivOrder2, ivOrder3, tvBalance, tvBalanceNum,
          tvCreditInsufficient, tvCreditNum, tvFirm, tvMyCredit, tvMyOrderLeft, tvMyOrderRight,
          tvName, tvPersonPrivacy, tvPersonServer, tvPersonSetting, tvStayBills, tvStayDate,
          vCreditLeft, vCreditRight);
    }
    // Example: with every view present except tv_name, the thirteen views before it are found, id
    // holds R.id.tv_name, and the message reads "Missing required view with ID: " followed by the
    // package:id/tv_name resource name. getResourceName itself throws if the id cannot be resolved
    // in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
