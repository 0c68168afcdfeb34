/*
 * Wires a PayConfirmationPageController to its inflated layout. The constructor looks up each
 * required child view by id and assigns it to the controller's field. It then copies a color, a
 * dimension, an integer and label strings from resources into the controller. unbind releases the
 * view references once, and the resource-derived values stay on the controller.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.layouts.ReverseZOrderLinearLayout;

public class PayConfirmationPageController_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PayConfirmationPageController target;

  public PayConfirmationPageController_ViewBinding(PayConfirmationPageController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, and the quoted field text goes into that error. A layout that drops or retypes any of
    // these ids therefore fails at construction.
    target.payContextualButtons = Utils.findRequiredViewAsType(source,
        R.id.pay_confirmation_contextual_buttons, "field 'payContextualButtons'", HorizontalMenuBar.class);
    target.animationView = Utils.findRequiredViewAsType(source,
        R.id.pay_confirm_success_animation_view, "field 'animationView'", ImageView.class);
    target.payDetailsCard = Utils.findRequiredViewAsType(source,
        R.id.pay_confirmation_details, "field 'payDetailsCard'", TitleCardView.class);
    target.payFrequencyDetailCard = Utils.findRequiredViewAsType(source,
        R.id.pay_confirmation_frequency_detail, "field 'payFrequencyDetailCard'", TitleCardView.class);
    target.payPositiveAcknowledgement = Utils.findRequiredViewAsType(source,
        R.id.pay_pos_ack, "field 'payPositiveAcknowledgement'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(source,
        R.id.pay_back_to_main, "field 'backButton'", RippleButton.class);
    // These are two different views: global_scroll_view must be a ScrollView and pay_scroll_view a
    // NestedScrollView, and both must exist under source.
    target.scrollView = Utils
        .findRequiredViewAsType(source, R.id.global_scroll_view, "field 'scrollView'", ScrollView.class);
    target.payScrollView = Utils
        .findRequiredViewAsType(source, R.id.pay_scroll_view, "field 'payScrollView'", NestedScrollView.class);
    target.pageContentContainer = Utils.findRequiredViewAsType(source,
        R.id.page_content_container, "field 'pageContentContainer'", ReverseZOrderLinearLayout.class);
    target.successView = Utils.findRequiredViewAsType(source, R.id.successView, "field 'successView'",
        ImageView.class);

    // Resources come from the source view's context, so values follow that context's
    // configuration, such as locale and density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the color through the context's theme where the platform supports
    // themed colors.
    target.whiteBaseColor = ContextCompat.getColor(context, R.color.pnc_white_background);
    // Converted from the dimension resource to a whole number of pixels.
    target.loadingIndicatorIconSize = res.getDimensionPixelSize(R.dimen.loadingIndicatorIconSize);
    target.loadingIconTime = res.getInteger(R.integer.loadingIconTime);
    
    // Strings are copied into fields once here, so later resource changes reach the controller
    // only through a new binding.
    target.paySuccessfulTitleText = res.getString(R.string.pay_scheduled);
    target.payCancelledTitleText = res.getString(R.string.pay_cancelled);
    target.payScheduledText = res.getString(R.string.bill_pay_submission_successful);
    target.payCancelledText = res
        .getString(R.string.bill_pay_cancel_successful);
    target.payUpdatedText = res.getString(R.string.bill_pay_update_successful);
    target.TITLE = res.getString(R.string.payment_processing_);
    target.CONFIRMATION = res.getString(R.string.confirmation_);
    target.FROM = res.getString(R.string.from_);
    target.AMOUNT = res.getString(R.string.amount);
    target.DATE = res.getString(R.string.date_);
    target.MEMO = res.getString(R.string.memo_);
    target.NOTE = res.getString(R.string.note_);
    target.FREEQUENCY = res.getString(R.string.frequency_);
    target.END_PAYMENT_LABEL = res.getString(R.string.end_payment_label);
    target.NUMBER_OF_PAYMENTS_LABEL = res.getString(R.string.number_of_payments_label);
    target.FINAL_PAYMENT_DATE_LABEL = res.getString(R.string.final_payment_date_label);
    target.FINAL_PAYMENT_AMOUNT_LABEL = res.getString(R.string.final_payment_amount_label);
    target.PAY_CONFIRM_CANCEL_FREQUENCY_LABEL = res.getString(R.string.pay_confirm_cancel_frequency_label);
    target.PAY_CONFIRM_EDIT_FREQUENCY_LABEL = res.getString(R.string.pay_confirm_edit_frequency_label);
    target.CONFIRM_SINGLE_OCCURRENCE = res.getString(R.string.confirm_single_occurrence);
    target.CONFIRM_ALL_OCCURRENCE= res.getString(R.string.confirm_all_occurrences);
    target.ONE_TIME_ONLY= res.getString(R.string.one_time_only);
  }

  @Override
  public void unbind() {
    PayConfirmationPageController target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null)
      {
        throw new IllegalStateException("Bindings already cleared.");
      }
    // Dropping the reference first makes any later unbind hit the check above.
    this.target = null;

    // Only view fields are nulled; the strings, color, size and time stay usable on the controller
    // after unbind.
    target.payContextualButtons = null;
    target.animationView = null;
    target.payDetailsCard = null;
    target.payFrequencyDetailCard = null;
    target.payPositiveAcknowledgement = null;
    target.backButton = null;
    target.scrollView = null;
    target.payScrollView = null;
    target.pageContentContainer = null;
    target.successView = null;
  }
}
