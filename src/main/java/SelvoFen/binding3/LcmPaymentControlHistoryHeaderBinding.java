/*
 * Binds a header row holding a single transaction date text view under a LinearLayout root.
 * inflate creates the view and passes it to bind, which finds that one child by id and either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class LcmPaymentControlHistoryHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView transactionDate;

  public LcmPaymentControlHistoryHeaderBinding(@NonNull LinearLayout root,
      @NonNull TextView transactionDate) {
    this.root = root;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LcmPaymentControlHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcmPaymentControlHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and is added only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.lcm_payment_control_history_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcmPaymentControlHistoryHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With only one lookup, id can hold nothing but this date id when the block breaks, so any
      // failure message names it.
      id = R.id.payment_control_history_transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      return new LcmPaymentControlHistoryHeaderBinding((LinearLayout) rootView, transactionDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
