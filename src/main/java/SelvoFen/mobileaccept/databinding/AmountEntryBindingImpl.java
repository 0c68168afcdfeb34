/*
 * Binds the amount_entry layout to a MobileAcceptPaymentViewModel in both directions.
 * executeBindings fetches the view model's TipDialogContract and observes its tip amount and
 * result LiveData in local slots 0 and 1. It pushes the amount into the amount input and the error
 * message resource into the error view. User edits flow back through amountCallback, which posts
 * the parsed amount to the same tip amount LiveData. Each change sets a bit in dirtyFlags under
 * the object lock, and executeBindings consumes those bits to decide which parts to refresh.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import SelvoFen.mobileaccept.bindingadapters.AmountEditBindingAdapters;
import SelvoFen.tipdialog.TipDialogContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel;
import SelvoFen.mobileaccept.payment.UiState;
import androidx.lifecycle.MutableLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import java.math.BigDecimal;

public class AmountEntryBindingImpl extends AmountEntryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 2 (root,
     * amount input, error view) are not listed here; they are the views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final SparseIntArray viewIdsByIndex;
    /**
     * Installed on amountInput only when bit 8 is set, so it is attached on a full rebind rather
     * than on every amount update.
     */
    public InverseBindingListener amountCallback;
    /**
     * Guarded by synchronized(this) on every read and write. A long is not written atomically
     * without it, and field changes may set bits while executeBindings runs.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.amount_recycler_view, 3);
        viewIdsByIndex.put(R.id.amount_title, 4);
        viewIdsByIndex.put(R.id.amount_subtitle, 5);
        viewIdsByIndex.put(R.id.amount_primary_button, 6);
        viewIdsByIndex.put(R.id.amount_secondary_button, 7);
        viewIdsByIndex.put(R.id.amount_guideline, 8);
    }

    public AmountEntryBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 9 is the array size, one slot for each index from 0 to 8; 8 is the highest index in
        // viewIdsByIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, AmountEntryBindingImpl.includedLayouts, AmountEntryBindingImpl.viewIdsByIndex));
    }

    public AmountEntryBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // 2 local fields. Slot 0 is the amount data and slot 1 is the UI state, matching
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings().
        super(bindingComponent, view, 2, (Guideline)array[8], (AmountEditText)array[1], (RecyclerView)array[3], (RippleButton)array[6], (RippleButton)array[7], (InlineErrorView)array[2], (AppCompatTextView)array[4], (AppCompatTextView)array[5]);
        this.amountCallback = new InverseBindingListener() {
            // Writes the edited amount back into the view model.
            @Override
            public void onChange() {
                // The nested null checks drop the edit silently while no view model, contract or
                // tip amount LiveData is present. postValue hands the value to the main thread, so
                // the LiveData updates later rather than inside this call.
                BigDecimal amount = AmountEditBindingAdapters.getMobileAcceptAmountEdit(AmountEntryBindingImpl.this.amountInput);
                MobileAcceptPaymentViewModel viewModel = AmountEntryBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    TipDialogContract amountEntryModel = viewModel.getTipDialogContract();
                    if (amountEntryModel != null) {
                        MutableLiveData<BigDecimal> amountData = amountEntryModel.getTipAmount();
                        if (amountData != null) {
                            amountData.postValue(amount);
                        }
                    }
                }
            }
        };
        // -1 marks every bit dirty until invalidateAll() sets it to 8.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.amountInput.setTag((Object)null);
        this.errorView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
        }
        return dirtyFlags != 0L;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone passes all three masks in executeBindings: 8 & 0xd, 8 & 0xe and 8 & 0xf are
            // each nonzero. A full rebind therefore refetches the amount and the UI state and
            // reinstalls the listener.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local slot that changed: slot 1 goes to onChangeDetails and slot 0 to
        // onChangeAmount. Any other slot returns false, so no rebind is scheduled.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeDetails((LiveData<UiState>)o, n2);
            }
            case 0: {
                return this.onChangeAmount((MutableLiveData<BigDecimal>)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true only when the id is BR.viewModel. Every other variable id is left unset and
        // reported with false.
        boolean b = true;
        if (BR.viewModel == n) {
            this.setViewModel((MobileAcceptPaymentViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final MobileAcceptPaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside both 0xd and 0xe, so a new view model makes the next pass
            // re-register both LiveData slots against its contract.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshots and clears the bits in one locked step. A change that arrives during this
            // pass sets fresh bits, so a later pass picks it up.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MobileAcceptPaymentViewModel viewModel = this.mViewModel;
        UiState.ErrorState errorState = null;
        BigDecimal amount;
        UiState uiState;
        boolean isError;
        // Flag bits: 1 amount, 2 UI state, 4 view model, 8 full rebind; 0x10/0x20 select the error branch.
        if ((0xfL & flags) != 0L) {
            TipDialogContract amountEntryModel;
            if (viewModel != null) {
                amountEntryModel = viewModel.getTipDialogContract();
            } else {
                amountEntryModel = null;
            }
            // 0xd covers bits 1, 4 and 8. A pure UI state change (bit 2 alone) skips this block,
            // leaves amount null, and by the same mask further down does not touch the input.
            if ((flags & 0xdL) != 0L) {
                LiveData amountData;
                if (amountEntryModel != null) {
                    amountData = amountEntryModel.getTipAmount();
                } else {
                    amountData = null;
                }
                // Re-registers slot 0 on the current LiveData so its later changes reach
                // onChangeAmount and set bit 1.
                this.updateLiveDataRegistration(0, amountData);
                if (amountData != null) {
                    amount = (BigDecimal) amountData.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            // 0xe covers bits 2, 4 and 8, the cases where the result LiveData may have changed or
            // been replaced.
            final long stateFlags = flags & 0xeL;
            if (stateFlags != 0L) {
                LiveData<UiState> uiStateData;
                if (amountEntryModel != null) {
                    uiStateData = amountEntryModel.getResult();
                } else {
                    uiStateData = null;
                }
                this.updateLiveDataRegistration(1, uiStateData);
                if (uiStateData != null) {
                    uiState = uiStateData.getValue();
                } else {
                    uiState = null;
                }
                if (uiState != null) {
                    isError = uiState.isError();
                } else {
                    isError = false;
                }
                if (stateFlags != 0L) {
                    // The outcome is recorded only in the local flags, as 0x20 for an error and
                    // 0x10 otherwise, for the error message step below.
                    if (isError) {
                        flags |= 0x20L;
                    } else {
                        flags |= 0x10L;
                    }
                }
            } else {
                uiState = null;
                isError = false;
            }
        } else {
            uiState = null;
            amount = null;
            isError = false;
        }
        int errorMessage;
        if ((0x20L & flags) != 0L) {
            if (uiState != null) {
                // Assumes every UiState that reports isError() is a UiState.ErrorState. Otherwise this
                // cast throws ClassCastException.
                errorState = (UiState.ErrorState) uiState;
            }
            if (errorState != null) {
                errorMessage = errorState.getErrorMessageRes();
            } else {
                errorMessage = 0;
            }
        } else {
            errorMessage = 0;
        }
        final long stateFlags = flags & 0xeL;
        // For example, with bit 2 set and an error state carrying resource R, the result is R.
        // With bit 2 set and a non-error state, the result is 0.
        final int shownErrorMessage = stateFlags != 0L && isError ? errorMessage : 0;
        if ((flags & 0xdL) != 0L) {
            AmountEditBindingAdapters.setMobileAcceptAmountEdit(this.amountInput, amount);
        }
        if ((flags & 8L) != 0L) {
            AmountEditBindingAdapters.bindAmountEditChangeListener(this.amountInput, this.amountCallback);
        }
        if (stateFlags != 0L) {
            // The error view is updated only when a state bit was set. It receives 0 whenever the
            // state is absent or not an error.
            this.errorView.setErrorResId(shownErrorMessage);
        }
    }

    public final boolean onChangeDetails(final LiveData<UiState> details, final int fieldId) {
        // Only BR._all events mark bit 2. Returning true tells ViewDataBinding the change matters,
        // so it schedules a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAmount(final MutableLiveData<BigDecimal> amount, final int fieldId) {
        // Follows the same rule as onChangeDetails but marks bit 1, the amount bit that the 0xd
        // mask covers.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
