/*
 * Concrete binding for a scroll form that nests four included manual form rows and sets one
 * button's enabled state from the payment view model's input validity. Setters store a model, set
 * a dirty bit and request a rebind. executeBindings snapshots and clears the bits under a lock,
 * pushes only the changed models into the row bindings and re-reads validity. Validity is watched
 * as LiveData in local field slot 2, whose changes come through onFieldChange and set bit 4, and
 * bit 1024 from invalidateAll is in every mask.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import SelvoFen.manualform.ManualInputForm;
import SelvoFen.formrow2.ManualFormRow;
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel;

public class MobileAcceptFormScrollBinding extends SummaryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollRoot;

    static {
        // The four form rows are included layouts placed inside the container at index 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includes = includedLayouts;
        // The rows take array slots 3 to 6, and the size 11 used here and in mapBindings covers
        // slots 0 to 10.
        includedLayouts.setIncludes(1, new String[]{"mobile_accept_payment_manual_form_row", "mobile_accept_payment_manual_form_row", "mobile_accept_payment_manual_form_row", "mobile_accept_payment_manual_form_row"}, new int[]{3, 4, 5, 6}, new int[]{ResourceIds.layout.mobile_accept_payment_manual_form_row, ResourceIds.layout.mobile_accept_payment_manual_form_row, ResourceIds.layout.mobile_accept_payment_manual_form_row, ResourceIds.layout.mobile_accept_payment_manual_form_row});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 7 to 10 are found by id. Slot 2 is not in this map; the constructor clears its
        // tag.
        sparseIntArray.put(ResourceIds.id.manual_form_recycler, 7);
        viewIdMap.put(ResourceIds.id.manual_form_title, 8);
        viewIdMap.put(ResourceIds.id.manual_form_card, 9);
        viewIdMap.put(ResourceIds.id.manual_form_button, 10);
    }

    public MobileAcceptFormScrollBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includes, viewIdMap));
    }

    @Override // SelvoFen.binding.SummaryBinding
    public void setFirstModel(@Nullable ManualFormRow manualFormRow) {
        this.mFourthModel = manualFormRow;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.firstModel);
        super.requestRebind();
    }

    @Override // SelvoFen.binding.SummaryBinding
    public void setSecondModel(@Nullable ManualFormRow manualFormRow) {
        this.mThirdModel = manualFormRow;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.secondModel);
        super.requestRebind();
    }

    @Override // SelvoFen.binding.SummaryBinding
    public void setThirdModel(@Nullable ManualFormRow manualFormRow) {
        this.mFirstModel = manualFormRow;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.thirdModel);
        super.requestRebind();
    }

    @Override // SelvoFen.binding.SummaryBinding
    public void setFourthModel(@Nullable ManualFormRow manualFormRow) {
        this.mSecondModel = manualFormRow;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.fourthModel);
        super.requestRebind();
    }

    @Override // SelvoFen.binding.SummaryBinding
    public void setSummaryModel(@Nullable MobileAcceptPaymentViewModel mobileAcceptPaymentViewModel) {
        this.mSummaryModel = mobileAcceptPaymentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.summaryModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.row3.hasPendingBindings() || this.row2.hasPendingBindings() || this.row1.hasPendingBindings() || this.row4.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // 1024 alone is enough because every mask in executeBindings includes it. Each row is
        // invalidated too, so it refreshes on its own pass.
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        this.row3.invalidateAll();
        this.row2.invalidateAll();
        this.row1.invalidateAll();
        this.row4.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.row3.setLifecycleOwner(lifecycleOwner);
        this.row2.setLifecycleOwner(lifecycleOwner);
        this.row1.setLifecycleOwner(lifecycleOwner);
        this.row4.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.firstModel == i) {
            setFirstModel((ManualFormRow) obj);
        } else if (BR.summaryModel == i) {
            setSummaryModel((MobileAcceptPaymentViewModel) obj);
        } else if (BR.secondModel == i) {
            setSecondModel((ManualFormRow) obj);
        } else if (BR.fourthModel == i) {
            setFourthModel((ManualFormRow) obj);
        } else if (BR.thirdModel != i) {
            return false;
        } else {
            setThirdModel((ManualFormRow) obj);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onHeaderChanged((FormFieldBinding) obj, i2);
        }
        if (i == 1) {
            return onStateChanged((FormFieldBinding) obj, i2);
        }
        if (i == 2) {
            return onToggleChanged((androidx.lifecycle.LiveData) obj, i2);
        }
        if (i == 3) {
            return onFooterChanged((FormFieldBinding) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onDetailsChanged((FormFieldBinding) obj, i2);
    }

    public final boolean onDetailsChanged(FormFieldBinding formFieldBinding, int fieldId) {
        // Only BR._all marks the binding dirty. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    public final boolean onFooterChanged(FormFieldBinding formFieldBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onHeaderChanged(FormFieldBinding formFieldBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onStateChanged(FormFieldBinding formFieldBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through slot 2 after updateLiveDataRegistration attaches the validity LiveData. Bit
     * 4 is in mask 1092, so a changed value re-evaluates the button.
     */
    public final boolean onToggleChanged(androidx.lifecycle.LiveData<Boolean> validity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Flags are read and zeroed in one locked step, so setters that run during the pass set
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ManualFormRow fourthModel = this.mFourthModel;
        MobileAcceptPaymentViewModel summaryModel = this.mSummaryModel;
        ManualFormRow thirdModel = this.mThirdModel;
        ManualFormRow secondModel = this.mSecondModel;
        ManualFormRow firstModel = this.mFirstModel;
        // 1056 is 1024 plus 32 from setFirstModel; 1092 is 1024 plus 64 from the summary model
        // plus 4 from a validity change.
        long fourthModelFlags = flags & 1056;
        long validityFlags = flags & 1092;
        boolean valid;
        // The secondary button follows the validity of the summary model's input form.
        if (validityFlags != 0) {
            ManualInputForm manualInputForm;
            if (summaryModel != null) {
                manualInputForm = summaryModel.getManualPaymentFormImpl();
            } else {
                manualInputForm = null;
            }
            androidx.lifecycle.LiveData<Boolean> validity;
            if (manualInputForm != null) {
                validity = manualInputForm.getValidity();
            } else {
                validity = null;
            }
            // Passing null drops any LiveData watched in slot 2 before, so an earlier form stops
            // triggering rebinds.
            updateLiveDataRegistration(2, validity);
            // safeUnbox turns null into false, so a missing summary model, form, LiveData or value
            // disables the button. For example, a null summaryModel gives a null validity and
            // valid false.
            valid = safeUnbox(validity != null ? validity.getValue() : null);
        } else {
            // Not used when the validity mask is clear, because the button is only touched under
            // the same mask check below.
            valid = false;
        }
        // 1280 is 1024 plus 256 from setFourthModel, 1536 is 1024 plus 512 from setThirdModel, and
        // 1152 below is 1024 plus 128 from setSecondModel.
        long secondModelFlags = flags & 1280;
        long firstModelFlags = flags & 1536;
        if ((flags & 1152) != 0) {
            this.row1.setViewModel(thirdModel);
        }
        if (secondModelFlags != 0) {
            this.row2.setViewModel(secondModel);
        }
        if (firstModelFlags != 0) {
            this.row3.setViewModel(firstModel);
        }
        if (fourthModelFlags != 0) {
            this.row4.setViewModel(fourthModel);
        }
        if (validityFlags != 0) {
            this.secondaryButton.setEnabled(valid);
        }
        // Rows are executed on every pass, whatever bits were set, so their own pending changes
        // are flushed along with the parent's.
        ViewDataBinding.executeBindingsOn(this.row3);
        ViewDataBinding.executeBindingsOn(this.row2);
        ViewDataBinding.executeBindingsOn(this.row1);
        ViewDataBinding.executeBindingsOn(this.row4);
    }

    public MobileAcceptFormScrollBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 5 reserves local field slots 0 to 4, the ones onFieldChange dispatches on.
        super(dataBindingComponent, view, 5, (RecyclerView) objArr[7], (RippleButton) objArr[10], (FormFieldBinding) objArr[5], (FormFieldBinding) objArr[4], (FormFieldBinding) objArr[3], (FormFieldBinding) objArr[6], (RippleButton) objArr[2], (AppCompatTextView) objArr[8], (CardView) objArr[9]);
        // Starts fully dirty, and invalidateAll at the end narrows this to 1024.
        this.dirtyFlags = -1;
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.scrollRoot = nestedScrollView;
        nestedScrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Registering the rows as contained bindings links each of them to this binding as its
        // parent.
        setContainedBinding(this.row1);
        setContainedBinding(this.row2);
        setContainedBinding(this.row3);
        setContainedBinding(this.row4);
        this.secondaryButton.setTag(null);
        setRootTag(view);
        // Runs last, so the first rebind is requested only after the views and rows are in place.
        invalidateAll();
    }
}
