/*
 * Holds the four text views of the pay_recent_payment layout under its RelativeLayout root.
 * inflate inflates the layout and passes its root to bind. bind looks up transaction_amount,
 * transaction_date, transaction_from_account and transaction_to_account in that order. It either
 * builds the binding or throws, naming the first id it could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class PayRecentPaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  /**
   * Filled from transaction_from_account. Both account fields use EllipsizeAccountTextView, so
   * bind fails with ClassCastException if the layout declares a plain TextView there.
   */
  @NonNull
  public final EllipsizeAccountTextView fromAccountText;

  @NonNull
  public final EllipsizeAccountTextView toAccountText;

  public PayRecentPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountText,
      @NonNull TextView dateText, @NonNull EllipsizeAccountTextView fromAccountText,
      @NonNull EllipsizeAccountTextView toAccountText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.fromAccountText = fromAccountText;
    this.toAccountText = toAccountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps root as the inflated RelativeLayout; adding it to
    // parent when attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_recent_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecentPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.transaction_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.transaction_from_account;
      EllipsizeAccountTextView fromAccountText = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountText == null) {
        break missingId;
      }

      id = R.id.transaction_to_account;
      EllipsizeAccountTextView toAccountText = ViewBindings.findChildViewById(rootView, id);
      if (toAccountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new PayRecentPaymentBinding((RelativeLayout) rootView, amountText, dateText,
          fromAccountText, toAccountText);
    }
    // Example: if transaction_amount is found but transaction_date is not, id holds
    // R.id.transaction_date and the message ends with its full resource name,
    // package:id/transaction_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
