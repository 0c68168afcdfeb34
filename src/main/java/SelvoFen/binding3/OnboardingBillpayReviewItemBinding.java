/*
 * Wraps a review item whose ConstraintLayout root holds an EllipsizeAccountTextView header and a
 * LinearLayout list. Creation flows from inflate to bind, or straight to bind for a view inflated
 * elsewhere. bind casts the root and looks up the two children, so a returned binding never has an
 * unset field. The LinearLayout is bound only as a container; nothing here adds children to it.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class OnboardingBillpayReviewItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final EllipsizeAccountTextView fromAccountHeader;

  /**
   * The binding holds only this container; any views placed inside it are not tracked here.
   */
  @androidx.annotation.NonNull
  public final LinearLayout toAccountList;

  public OnboardingBillpayReviewItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull EllipsizeAccountTextView fromAccountHeader,
      @androidx.annotation.NonNull LinearLayout toAccountList) {
    this.rootView = rootView;
    this.fromAccountHeader = fromAccountHeader;
    this.toAccountList = toAccountList;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OnboardingBillpayReviewItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OnboardingBillpayReviewItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so bind gets the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.onboarding_billpay_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OnboardingBillpayReviewItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.transaction_from_account_header;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than returning null.
      EllipsizeAccountTextView fromAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountHeader == null) {
        break missingId;
      }

      id = R.id.transaction_to_account_list_layout;
      LinearLayout toAccountList = ViewBindings.findChildViewById(rootView, id);
      if (toAccountList == null) {
        break missingId;
      }

      // Casting to ConstraintLayout matches the getRoot return type; any other root class throws
      // ClassCastException.
      return new OnboardingBillpayReviewItemBinding((ConstraintLayout) rootView, fromAccountHeader,
          toAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
