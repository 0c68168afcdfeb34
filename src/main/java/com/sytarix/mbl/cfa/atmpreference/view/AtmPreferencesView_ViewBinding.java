/*
 * Connects AtmPreferencesView's six annotated view fields to the views inside a root view. The
 * constructors look up each id as a required view of the expected type and assign it. unbind nulls
 * the same fields and can succeed only once per binding.
 */
package com.sytarix.mbl.cfa.atmpreference.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;

public class AtmPreferencesView_ViewBinding implements Unbinder {
  public AtmPreferencesView target;

  @UiThread
  public AtmPreferencesView_ViewBinding(AtmPreferencesView target) {
    // Uses the view itself as the root in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public AtmPreferencesView_ViewBinding(AtmPreferencesView target, View source) {
    this.target = target;

    // The quoted field description appears in the error raised when the id is missing or has
    // another type.
    target.selectedCardView = Utils.findRequiredViewAsType(source, R.id.atm_preferences_selected_card, "field 'selectedCardView'", EllipsizeAccountTextView.class);
    target.amntView = Utils.findRequiredViewAsType(source, R.id.fast_cash_amnt_View, "field 'amntView'", LabelWithTextView.class);
    target.atmReceiptsAccordionView = Utils.findRequiredViewAsType(source, R.id.atm_receipts_accordion_view, "field 'atmReceiptsAccordionView'", AccordionView.class);
    target.atmLanguageAccordionView = Utils.findRequiredViewAsType(source, R.id.atm_language_accordion_view, "field 'atmLanguageAccordionView'", AccordionView.class);
    target.titleCardView = Utils.findRequiredViewAsType(source, R.id.atm_preferences_titlecardview, "field 'titleCardView'", TitleCardView.class);
    target.emailReceiptTextView = Utils.findRequiredViewAsType(source, R.id.email_receipt_text_view, "field 'emailReceiptTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtmPreferencesView target = this.target;
    // A second unbind finds the target already cleared, because it is nulled before the fields
    // are, and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.selectedCardView = null;
    target.amntView = null;
    target.atmReceiptsAccordionView = null;
    target.atmLanguageAccordionView = null;
    target.titleCardView = null;
    target.emailReceiptTextView = null;
  }
}
