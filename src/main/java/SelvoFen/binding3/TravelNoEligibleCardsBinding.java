/*
 * Ties the layout shown when no card is eligible for travel to typed fields. inflate builds the
 * tree and passes its root to bind. bind looks up an error icon, an error message and an OK
 * RippleButton by id. It then casts the root to GlobalPage and stores everything in final fields.
 * The first missing child stops the build and is named in a NullPointerException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class TravelNoEligibleCardsBinding implements ViewBinding {
  @NonNull
  public final GlobalPage rootView;

  /**
   * The field and its id use the balance-transfer naming even though this binding's layout is the
   * travel one.
   */
  @NonNull
  public final ImageView balanceTransferErrorIcon;

  @NonNull
  public final TextView balanceTransferErrorMessage;

  @NonNull
  public final RippleButton travelNoCardOk;

  public TravelNoEligibleCardsBinding(@NonNull GlobalPage rootView,
      @NonNull ImageView balanceTransferErrorIcon,
      @NonNull TextView balanceTransferErrorMessage,
      @NonNull RippleButton travelNoCardOk) {
    this.rootView = rootView;
    this.balanceTransferErrorIcon = balanceTransferErrorIcon;
    this.balanceTransferErrorMessage = balanceTransferErrorMessage;
    this.travelNoCardOk = travelNoCardOk;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelNoEligibleCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelNoEligibleCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by addView below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pncpay_travel_no_eligible_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelNoEligibleCardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups go icon, message, OK button. Because id is set before each, the error names the
    // first absent one.
    missingId: {
      id = R.id.pncpay_balance_transfer_error_icon;
      ImageView balanceTransferErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferErrorIcon == null) {
        break missingId;
      }

      id = R.id.pncpay_balance_transfer_error_message;
      TextView balanceTransferErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferErrorMessage == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_no_card_ok;
      RippleButton travelNoCardOk = ViewBindings.findChildViewById(rootView, id);
      if (travelNoCardOk == null) {
        break missingId;
      }

      // The GlobalPage cast is applied only after all three children are found.
      return new TravelNoEligibleCardsBinding((GlobalPage) rootView, balanceTransferErrorIcon,
          balanceTransferErrorMessage, travelNoCardOk);
    }
    // getResourceName turns id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
