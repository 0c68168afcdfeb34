/*
 * Wraps the views of the lost-or-stolen success layout in one object whose public final fields
 * give typed access to each required child. Callers either inflate the layout through one of the
 * inflate overloads, which then call bind, or call bind directly on a view tree that already
 * exists. bind looks up every child by id in a fixed order and builds the object only when all are
 * present; otherwise it throws a NullPointerException naming the first absent id. The reminders
 * section is exposed as its own nested binding rather than as a plain view.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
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

public final class PayCardLostOrStolenSuccessBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to GlobalPage and stores that same object
   * here.
   */
  @androidx.annotation.NonNull
  public final GlobalPage rootView;

  @androidx.annotation.NonNull
  public final LinearLayout cardHoldersContainer;

  @androidx.annotation.NonNull
  public final AppCompatTextView allDoneMainText;

  @androidx.annotation.NonNull
  public final AppCompatTextView allDoneSecondText;

  /**
   * Built by handing the child found under the reminders id to
   * PayLostAndStolenRemindersBinding.bind, so the views inside that section are reached through
   * this object, not through a plain View field.
   */
  @androidx.annotation.NonNull
  public final PayLostAndStolenRemindersBinding remaindersBinding;

  @androidx.annotation.NonNull
  public final AppCompatTextView lostOrStolenCardHolders;

  @androidx.annotation.NonNull
  public final AppCompatTextView lostOrStolenCardHoldersAddress;

  @androidx.annotation.NonNull
  public final AppCompatTextView lostOrStolenCardText;

  @androidx.annotation.NonNull
  public final PncpayStepIndicator stepIndicator;

  @androidx.annotation.NonNull
  public final RippleButton returnToCardsButton;

  @androidx.annotation.NonNull
  public final AppCompatImageView successCardIcon;

  /**
   * Only stores the given references, with no lookup or null check of its own; bind is the path
   * that makes sure every field is present.
   */
  public PayCardLostOrStolenSuccessBinding(@androidx.annotation.NonNull GlobalPage rootView,
      @androidx.annotation.NonNull LinearLayout cardHoldersContainer,
      @androidx.annotation.NonNull AppCompatTextView allDoneMainText,
      @androidx.annotation.NonNull AppCompatTextView allDoneSecondText,
      @androidx.annotation.NonNull PayLostAndStolenRemindersBinding remaindersBinding,
      @androidx.annotation.NonNull AppCompatTextView lostOrStolenCardHolders,
      @androidx.annotation.NonNull AppCompatTextView lostOrStolenCardHoldersAddress,
      @androidx.annotation.NonNull AppCompatTextView lostOrStolenCardText,
      @androidx.annotation.NonNull PncpayStepIndicator stepIndicator,
      @androidx.annotation.NonNull RippleButton returnToCardsButton,
      @androidx.annotation.NonNull AppCompatImageView successCardIcon) {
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

  /**
   * Returns the GlobalPage root, the view to hand to a container or set as content; the narrower
   * return type still satisfies ViewBinding.getRoot.
   */
  @Override
  @androidx.annotation.NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PayCardLostOrStolenSuccessBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the failed lookup,
    // which the code after the block turns into a resource name.
    int id;
    // Leaves the block with the id of the first child view that is missing.
    missingId: {
      id = R.id.card_holders_container;
      // findChildViewById searches beneath rootView; a view under this id that is not a
      // LinearLayout fails the cast with ClassCastException, while an absent one gives null and
      // leaves the block.
      LinearLayout cardHoldersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardHoldersContainer == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if several views are absent the error names the
      // earliest; for example, with both allDoneMainText and returnToCardsButton missing, the
      // message names the id of allDoneMainText.
      id = R.id.pncpay_all_done_main_text;
      AppCompatTextView allDoneMainText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (allDoneMainText == null) {
        break missingId;
      }

      id = R.id.pncpay_all_done_second_text;
      AppCompatTextView allDoneSecondText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (allDoneSecondText == null) {
        break missingId;
      }

      id = R.id.pncpay_lost_and_stolen_remainders;
      // Kept as a plain View because only the nested binding built from it is stored, not the view
      // itself.
      View remaindersBinding = ViewBindings.findChildViewById(rootView, id);
      if (remaindersBinding == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      PayLostAndStolenRemindersBinding binding_remaindersBinding = PayLostAndStolenRemindersBinding.bind(remaindersBinding);

      id = R.id.pncpay_lost_or_stolen_card_holders;
      AppCompatTextView lostOrStolenCardHolders =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lostOrStolenCardHolders == null) {
        break missingId;
      }

      id = R.id.pncpay_lost_or_stolen_card_holders_address;
      AppCompatTextView lostOrStolenCardHoldersAddress =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lostOrStolenCardHoldersAddress == null) {
        break missingId;
      }

      id = R.id.pncpay_lost_or_stolen_card_text;
      AppCompatTextView lostOrStolenCardText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lostOrStolenCardText == null) {
        break missingId;
      }

      id = R.id.pncpay_lost_or_stolen_step_indicator;
      PncpayStepIndicator stepIndicator =
          (PncpayStepIndicator) ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.return_to_cards_btn;
      RippleButton returnToCardsButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
      if (returnToCardsButton == null) {
        break missingId;
      }

      id = R.id.success_card_icon;
      AppCompatImageView successCardIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (successCardIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the view passed to bind must be a GlobalPage
      // for this cast to succeed, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new PayCardLostOrStolenSuccessBinding((GlobalPage) rootView, cardHoldersContainer,
          allDoneMainText, allDoneSecondText, binding_remaindersBinding,
          lostOrStolenCardHolders, lostOrStolenCardHoldersAddress, lostOrStolenCardText,
          stepIndicator, returnToCardsButton, successCardIcon);
    }
    // Turns the failed id into its full resource name, in the form package:id/success_card_icon,
    // so the exception text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static PayCardLostOrStolenSuccessBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PayCardLostOrStolenSuccessBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but with attach false
    // so inflate returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pncpay_card_lost_or_stolen_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout lacking a required id fails here, at
    // inflation time.
    return bind(root);
  }
}
