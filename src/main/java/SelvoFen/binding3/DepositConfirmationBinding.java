/*
 * Data binding for the deposit confirmation screen: it maps twelve views from the inflated layout,
 * holds three variables (an error view model, a fragment handler and a capture view model) and
 * writes their values into the views. Each setter records a dirty bit and requests a rebind. The
 * error LiveData is observed, so a new value sets its own bit through onFieldChange.
 * executeBindings takes and clears the bits under the lock, then refreshes only the view groups
 * whose bits are set. The one click listener on the new-capture button reads the handler and the
 * error view model at click time, not during binding.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;
import com.sytarix.mbl.functionality.model.deposit.RemoteDepositError;

import java.math.BigDecimal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import SelvoFen.callback.IndexedClickListener;
import androidx.databinding.DataBindingComponent;
import SelvoFen.RemoteDeposit.DepositError;
import SelvoFen.RemoteDeposit.DepositErrorViewModel;
import SelvoFen.deposit.DepositFundData;
import SelvoFen.RemoteDeposit.DepositFundViewModel;
import SelvoFen.deposit2.CheckCaptureFragment;
import SelvoFen.deposit2.DepositBindingAdapters;

public class DepositConfirmationBinding extends FragmentCheckCaptureErrorBinding implements 
        IndexedClickListener.Callback2 {
    
    @Nullable
    public static final IncludedLayouts sBindingComponent = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the views with these IDs in slots 10 and 11. Slots 0 to 9 are filled
        // from the layout's binding tags, which is why the constructor clears those tags
        // afterwards.
        sViewsWithIds.put(R.id.deposit_confirmation_details, 10);
        sViewsWithIds.put(R.id.deposit_funds_detail, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the button only on a full invalidate (bit
     * 0x10), since it never changes.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 errors value changed, 0x2 errorViewModel, 0x4 handler, 0x8 captureViewModel, 0x10 full
     * invalidate. It starts at -1 (all bits set) until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public DepositConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are mapped: slot 0 is the root ConstraintLayout, 1 to 9 are the bound text,
        // label and button views, and 10 and 11 are the ScrollView and the card found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sBindingComponent, sViewsWithIds));
    }
    public DepositConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument declares one observable local field, index 0, which executeBindings
        // uses for the error LiveData.
        super(bindingComponent, root, 1
              , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
              , (ScrollView) bindings[10]
              , (RippleButton) bindings[9]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
              , (TitleCardView) bindings[11]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
              , (LabeledTextView) bindings[8]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
              , (LabeledTextView) bindings[7]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.depositAccountStatus.setTag(null);
        this.depositNewCaptureButton.setTag(null);
        this.depositReviewLegalText.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.header.setTag(null);
        this.mobileDepositLimitVal.setTag(null);
        this.statusTitle.setTag(null);
        this.todaysMobileDepositLimitVal.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // The listener is given this binding as its callback together with source id 1, the only
        // id used here.
        mCallback1 = new IndexedClickListener(this, 1);
        // Replaces the initial -1 with just the full-invalidate bit and schedules the first
        // executeBindings.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 alone is enough, because every update block in executeBindings also
            // tests that bit.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        DepositErrorViewModel listener = mErrorViewModel;
        LiveData<DepositError> listenerDepositErrors = null;
        CheckCaptureFragment presenter = mHandler;

        presenterJavaLangObjectNull  = (presenter) != (null);
        listenerJavaLangObjectNull = (listener) != (null);

        if ((presenterJavaLangObjectNull) && (listenerJavaLangObjectNull)) {

            listenerDepositErrors = listener.getDepositErrors();

            if (listenerDepositErrors != null) {
                presenter.handleCaptureState(listenerDepositErrors.getValue());
            }
        }

    }

    /**
     * Called for local field 0 when the observed error LiveData emits. fieldId 0 marks a value
     * change and sets bit 0x1. Any other fieldId returns false, so no rebind is requested.
     */
    public final boolean onChangeDepositResult(LiveData<DepositError> DepositResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setErrorViewModel(@Nullable DepositErrorViewModel errorViewModel) {
        this.mErrorViewModel = errorViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CheckCaptureFragment handler) {
        this.mHandler = handler;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4; the click callback reads mHandler
            // directly when the button is tapped.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setCaptureViewModel(@Nullable DepositFundViewModel captureViewModel) {
        this.mCaptureViewModel = captureViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        
        // Routes by variable id to the matching setter. Any other id returns false and changes
        // nothing.
        if (62 == variableId) {
            setErrorViewModel((DepositErrorViewModel) variableValue);
        }
        else if (32 == variableId) {
            setHandler((CheckCaptureFragment) variableValue);
        }
        else if (27 == variableId) {
            setCaptureViewModel((DepositFundViewModel) variableValue);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDepositResult((LiveData<DepositError>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setter running during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        final DepositErrorViewModel listener = mErrorViewModel;
        final DepositFundViewModel handler = mCaptureViewModel;
        // first the fund data's account text for the deposit label, then the handler's account name
        String accountText = null;
        DepositError resultValue;
        String errorRemoteDepositErrorMessage;
        // 0x13 covers the error value (0x1), the error view model (0x2) and a full invalidate
        // (0x10). For example, after setCaptureViewModel alone the flags are 0x8, this test fails
        // and the error views keep their current state.
        if ((dirtyFlags & 0x13L) != 0) {
            LiveData<DepositError> listenerDepositErrors;
            if (listener != null) {
                listenerDepositErrors = listener.getDepositErrors();
            } else {
                listenerDepositErrors = null;
            }
            // Registering, even with null, moves the observation at local field 0 to the current
            // LiveData. Swapping the error view model therefore stops updates from the old one.
            updateLiveDataRegistration(0, listenerDepositErrors);
            if (listenerDepositErrors != null) {
                resultValue = listenerDepositErrors.getValue();
            } else {
                resultValue = null;
            }
            RemoteDepositError remoteDepositError;
            if (resultValue != null) {
                remoteDepositError = resultValue.getRemoteDepositError();
            } else {
                remoteDepositError = null;
            }
            errorRemoteDepositErrorMessage = remoteDepositError != null ? remoteDepositError.getMessage() : null;
        } else {
            // These nulls are never written to views, because the block that applies them tests
            // the same 0x13 mask.
            resultValue = null;
            errorRemoteDepositErrorMessage = null;
        }
        BigDecimal handlerFundDataMobileDepositLimit;
        BigDecimal handlerFundDataDailyAvailable;
        String depositToAccount;
        // 0x18 covers the capture view model (0x8) and a full invalidate. The handler bit 0x4
        // alone reaches neither this block nor the error block.
        if ((dirtyFlags & 0x18L) != 0) {
            String handlerAccountName;
            DepositFundData handlerFundData;
            if (handler != null) {
                handlerAccountName = handler.getAccountName();
                handlerFundData = handler.getFundData();
            } else {
                handlerFundData = null;
                handlerAccountName = null;
            }
            if (handlerFundData != null) {
                handlerFundDataDailyAvailable = handlerFundData.getDailyAvailable();
                handlerFundDataMobileDepositLimit = handlerFundData.getMobileDepositLimit();
                accountText = handlerFundData.getAccountDisplayName();
            } else {
                handlerFundDataDailyAvailable = null;
                handlerFundDataMobileDepositLimit = null;
            }
            // The string is formatted while accountText still holds the fund data's display name.
            // The next line then swaps in the account name for depositAccountStatus, so reordering
            // these two lines changes both texts.
            depositToAccount = statusTitle.getResources().getString(R.string.deposit_to_account, accountText);
            accountText = handlerAccountName;
        } else {
            depositToAccount = null;
            handlerFundDataDailyAvailable = null;
            handlerFundDataMobileDepositLimit = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.depositAccountStatus, accountText);
            DepositBindingAdapters.setDepositLimitValue(this.mobileDepositLimitVal, handlerFundDataMobileDepositLimit);
            TextViewBindingAdapter.setText(this.statusTitle, depositToAccount);
            DepositBindingAdapters.setDepositLimitValue(this.todaysMobileDepositLimitVal, handlerFundDataDailyAvailable);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            DepositBindingAdapters.showOnDepositAmountError(this.depositAccountStatus, resultValue);
            DepositBindingAdapters.setDepositErrorButtonText(this.depositNewCaptureButton, resultValue);
            TextViewBindingAdapter.setText(this.depositReviewLegalText, errorRemoteDepositErrorMessage);
            DepositBindingAdapters.showOnDepositAmountError(this.error, resultValue);
            DepositBindingAdapters.showOnDepositNonAmountError(this.header, resultValue);
            DepositBindingAdapters.showOnDepositAmountError(this.mobileDepositLimitVal, resultValue);
            DepositBindingAdapters.showOnDepositAmountError(this.todaysMobileDepositLimitVal, resultValue);
            DepositBindingAdapters.showOnDepositAmountError(this.toolbarTitle, resultValue);
        }
        // Only a full invalidate sets the listener, since mCallback1 stays the same for the life
        // of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.depositNewCaptureButton.setOnClickListener(mCallback1);
        }
    }

}
