/*
 * Concrete binding that pushes a MobileAcceptPaymentViewModel into three included layouts and
 * shows or hides the running total from the tax loader's loading LiveData. Change callbacks and
 * setters OR bits into dirtyFlags under the object's lock and request a rebind. executeBindings
 * then takes and clears the flags, recomputes only the dirty parts, and runs the includes' pending
 * bindings last. The constructor maps six views, links the includes as children and calls
 * invalidateAll, so the first pass binds everything.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel;
import SelvoFen.mobileaccept.payment3.PaymentEntryView;
import SelvoFen.mobileaccept.payment3.PaymentMemoView;
import SelvoFen.tax2.TaxViewModel;
import SelvoFen.mobileaccept.tip.TipController;

public class PaymentAmountBinding extends PaymentAmountBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  // Bits 0x1-0x8: included bindings and loading state, 0x10: payment, 0x20: full rebind.
  public long dirtyFlags;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public PaymentAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six matches the slots 0 to 5 that the three-argument constructor reads out of the returned
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  /**
   * Only the BR._all notification marks bit 0x8; any specific field id returns false, which means
   * no rebind is triggered.
   */
  public final boolean onChangeTaxInputInclude(PaymentTaxSelectorBinding taxInputInclude, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeMemoInclude(InlineErrorInputBinding memoInclude, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeRunningTotalInclude(AppCompatTextViewsBinding runningTotalInclude, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Bit 0x2 is the only bit that alone changes the running total's visibility without touching the
   * include variables.
   */
  public final boolean onChangeTaxLoaderLoading(LiveData<Boolean> loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each include observes its own LiveData, so each must get the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.taxInputInclude.setLifecycleOwner(lifecycleOwner);
    this.memoInclude.setLifecycleOwner(lifecycleOwner);
    this.runningTotalInclude.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own flags are read under the lock; the includes are asked after it is
    // released.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.taxInputInclude.hasPendingBindings())
      return true; 
    if (this.memoInclude.hasPendingBindings())
      return true; 
    if (this.runningTotalInclude.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 32 (0x20, full rebind) and does not OR it, so every section is recomputed on the
      // next pass.
      this.dirtyFlags = 32L;
    } 
    this.taxInputInclude.invalidateAll();
    this.memoInclude.invalidateAll();
    this.runningTotalInclude.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any variable other than payment, so a caller can tell that the layout does
    // not declare it.
    if (BR.payment == variableId) {
      setPayment((MobileAcceptPaymentViewModel)variable);
      return true;
    } 
    return false;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the dirty bits: slot 0 is 0x1, slot 1 is 0x2, slot 2 is 0x4 and slot 3 is
    // 0x8.
    if (localFieldId == 0)
      return onChangeRunningTotalInclude((AppCompatTextViewsBinding)object, fieldId); 
    if (localFieldId == 1)
      return onChangeTaxLoaderLoading((LiveData)object, fieldId); 
    if (localFieldId == 2)
      return onChangeMemoInclude((InlineErrorInputBinding)object, fieldId); 
    if (localFieldId == 3)
      return onChangeTaxInputInclude((PaymentTaxSelectorBinding)object, fieldId); 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      // Flags are read and cleared together, so a change that arrives during this pass sets fresh
      // bits for the next one.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    MobileAcceptPaymentViewModel payment = this.payment;
    // 0x32 combines loading (0x2), payment (0x10) and full rebind (0x20). Example: a loading
    // change alone gives flags 0x2, so this block runs but the 0x30 test fails and the include
    // variables are left alone.
    long loadingDirty = flags & 0x32L;
    PaymentMemoView memoView;
    TipController.TipState tipState;
    TaxViewModel taxViewModel;
    int runningTotalVisibility;
    PaymentEntryView entryView;
    if (loadingDirty != 0L) {
      if ((flags & 0x30L) != 0L && payment != null) {
        memoView = payment.getMemoView();
        entryView = payment.getPaymentEntryView();
        tipState = payment.getRunningTotalsState();
      } else {
        memoView = null;
        entryView = null;
        tipState = null;
      } 
      if (payment != null) {
        // The tax view model is read even on a loading-only change, because its loading LiveData
        // must be re-registered.
        taxViewModel = payment.getTaxViewModel();
      } else {
        taxViewModel = null;
      } 
      LiveData<Boolean> loading;
      if (taxViewModel != null) {
        loading = taxViewModel.isLoading();
      } else {
        loading = null;
      } 
      // Re-points slot 1 at the current LiveData; when it is null, the old one is no longer
      // observed.
      updateLiveDataRegistration(1, loading);
      // safeUnbox turns a missing LiveData or a null value into false.
      boolean isLoading = ViewDataBinding.safeUnbox((loading != null) ? loading.getValue() : null);
      if (loadingDirty != 0L)
        flags |= isLoading ? 128L : 64L; 
      // 0 and 8 are View.VISIBLE and View.GONE, so the running total shows only while loading is
      // true.
      runningTotalVisibility = isLoading ? 0 : 8;
    } else {
      // These values are never applied, because both later guards need a bit that lies inside
      // 0x32.
      taxViewModel = null;
      runningTotalVisibility = 0;
      entryView = null;
      memoView = null;
      tipState = null;
    } 
    if ((flags & 0x30L) != 0L) {
      // The tax selector include takes both the entry view and the tax view model.
      this.taxInputInclude.setSelectorModel(entryView);
      this.taxInputInclude.setTaxModel(taxViewModel);
      this.memoInclude.setViewModel(memoView);
      this.runningTotalInclude.setAmountModel(tipState);
    } 
    if ((flags & 0x32L) != 0L)
      this.runningTotalInclude.getRoot().setVisibility(runningTotalVisibility); 
    // Runs after the include variables are set, so the includes bind the new values in this same
    // pass.
    ViewDataBinding.executeBindingsOn(this.taxInputInclude);
    ViewDataBinding.executeBindingsOn(this.memoInclude);
    ViewDataBinding.executeBindingsOn(this.runningTotalInclude);
  }
  
  @Override
  public void setPayment(@Nullable MobileAcceptPaymentViewModel payment) {
    // The field is written before the dirty bit, so the pass that the bit triggers reads the new
    // view model.
    this.payment = payment;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(BR.payment);
    super.requestRebind();
  }
  
  public PaymentAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed slots; array entries 1 to 5 follow the sIncludes and sViewsWithIds mapping.
    super(bindingComponent, root, 4, (Guideline)bindings[5], (PaymentTaxSelectorBinding)bindings[1], (InlineErrorInputBinding)bindings[2], (AppCompatTextViewsBinding)bindings[3], (RippleButton)bindings[4]);
    // All bits are set here, then invalidateAll below narrows them to 0x20.
    this.dirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    // Registers each include as a child of this binding, so the include's rebinds run through this
    // one.
    setContainedBinding(this.taxInputInclude);
    setContainedBinding(this.memoInclude);
    setContainedBinding(this.runningTotalInclude);
    setRootTag(root);
    invalidateAll();
  }
  
  static {
    // Six is the total number of binding slots, matching mapBindings in the two-argument
    // constructor.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(0, new String[] { "mobile_accept_payment_amount_tax_input_include", "mobile_accept_payment_amount_memo_include", "mobile_accept_payment_amount_running_total_include" }, new int[] { 1, 2, 3 }, new int[] { R.layout.mobile_accept_payment_amount_tax_input_include, R.layout.mobile_accept_payment_amount_memo_include, R.layout.mobile_accept_payment_amount_running_total_include });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.payment_amount_button, 4);
    sViewsWithIds.put(R.id.guideline, 5);
  }
}
