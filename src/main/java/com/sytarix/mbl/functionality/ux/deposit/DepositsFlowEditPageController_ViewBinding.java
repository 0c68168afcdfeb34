/*
 * Wires a deposit edit page controller to its inflated layout by writing each required child view,
 * plus dimensions and strings read from the layout's resources, straight into the controller's
 * fields. All lookups happen once in the constructor, so the controller's fields are usable as
 * soon as construction returns. unbind() later drops the view references and detaches the
 * controller, and it may be called only once per binding.
 */
package com.sytarix.mbl.functionality.ux.deposit;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

/**
 * Every assignment targets a controller field directly, so each of those fields must stay
 * non-private and keep the type passed to its lookup.
 */
public class DepositsFlowEditPageController_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the binding as already
   * cleared.
   */
  private DepositsFlowEditPageController controller;

  /**
   * The view must be the root of an inflated layout that contains every id looked up below, or
   * construction fails partway through with some fields already assigned.
   */
  public DepositsFlowEditPageController_ViewBinding(
      DepositsFlowEditPageController controller,
      View view) {
    this.controller = controller;

    // findRequiredViewAsType throws an IllegalStateException carrying the quoted field description
    // when the id is absent or the view has a different type, so layout changes surface here
    // rather than as later null dereferences.
    controller.continueButton = Utils.findRequiredViewAsType(view, R.id.deposit_continue, "field 'continueButton'", RippleButton.class);
    controller.retakeButton = Utils.findRequiredViewAsType(view, R.id.deposit_retake_photo, "field 'retakeButton'", RippleButton.class);
    // The containers are bound separately from their buttons, so the controller can act on a whole
    // button area and not only on the button itself.
    controller.continueButtonContainer = Utils.findRequiredViewAsType(view, R.id.continue_button_container, "field 'continueButtonContainer'", ViewGroup.class);
    controller.retakePhotoButtonContainer = Utils.findRequiredViewAsType(view, R.id.retake_photo_button_container, "field 'retakePhotoButtonContainer'", ViewGroup.class);
    controller.accountsHiddenDisclaimerView = Utils.findRequiredViewAsType(view, R.id.accounts_hidden_disclaimer, "field 'accountsHiddenDisclaimerView'", AccountsHiddenDisclaimerView.class);
    controller.accountView = Utils.findRequiredViewAsType(view, R.id.deposit_account_view, "field 'accountView'", AccountSelectorAccordionView.class);
    controller.depositCardContainer = Utils.findRequiredViewAsType(view, R.id.deposit_edit_card_layout, "field 'depositCardContainer'", LinearLayout.class);
    controller.depositCardView = Utils.findRequiredViewAsType(view, R.id.deposit_card_view, "field 'depositCardView'", CardView.class);
    controller.amountView = Utils.findRequiredViewAsType(view, R.id.deposit_amount_entry, "field 'amountView'", AmountEntryView.class);
    controller.errorView = Utils.findRequiredViewAsType(view, R.id.deposit_error_message_and_instructions, "field 'errorView'", TextView.class);

    // Resources come from the view's context, so dimensions and strings reflect that context's
    // configuration, such as screen density and locale.
    Resources resources = view.getContext().getResources();
    // getDimensionPixelSize converts to whole pixels, so a 16dp margin on a screen with density
    // 2.0 becomes 32.
    controller.pageVerticalMargin = resources.getDimensionPixelSize(R.dimen.page_vertical_margin);
    controller.pageHorizontalMargin = resources.getDimensionPixelSize(R.dimen.page_horizontal_margin);
    // Elevation uses getDimension, which keeps the converted value as an unrounded float, unlike
    // the two margins above.
    controller.cardviewDefaultElevation = resources.getDimension(R.dimen.cardview_default_elevation);
    // Messages are read once here, so a later configuration change does not refresh them unless
    // the binding is rebuilt.
    controller.deposit_exceeds_daily_limit_text = resources.getString(R.string.deposit_exceeds_daily_limit);
    controller.deposit_exceeds_monthly_limit_text = resources.getString(R.string.deposit_exceeds_monthly_limit);
    controller.deposit_exceeds_mobile_deposit_limit_text = resources.getString(R.string.deposit_exceeds_mobile_deposit_limit);
    controller.deposit_error_validate_amount = resources.getString(R.string.deposit_error_validate_amount);
    controller.deposit_error_image_front_not_clear = resources.getString(R.string.deposit_error_image_front_not_clear);
    controller.deposit_error_image_back_not_clear = resources.getString(R.string.deposit_error_image_back_not_clear);
    controller.deposit_error_images_not_clear = resources.getString(R.string.deposit_error_images_not_clear);
    controller.deposit_error_endorsement_missing = resources.getString(R.string.deposit_error_endorsement_missing);
    controller.deposit_error_duplicate_checks = resources.getString(R.string.deposit_error_duplicate_checks);
    controller.deposit_error_too_many_attempts = resources.getString(R.string.deposit_error_too_many_attempts);
    controller.deposit_error_foreign_check = resources.getString(R.string.deposit_error_foreign_check);
    controller.deposit_error_not_authorized = resources.getString(R.string.deposit_error_not_authorized);
    controller.deposit_error_not_eligible = resources.getString(R.string.deposit_error_not_eligible);
    // This field's name does not match its resource name; search by the resource id when tracing
    // where the text comes from.
    controller.error_sorry_unable_to_deposit = resources.getString(R.string.deposit_error_unable_to_deposit_now);
    controller.deposit_error_check_not_supported = resources.getString(R.string.deposit_error_check_not_supported);
    controller.retake_front_continue_button_title = resources.getString(R.string.retake_front_photo);
    controller.retake_back_continue_button_title = resources.getString(R.string.retake_back_photo);
    controller.retake_photos_continue_button_title = resources.getString(R.string.retake_photos);
    controller.back_to_deposit = resources.getString(R.string.back_to_deposit);
    controller.continue_button_text = resources.getString(R.string.continue_button);
    controller.use_corrected_amount = resources.getString(R.string.use_corrected_amount);
    controller.depositUnavailableMessage = resources.getString(R.string.deposit_unavailable_message);
    controller.logged_out_due_to_inactivity = resources.getString(R.string.logged_out_due_to_inactivity);
    controller.sign_out = resources.getString(R.string.sign_out);
    controller.ok_text = resources.getString(R.string.ok);
    // TITLE is set per binding from the page's title string, despite its constant-style name.
    controller.TITLE = resources.getString(R.string.deposit_a_check);
    controller.todays_limit = resources.getString(R.string.todays_limit);
    controller.available = resources.getString(R.string.available);
  }

  /**
   * Clears only the view references; the dimension and string fields keep their values after
   * unbinding.
   */
  @Override
  public void unbind() {
    DepositsFlowEditPageController controller = this.controller;
    // A second call fails fast instead of silently running again on a controller the binding no
    // longer owns.
    if (controller == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching before the field clears keeps the binding marked as cleared.
    this.controller = null;

    // Nulling the views lets the layout be released while the controller object itself lives on.
    controller.continueButton = null;
    controller.retakeButton = null;
    controller.continueButtonContainer = null;
    controller.retakePhotoButtonContainer = null;
    controller.accountsHiddenDisclaimerView = null;
    controller.accountView = null;
    controller.depositCardContainer = null;
    controller.depositCardView = null;
    controller.amountView = null;
    controller.errorView = null;
  }
}
