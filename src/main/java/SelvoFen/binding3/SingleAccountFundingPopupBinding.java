/*
 * Holds the views of the single-account funding popup: a ConstraintLayout root containing a scroll
 * view, an account name text and an instruction text, six funding action views and a logo image.
 * inflate loads vw_stud_single_account_funding_popup without attaching it, adds it to the parent
 * when asked, then passes the root to bind. bind looks up the ten children in a fixed order and
 * builds the holder only when every one is found. The first missing id stops the search and is
 * reported in a NullPointerException. All fields are final and set once in the constructor.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SingleAccountFundingPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView accountScrollView;

  @NonNull
  public final RippleButton depositCheckButton;

  /**
   * Held as AppCompatTextView even though its id, fund_popup_send_wire_btn, names a button.
   */
  @NonNull
  public final AppCompatTextView sendWireText;

  @NonNull
  public final AppCompatTextView singleAccountNameText;

  @NonNull
  public final AppCompatTextView singleAccountNameWithInstructionText;

  /**
   * A text view under a button id, like transferFromAccountButton; the other action views are
   * RippleButtons.
   */
  @NonNull
  public final AppCompatTextView continueMyAccountButton;

  @NonNull
  public final AppCompatTextView transferFromAccountButton;

  @NonNull
  public final RippleButton transferFromAnotherBankButton;

  @NonNull
  public final RippleButton zelleButton;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Stores the views without any null checks; bind performs the checks, so other callers must pass
   * views taken from the same inflated tree.
   */
  public SingleAccountFundingPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView accountScrollView, @NonNull RippleButton depositCheckButton,
      @NonNull AppCompatTextView sendWireText, @NonNull AppCompatTextView singleAccountNameText,
      @NonNull AppCompatTextView singleAccountNameWithInstructionText,
      @NonNull AppCompatTextView continueMyAccountButton,
      @NonNull AppCompatTextView transferFromAccountButton,
      @NonNull RippleButton transferFromAnotherBankButton, @NonNull RippleButton zelleButton,
      @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.accountScrollView = accountScrollView;
    this.depositCheckButton = depositCheckButton;
    this.sendWireText = sendWireText;
    this.singleAccountNameText = singleAccountNameText;
    this.singleAccountNameWithInstructionText = singleAccountNameWithInstructionText;
    this.continueMyAccountButton = continueMyAccountButton;
    this.transferFromAccountButton = transferFromAccountButton;
    this.transferFromAnotherBankButton = transferFromAnotherBankButton;
    this.zelleButton = zelleButton;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAccountFundingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAccountFundingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand afterwards, so bind receives the popup's own
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.vw_stud_single_account_funding_popup, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAccountFundingPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id that failed. For
    // example, a missing Zelle button leaves id equal to R.id.fund_popup_zelle_btn, and later
    // lookups are skipped.
    missingId: {
      id = R.id.account_scroll_view;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when rootView is not a ViewGroup.
      ScrollView accountScrollView = ViewBindings.findChildViewById(rootView, id);
      if (accountScrollView == null) {
        break missingId;
      }

      id = R.id.fund_popup_deposit_check_btn;
      RippleButton depositCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (depositCheckButton == null) {
        break missingId;
      }

      id = R.id.fund_popup_send_wire_btn;
      AppCompatTextView sendWireText = ViewBindings.findChildViewById(rootView, id);
      if (sendWireText == null) {
        break missingId;
      }

      id = R.id.fund_popup_single_account_name_text;
      AppCompatTextView singleAccountNameText = ViewBindings.findChildViewById(rootView, id);
      if (singleAccountNameText == null) {
        break missingId;
      }

      id = R.id.fund_popup_single_account_name_with_instruction_text;
      AppCompatTextView singleAccountNameWithInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (singleAccountNameWithInstructionText == null) {
        break missingId;
      }

      id = R.id.fund_popup_single_continue_my_account_btn;
      AppCompatTextView continueMyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (continueMyAccountButton == null) {
        break missingId;
      }

      id = R.id.fund_popup_transfer_from_account_btn;
      AppCompatTextView transferFromAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (transferFromAccountButton == null) {
        break missingId;
      }

      id = R.id.fund_popup_transfer_from_another_bank_btn;
      RippleButton transferFromAnotherBankButton = ViewBindings.findChildViewById(rootView, id);
      if (transferFromAnotherBankButton == null) {
        break missingId;
      }

      id = R.id.fund_popup_zelle_btn;
      RippleButton zelleButton = ViewBindings.findChildViewById(rootView, id);
      if (zelleButton == null) {
        break missingId;
      }

      // Last lookup; the logo must be present, or the popup fails to bind even when every action
      // view exists.
      id = R.id.pnc_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new SingleAccountFundingPopupBinding((ConstraintLayout) rootView, accountScrollView,
          depositCheckButton, sendWireText, singleAccountNameText,
          singleAccountNameWithInstructionText, continueMyAccountButton, transferFromAccountButton,
          transferFromAnotherBankButton, zelleButton, logoImage);
    }
    // getResourceName gives the id in package:type/entry form, so a missing Zelle button produces
    // "Missing required view with ID: <package>:id/fund_popup_zelle_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
