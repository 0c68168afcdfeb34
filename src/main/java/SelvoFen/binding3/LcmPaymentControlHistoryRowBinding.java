/*
 * Wraps one history row layout: a RelativeLayout root with three TextViews, two ImageViews and a
 * LinearLayout group, each exposed as a final field. inflate always ends in bind, which looks up
 * the six ids one after another. bind stops at the first id with no matching view and throws a
 * NullPointerException naming it. Only when all six are found is the root cast and the binding
 * built, so callers can use every field without null checks.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class LcmPaymentControlHistoryRowBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull public final RelativeLayout rootView;

  @androidx.annotation.NonNull public final TextView lcmPchTransactionAmount;

  @androidx.annotation.NonNull public final ImageView lcmPchTransactionChevron;

  @androidx.annotation.NonNull public final TextView lcmPchTransactionPayeeName;

  @androidx.annotation.NonNull public final TextView lcmPchTransactionStatus;

  @androidx.annotation.NonNull public final ImageView pchCheck;

  @androidx.annotation.NonNull public final LinearLayout pncCheckPayeeNameGroup;

  public LcmPaymentControlHistoryRowBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView lcmPchTransactionAmount, @androidx.annotation.NonNull ImageView lcmPchTransactionChevron,
      @androidx.annotation.NonNull TextView lcmPchTransactionPayeeName, @androidx.annotation.NonNull TextView lcmPchTransactionStatus,
      @androidx.annotation.NonNull ImageView pchCheck, @androidx.annotation.NonNull LinearLayout pncCheckPayeeNameGroup) {
    this.rootView = rootView;
    this.lcmPchTransactionAmount = lcmPchTransactionAmount;
    this.lcmPchTransactionChevron = lcmPchTransactionChevron;
    this.lcmPchTransactionPayeeName = lcmPchTransactionPayeeName;
    this.lcmPchTransactionStatus = lcmPchTransactionStatus;
    this.pchCheck = pchCheck;
    this.pncCheckPayeeNameGroup = pncCheckPayeeNameGroup;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LcmPaymentControlHistoryRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LcmPaymentControlHistoryRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lcm_payment_control_history_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LcmPaymentControlHistoryRowBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in this fixed order and the first absent id wins. A row missing both the status
      // text and pch_check therefore reports lcm_pch_transaction_status.
      id = R.id.lcm_pch_transaction_amount;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this id but another class throws ClassCastException instead of the missing-view
      // exception.
      TextView lcmPchTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (lcmPchTransactionAmount == null) {
        break missingId;
      }

      id = R.id.lcm_pch_transaction_chevron;
      ImageView lcmPchTransactionChevron = ViewBindings.findChildViewById(rootView, id);
      if (lcmPchTransactionChevron == null) {
        break missingId;
      }

      id = R.id.lcm_pch_transaction_payeeName;
      TextView lcmPchTransactionPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (lcmPchTransactionPayeeName == null) {
        break missingId;
      }

      id = R.id.lcm_pch_transaction_status;
      TextView lcmPchTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (lcmPchTransactionStatus == null) {
        break missingId;
      }

      id = R.id.pch_check;
      // The field types must match the layout's element classes: pchCheck must be an ImageView and
      // the group a LinearLayout. Changing either element in the layout without changing its field
      // type makes the assignment cast fail.
      ImageView pchCheck = ViewBindings.findChildViewById(rootView, id);
      if (pchCheck == null) {
        break missingId;
      }

      id = R.id.pnc_check_payeeName_group;
      LinearLayout pncCheckPayeeNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (pncCheckPayeeNameGroup == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new LcmPaymentControlHistoryRowBinding((RelativeLayout) rootView,
          lcmPchTransactionAmount, lcmPchTransactionChevron, lcmPchTransactionPayeeName,
          lcmPchTransactionStatus, pchCheck, pncCheckPayeeNameGroup);
    }
    // For example, if the first four views exist but pch_check does not, id is R.id.pch_check, and
    // the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
