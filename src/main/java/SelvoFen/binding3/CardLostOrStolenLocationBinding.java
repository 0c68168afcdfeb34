/*
 * Ties the lost-or-stolen location layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up five required child views by id and stores them, with the root,
 * in final fields that callers read directly. The constructor only assigns values and checks
 * nothing; bind does the checking before it calls the constructor.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class CardLostOrStolenLocationBinding implements ViewBinding {
  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final PncpayHorizontalButtonBar buttonContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final PncpayCardInfoView cardInfoView;

  @NonNull
  public final AppCompatTextView lostOrStolenLabel;

  @NonNull
  public final AppCompatTextView lostOrStolenLocationPicker;

  public CardLostOrStolenLocationBinding(@NonNull GlobalPage rootView,
      @NonNull PncpayHorizontalButtonBar buttonContainer, @NonNull CardView cardView,
      @NonNull PncpayCardInfoView cardInfoView,
      @NonNull AppCompatTextView lostOrStolenLabel,
      @NonNull AppCompatTextView lostOrStolenLocationPicker) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cardView = cardView;
    this.cardInfoView = cardInfoView;
    this.lostOrStolenLabel = lostOrStolenLabel;
    this.lostOrStolenLocationPicker = lostOrStolenLocationPicker;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLostOrStolenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. With a null parent, the inflater cannot build layout params
    // for the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLostOrStolenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching happens
    // through addView below, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pncpay_card_lost_or_stolen_credit2_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLostOrStolenLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view that was
    // not found. For example, if card_view and the label are both absent, the error names
    // card_view.
    missingId: {
      id = R.id.button_container;
      PncpayHorizontalButtonBar buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pncpay_card_info_view;
      PncpayCardInfoView cardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoView == null) {
        break missingId;
      }

      id = R.id.pncpay_lost_or_stolen_label;
      AppCompatTextView lostOrStolenLabel = ViewBindings.findChildViewById(rootView, id);
      if (lostOrStolenLabel == null) {
        break missingId;
      }

      id = R.id.pncpay_lost_or_stolen_location_picker;
      AppCompatTextView lostOrStolenLocationPicker = ViewBindings.findChildViewById(rootView, id);
      if (lostOrStolenLocationPicker == null) {
        break missingId;
      }

      // This line runs only when all five lookups return non-null. The cast to GlobalPage comes
      // after every id check.
      return new CardLostOrStolenLocationBinding((GlobalPage) rootView, buttonContainer, cardView,
          cardInfoView, lostOrStolenLabel, lostOrStolenLocationPicker);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
