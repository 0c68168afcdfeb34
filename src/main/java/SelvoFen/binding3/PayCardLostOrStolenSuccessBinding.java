package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;

/**
 * Holds the views of the pncpay_card_lost_or_stolen_success layout, including a nested binding for
 * the reminders section.
 */
public final class PayCardLostOrStolenSuccessBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final GlobalPage rootView;

  @SelvoFen.W.O
  public final LinearLayout cardHoldersContainer;

  @SelvoFen.W.O
  public final AppCompatTextView allDoneMainText;

  @SelvoFen.W.O
  public final AppCompatTextView allDoneSecondText;

  /**
   * Bound from the view with id pncpay_lost_and_stolen_remainders rather than directly from a
   * layout of its own.
   */
  @SelvoFen.W.O
  public final PayLostAndStolenRemindersBinding remaindersBinding;

  @SelvoFen.W.O
  public final AppCompatTextView lostOrStolenCardHolders;

  @SelvoFen.W.O
  public final AppCompatTextView lostOrStolenCardHoldersAddress;

  @SelvoFen.W.O
  public final AppCompatTextView lostOrStolenCardText;

  @SelvoFen.W.O
  public final PncpayStepIndicator stepIndicator;

  @SelvoFen.W.O
  public final RippleButton returnToCardsButton;

  @SelvoFen.W.O
  public final AppCompatImageView successCardIcon;

  public PayCardLostOrStolenSuccessBinding(@SelvoFen.W.O GlobalPage rootView,
      @SelvoFen.W.O LinearLayout cardHoldersContainer,
      @SelvoFen.W.O AppCompatTextView allDoneMainText,
      @SelvoFen.W.O AppCompatTextView allDoneSecondText,
      @SelvoFen.W.O PayLostAndStolenRemindersBinding remaindersBinding,
      @SelvoFen.W.O AppCompatTextView lostOrStolenCardHolders,
      @SelvoFen.W.O AppCompatTextView lostOrStolenCardHoldersAddress,
      @SelvoFen.W.O AppCompatTextView lostOrStolenCardText,
      @SelvoFen.W.O PncpayStepIndicator stepIndicator,
      @SelvoFen.W.O RippleButton returnToCardsButton,
      @SelvoFen.W.O AppCompatImageView successCardIcon) {
    this.rootView = rootView;
    this.cardHoldersContainer = cardHoldersContainer;
    this.allDoneMainText = allDoneMainText;
    this.allDoneSecondText = allDoneSecondText;
    this.remaindersBinding = remaindersBinding;
    this.lostOrStolenCardHolders = lostOrStolenCardHolders;
    this.lostOrStolenCardHoldersAddress = lostOrStolenCardHoldersAddress;
    this.lostOrStolenCardText = lostOrStolenCardText;
    this.stepIndicator = stepIndicator;
    this.returnToCardsButton = returnToCardsButton;
    this.successCardIcon = successCardIcon;
  }

  @Override
  @SelvoFen.W.O
  public GlobalPage getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static PayCardLostOrStolenSuccessBinding bind(@SelvoFen.W.O View rootView) {
    int id;
    // Leaves the block with the id of the first child view that is missing.
    missingId: {
      // Lookups run in this order. When several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.card_holders_container;
      LinearLayout cardHoldersContainer = (LinearLayout) SelvoFen.M5.c.a(rootView, id);
      if (cardHoldersContainer == null) {
        break missingId;
      }

      id = R.id.pncpay_all_done_main_text;
      AppCompatTextView allDoneMainText =
          (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
      if (allDoneMainText == null) {
        break missingId;
      }

      id = R.id.pncpay_all_done_second_text;
      AppCompatTextView allDoneSecondText =
          (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
      if (allDoneSecondText == null) {
        break missingId;
      }

      id = R.id.pncpay_lost_and_stolen_remainders;
      // Fetched as a plain View because only its presence is checked here. Its own children are
      // bound by PayLostAndStolenRemindersBinding.bind.
      View remaindersBinding = SelvoFen.M5.c.a(rootView, id);
      if (remaindersBinding == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before any of the lookups
      // below run.
      PayLostAndStolenRemindersBinding binding_remaindersBinding = PayLostAndStolenRemindersBinding.bind(remaindersBinding);

      id = R.id.pncpay_lost_or_stolen_card_holders;
      AppCompatTextView lostOrStolenCardHolders =
          (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
      if (lostOrStolenCardHolders == null) {
        break missingId;
      }

      id = R.id.pncpay_lost_or_stolen_card_holders_address;
      AppCompatTextView lostOrStolenCardHoldersAddress =
          (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
      if (lostOrStolenCardHoldersAddress == null) {
        break missingId;
      }

      id = R.id.pncpay_lost_or_stolen_card_text;
      AppCompatTextView lostOrStolenCardText =
          (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
      if (lostOrStolenCardText == null) {
        break missingId;
      }

      id = R.id.pncpay_lost_or_stolen_step_indicator;
      PncpayStepIndicator stepIndicator =
          (PncpayStepIndicator) SelvoFen.M5.c.a(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.return_to_cards_btn;
      RippleButton returnToCardsButton = (RippleButton) SelvoFen.M5.c.a(rootView, id);
      if (returnToCardsButton == null) {
        break missingId;
      }

      id = R.id.success_card_icon;
      AppCompatImageView successCardIcon =
          (AppCompatImageView) SelvoFen.M5.c.a(rootView, id);
      if (successCardIcon == null) {
        break missingId;
      }

      // The root must be a GlobalPage. Otherwise this cast throws ClassCastException, but only
      // after every lookup has succeeded.
      return new PayCardLostOrStolenSuccessBinding((GlobalPage) rootView, cardHoldersContainer,
          allDoneMainText, allDoneSecondText, binding_remaindersBinding,
          lostOrStolenCardHolders, lostOrStolenCardHoldersAddress, lostOrStolenCardText,
          stepIndicator, returnToCardsButton, successCardIcon);
    }
    // id still holds the id whose lookup came back null. For example, a missing return button is
    // reported as package:id/return_to_cards_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @SelvoFen.W.O
  public static PayCardLostOrStolenSuccessBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static PayCardLostOrStolenSuccessBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. Parent only supplies layout params here.
    View root = inflater.inflate(R.layout.pncpay_card_lost_or_stolen_success, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
