/*
 * Declares the views of the payment_info layout (an icon and two ellipsizing text views) and a
 * bindable tax option for a subclass to display. The static helpers resolve that layout through
 * ViewDataBinding.bind or inflateInternal using the default binding component and cast the result
 * to this type. Subclasses implement setTaxInfo so that storing the option also schedules a
 * rebind; the getter only returns the stored field.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.tax2.TaxOption;

public abstract class PaymentInfoBindingBase extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final EllipsizeTextView titleText;
   @NonNull
   public final EllipsizeTextView subtitleText;
   /**
    * Written by the subclass setter; assigning the field directly sets no dirty bit and requests
    * no rebind, so the views would not refresh.
    */
   @Bindable
   public TaxOption taxInfo;

   public PaymentInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, EllipsizeTextView titleText, EllipsizeTextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /**
    * Binds an already inflated view, which has to come from the payment_info layout for the cast
    * to hold.
    */
   public static PaymentInfoBindingBase bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PaymentInfoBindingBase bindWithComponent(@NonNull View view, @Nullable Object component) {
      return (PaymentInfoBindingBase) ViewDataBinding.bind(component, view, ResourceIds.layout.payment_info);
   }

   @NonNull
   public static PaymentInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PaymentInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static PaymentInfoBindingBase inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (PaymentInfoBindingBase) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.payment_info, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static PaymentInfoBindingBase inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null parent with attachToRoot false gives a detached root without parent layout params.
      return (PaymentInfoBindingBase) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.payment_info, (ViewGroup) null, false, component);
   }

   /**
    * The implementation in PaymentTaxBinding stores the value, marks its dirty flag, notifies
    * BR.taxInfo observers and requests a rebind.
    */
   public abstract void setTaxInfo(@Nullable TaxOption taxInfo);

   @Nullable
   public TaxOption getTaxInfo() {
      return this.taxInfo;
   }
}
