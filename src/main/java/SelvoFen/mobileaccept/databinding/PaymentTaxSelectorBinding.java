/*
 * Declares the views of the payment_tax_selector layout (an amount input, an inline error view, a
 * card, a divider, title and subtitle texts, and two accordion views) and the two bindable models
 * that drive them. A subclass supplies the located views to the constructor and implements both
 * setters. The static bind and inflate helpers load that layout through ViewDataBinding with the
 * default binding component and cast the result to this type, so they fail if the layout maps to a
 * different binding.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.accept.tax.selector.accordion.MobileAcceptPaymentTaxSelectorAccordionView;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.mobileaccept.payment3.PaymentEntryView;
import SelvoFen.tax2.TaxViewModel;

public abstract class PaymentTaxSelectorBinding extends ViewDataBinding {
   @NonNull
   public final AccordionSelectorView accordionView;
   @NonNull
   public final AmountEditText amountInput;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final View dividerView;
   @NonNull
   public final InlineErrorView errorView;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final MobileAcceptPaymentTaxSelectorAccordionView taxSelectorView;
   @NonNull
   public final AppCompatTextView titleText;
   /**
    * Plain bindable fields: the getters return them as stored, and only a setter lets a subclass
    * mark itself dirty and schedule a rebind; writing the fields directly notifies nothing.
    */
   @Bindable
   public PaymentEntryView selectorModel;
   @Bindable
   public TaxViewModel taxModel;

   /**
    * The parameter order differs from the field order, so a subclass must pass each view into its
    * own slot; swapping the two AppCompatTextView arguments would silently exchange titleText and
    * subtitleText without any type error.
    */
   public PaymentTaxSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, InlineErrorView errorView, AppCompatTextView titleText, AppCompatTextView subtitleText, AmountEditText amountInput, MobileAcceptPaymentTaxSelectorAccordionView taxSelectorView, AccordionSelectorView accordionView, CardView cardView, View dividerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.errorView = errorView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.amountInput = amountInput;
      this.taxSelectorView = taxSelectorView;
      this.accordionView = accordionView;
      this.cardView = cardView;
      this.dividerView = dividerView;
   }

   /**
    * Requires a view inflated from payment_tax_selector; the component is the default one from
    * DataBindingUtil.
    */
   public static PaymentTaxSelectorBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PaymentTaxSelectorBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      return (PaymentTaxSelectorBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.payment_tax_selector);
   }

   @NonNull
   public static PaymentTaxSelectorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PaymentTaxSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated tree is added to root; with false, root only supplies
      // layout params.
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static PaymentTaxSelectorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (PaymentTaxSelectorBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.payment_tax_selector, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static PaymentTaxSelectorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (PaymentTaxSelectorBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.payment_tax_selector, (ViewGroup) null, false, component);
   }

   /**
    * Both setters accept null; what a null model does to the views is left to the implementation.
    */
   public abstract void setSelectorModel(@Nullable PaymentEntryView selectorModel);

   @Nullable
   public PaymentEntryView getSelectorModel() {
      return this.selectorModel;
   }

   public abstract void setTaxModel(@Nullable TaxViewModel taxModel);

   @Nullable
   public TaxViewModel getTaxModel() {
      return this.taxModel;
   }
}
