/*
 * Binds a list item made of a number view and a text view under a LinearLayout root. Either
 * inflate overload creates the tree and passes it to bind. bind looks up the number view first,
 * then the text. It returns a binding that holds both, or throws an exception naming the first one
 * it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayCircularTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PncpayBalanceTransferResultInfoListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PncpayCircularTextView pncpayItemNum;

  @NonNull
  public final TextView pncpayItemText;

  public PncpayBalanceTransferResultInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull PncpayCircularTextView pncpayItemNum, @NonNull TextView pncpayItemText) {
    this.rootView = rootView;
    this.pncpayItemNum = pncpayItemNum;
    this.pncpayItemText = pncpayItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the item detached; the caller places getRoot() into a container itself.
   */
  @NonNull
  public static PncpayBalanceTransferResultInfoListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PncpayBalanceTransferResultInfoListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the value passed to bind is always the
    // item's root and never parent. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.pncpay_balance_transfer_result_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PncpayBalanceTransferResultInfoListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pncpay_item_num;
      // This is checked first, so if both children are absent the exception names pncpay_item_num
      // rather than pncpay_item_text.
      PncpayCircularTextView pncpayItemNum = ViewBindings.findChildViewById(rootView, id);
      if (pncpayItemNum == null) {
        break missingId;
      }

      id = R.id.pncpay_item_text;
      TextView pncpayItemText = ViewBindings.findChildViewById(rootView, id);
      if (pncpayItemText == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A root other than a LinearLayout
      // throws ClassCastException, not the missing-view exception.
      return new PncpayBalanceTransferResultInfoListItemBinding((LinearLayout) rootView,
          pncpayItemNum, pncpayItemText);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
