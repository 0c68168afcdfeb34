/*
 * Renders a tax option in the payment_info layout: the display name becomes the title and the
 * percent string the subtitle, which is shown only for TaxOption.Defined options. setTaxInfo
 * stores the option on the base class, sets bit 1 of mDirtyFlags, notifies BR.taxInfo observers
 * and requests a rebind. executeBindings clears the flags under the lock and updates both text
 * views when bit 1 or the full-refresh bit 2 is set. The icon is mapped but never written here.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.tax2.TaxOption;

public class PaymentTaxBinding extends PaymentInfoBindingBase {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      // The icon is the only view located by id, in slot 3; the slot count of 4 covers the root
      // plus three views.
      sViewsWithIds.put(ResourceIds.id.payment_info_icon, 3);
   }

   public PaymentTaxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public PaymentTaxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 is the icon, slot 1 the title and slot 2 the subtitle, reordered to match the base
      // constructor's icon, title, subtitle parameters.
      super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (EllipsizeTextView) bindings[1], (EllipsizeTextView) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Only the views mapped without an id have their tags reset; the icon keeps its own.
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.taxInfo == variableId) {
         // Any other variable id returns false and changes nothing.
         this.setTaxInfo((TaxOption) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setTaxInfo(@Nullable TaxOption taxInfo) {
      super.taxInfo = taxInfo;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.taxInfo);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      TaxOption paymentInfo;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }

      paymentInfo = super.taxInfo;
      String percentString = null;
      int taxInfo2Name = 0;
      String taxInfoGetDisplayNameThisGetRootGetContext = null;
      long valueDirtyFlags = dirtyFlags & 3;
      if (valueDirtyFlags != 0) {
         // A null option is not a Defined instance, so it hides the subtitle; for example Defined
         // gives visibility 0 (VISIBLE), anything else 8 (GONE).
         boolean isPercentage = paymentInfo instanceof TaxOption.Defined;
         if (valueDirtyFlags != 0) {
            if (isPercentage) {
               dirtyFlags |= 8;
            } else {
               dirtyFlags |= 4;
            }
         }

         if (paymentInfo != null) {
            percentString = paymentInfo.getPercentString();
            taxInfoGetDisplayNameThisGetRootGetContext = paymentInfo.getDisplayName(this.getRoot().getContext());
         }

         if (isPercentage) {
            taxInfo2Name = 0;
         } else {
            taxInfo2Name = 8;
         }

         // The title goes through String.valueOf before display, unlike the subtitle, which is
         // passed as is.
         taxInfoGetDisplayNameThisGetRootGetContext = String.valueOf(taxInfoGetDisplayNameThisGetRootGetContext);
      }

      if ((dirtyFlags & 3) != 0) {
         TextViewBindingAdapter.setText(this.titleText, taxInfoGetDisplayNameThisGetRootGetContext);
         this.subtitleText.setVisibility(taxInfo2Name);
         TextViewBindingAdapter.setText(this.subtitleText, percentString);
      }
   }
}
