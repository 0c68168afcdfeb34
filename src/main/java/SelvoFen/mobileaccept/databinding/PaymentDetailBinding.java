/*
 * Shows one tax option as a label and an optional percentage value. setDetailItem stores the
 * option, marks bit 1 of mDirtyFlags and requests a rebind, and executeBindings applies it on the
 * next pass. The value view is visible only for TaxOption.Defined options; for anything else,
 * including null, it is hidden but still receives the percent string. invalidateAll, called from
 * the constructor, marks bit 2 so the first pass runs even before an item is set.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class PaymentDetailBinding extends EllipsizeTextPairBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(ResourceIds.id.payment_detail_divider, 3);
   }

   public PaymentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: 0 the root layout, 1 the tax label, 2 the tax value and 3 the divider.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public PaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (EllipsizeTextView) bindings[1], (EllipsizeTextView) bindings[2], (View) bindings[3]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.paymentTaxLabelView.setTag(null);
      this.paymentTaxValueView.setTag(null);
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
      if (BR.detailItem == variableId) {
         this.setDetailItem((TaxOption) variable);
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
   public void setDetailItem(@Nullable TaxOption detailItem) {
      this.detailItem = detailItem;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.detailItem);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      TaxOption detailItem;
      // Flags are read and zeroed together under the lock, so a setDetailItem racing with this
      // pass either lands in this snapshot or sets its bit again and requests another rebind.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }

      detailItem = this.detailItem;
      String detailItemGetDisplayNameDetailViewGetContext = null;
      String detailItemGetPercentString = null;
      int valueVisibility = 0;
      long valueDirtyFlags = dirtyFlags & 3;
      if (valueDirtyFlags != 0) {
         // instanceof is false for null, so a missing item takes the hidden branch.
         boolean isPercentage = detailItem instanceof TaxOption.Defined;
         if (valueDirtyFlags != 0) {
            if (isPercentage) {
               dirtyFlags |= 8;
            } else {
               dirtyFlags |= 4;
            }
         }

         if (detailItem != null) {
            // The display name is resolved against the root view's context, so it follows that
            // context's resources.
            detailItemGetDisplayNameDetailViewGetContext = detailItem.getDisplayName(this.getRoot().getContext());
            detailItemGetPercentString = detailItem.getPercentString();
         }

         if (isPercentage) {
            // 0 and 8 are View.VISIBLE and View.GONE; for example a Defined option shows its
            // percent string, while any other option removes the value view from layout.
            valueVisibility = 0;
         } else {
            valueVisibility = 8;
         }
      }

      if ((dirtyFlags & 3) != 0) {
         TextViewBindingAdapter.setText(this.paymentTaxLabelView, detailItemGetDisplayNameDetailViewGetContext);
         this.paymentTaxValueView.setVisibility(valueVisibility);
         TextViewBindingAdapter.setText(this.paymentTaxValueView, detailItemGetPercentString);
      }
   }
}
