/*
 * Holds typed references to a payment detail row: a LinearLayout root with five text views for
 * account, amount, date, payee and status, an icon, and a nested LinearLayout. bind finds the
 * seven children by id. It either returns a binding with every field non-null or throws, naming
 * the first id it could not find. Both inflate overloads inflate
 * lcm_payment_transaction_detail_view and then call bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class LcmPaymentTransactionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detailsAccount;

  @NonNull
  public final TextView detailsAmount;

  @NonNull
  public final TextView detailsDate;

  @NonNull
  public final TextView detailsPayeeNameAccount;

  @NonNull
  public final TextView detailsStatus;

  /**
   * Bound from the id funding_options_transfer_page_icon rather than one matching the field name.
   */
  @NonNull
  public final ImageView fundingOptionsIcon;

  /**
   * Bound from the id lcm_pch_view_check. The constructor receives it as lcmPchViewCheck and
   * stores it here under a shorter name.
   */
  @NonNull
  public final LinearLayout pchViewCheck;

  /**
   * Parameter order must match the call in bind; all five text views share one type, so swapping
   * two of them would still compile and bind the wrong views.
   */
  public LcmPaymentTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsAccount, @NonNull TextView detailsAmount,
      @NonNull TextView detailsDate, @NonNull TextView detailsPayeeNameAccount,
      @NonNull TextView detailsStatus, @NonNull ImageView fundingOptionsIcon,
      @NonNull LinearLayout lcmPchViewCheck) {
    this.rootView = rootView;
    this.detailsAccount = detailsAccount;
    this.detailsAmount = detailsAmount;
    this.detailsDate = detailsDate;
    this.detailsPayeeNameAccount = detailsPayeeNameAccount;
    this.detailsStatus = detailsStatus;
    this.fundingOptionsIcon = fundingOptionsIcon;
    this.pchViewCheck = lcmPchViewCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Runs seven lookups in the order the fields are declared. Each null breaks to the throw with id
   * still holding the failing lookup. For example, if details_status is missing, the four text
   * lookups before it succeed and the message names details_status whatever else is absent.
   */
  @NonNull
  public static LcmPaymentTransactionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details_account;
      TextView detailsAccount = ViewBindings.findChildViewById(rootView, id);
      if (detailsAccount == null) {
        break missingId;
      }

      id = R.id.details_amount;
      TextView detailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (detailsAmount == null) {
        break missingId;
      }

      id = R.id.details_date;
      TextView detailsDate = ViewBindings.findChildViewById(rootView, id);
      if (detailsDate == null) {
        break missingId;
      }

      id = R.id.details_payee_name_account;
      TextView detailsPayeeNameAccount = ViewBindings.findChildViewById(rootView, id);
      if (detailsPayeeNameAccount == null) {
        break missingId;
      }

      id = R.id.details_status;
      TextView detailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailsStatus == null) {
        break missingId;
      }

      id = R.id.funding_options_transfer_page_icon;
      ImageView fundingOptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundingOptionsIcon == null) {
        break missingId;
      }

      id = R.id.lcm_pch_view_check;
      LinearLayout lcmPchViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (lcmPchViewCheck == null) {
        break missingId;
      }

      // The root and pchViewCheck are both LinearLayouts. The root comes from the cast here, while
      // pchViewCheck is the nested view found by id.
      return new LcmPaymentTransactionDetailBinding((LinearLayout) rootView, detailsAccount,
          detailsAmount, detailsDate, detailsPayeeNameAccount, detailsStatus, fundingOptionsIcon,
          lcmPchViewCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LcmPaymentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcmPaymentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the explicit addView below does the
    // attaching, so bind always receives the inflated LinearLayout.
    View root = inflater.inflate(R.layout.lcm_payment_transaction_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
