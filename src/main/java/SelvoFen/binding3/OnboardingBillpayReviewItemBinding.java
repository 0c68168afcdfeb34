package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

/**
 * Holds the views of R.layout.onboarding_billpay_review_item. Fields are set only by the
 * constructor.
 */
public final class OnboardingBillpayReviewItemBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final ConstraintLayout rootView;

  @SelvoFen.W.O
  public final EllipsizeAccountTextView fromAccountHeader;

  @SelvoFen.W.O
  public final LinearLayout toAccountList;

  public OnboardingBillpayReviewItemBinding(@SelvoFen.W.O ConstraintLayout rootView,
      @SelvoFen.W.O EllipsizeAccountTextView fromAccountHeader,
      @SelvoFen.W.O LinearLayout toAccountList) {
    this.rootView = rootView;
    this.fromAccountHeader = fromAccountHeader;
    this.toAccountList = toAccountList;
  }

  @Override
  @SelvoFen.W.O
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static OnboardingBillpayReviewItemBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static OnboardingBillpayReviewItemBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated item rather than parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.onboarding_billpay_review_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SelvoFen.W.O
  public static OnboardingBillpayReviewItemBinding bind(@SelvoFen.W.O View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Field names do not follow the ids. fromAccountHeader is transaction_from_account_header
      // and toAccountList is transaction_to_account_list_layout.
      id = R.id.transaction_from_account_header;
      EllipsizeAccountTextView fromAccountHeader = SelvoFen.M5.c.a(rootView, id);
      if (fromAccountHeader == null) {
        break missingId;
      }

      id = R.id.transaction_to_account_list_layout;
      LinearLayout toAccountList = SelvoFen.M5.c.a(rootView, id);
      if (toAccountList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new OnboardingBillpayReviewItemBinding((ConstraintLayout) rootView, fromAccountHeader,
          toAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
