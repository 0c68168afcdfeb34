/*
 * Wraps the wire-transfer account-numbers item layout so callers reach its views through typed
 * fields instead of repeated id lookups. Either inflate overload creates the layout, optionally
 * attaches it, and hands the new root to bind. bind looks up each required child by id and builds
 * the binding only when all five are present. The root LinearLayout is stored twice, as root and
 * as layout, because bind casts the same view for both. A missing child ends bind with a
 * NullPointerException naming that resource id, and no binding is returned.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class AccountNumbersWireTransferItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView domesticRoutingNumberText;

  @NonNull
  public final TextView domesticRoutingNumberValue;

  @NonNull
  public final AppCompatTextView forWireTransfersHeading;

  @NonNull
  public final TextView internationalSwiftCodeText;

  @NonNull
  public final TextView internationalSwiftCodeValue;

  /**
   * Stores the views exactly as given and checks none of them; bind is the path that makes sure
   * each one was found before this runs.
   */
  public AccountNumbersWireTransferItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layout, @NonNull TextView domesticRoutingNumberText,
      @NonNull TextView domesticRoutingNumberValue,
      @NonNull AppCompatTextView forWireTransfersHeading,
      @NonNull TextView internationalSwiftCodeText,
      @NonNull TextView internationalSwiftCodeValue) {
    this.root = root;
    this.layout = layout;
    this.domesticRoutingNumberText = domesticRoutingNumberText;
    this.domesticRoutingNumberValue = domesticRoutingNumberValue;
    this.forWireTransfersHeading = forWireTransfersHeading;
    this.internationalSwiftCodeText = internationalSwiftCodeText;
    this.internationalSwiftCodeValue = internationalSwiftCodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountNumbersWireTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the item is inflated without parent layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountNumbersWireTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately keeps root pointing at the
    // inflated item rather than at parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.account_numbers_detail_wire_transfers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountNumbersWireTransferItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: each lookup first records its id in id, so a break leaves id holding exactly
    // the view that was not found.
    missingId: {
      // The cast throws ClassCastException before any child is checked if the layout's root is not
      // a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.domestic_routing_number_text;
      TextView domesticRoutingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (domesticRoutingNumberText == null) {
        break missingId;
      }

      id = R.id.domestic_routing_number_value;
      TextView domesticRoutingNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (domesticRoutingNumberValue == null) {
        break missingId;
      }

      id = R.id.for_wire_transfers_heading;
      AppCompatTextView forWireTransfersHeading = ViewBindings.findChildViewById(rootView, id);
      if (forWireTransfersHeading == null) {
        break missingId;
      }

      id = R.id.international_swift_code_text;
      TextView internationalSwiftCodeText = ViewBindings.findChildViewById(rootView, id);
      if (internationalSwiftCodeText == null) {
        break missingId;
      }

      id = R.id.international_swift_code_value;
      TextView internationalSwiftCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (internationalSwiftCodeValue == null) {
        break missingId;
      }

      return new AccountNumbersWireTransferItemBinding((LinearLayout) rootView, layout,
          domesticRoutingNumberText, domesticRoutingNumberValue, forWireTransfersHeading,
          internationalSwiftCodeText, internationalSwiftCodeValue);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the absent view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
