/*
 * Keeps the payment amount card in sync in both directions. Model setters and LiveData notices
 * only set dirty bits under the object lock and request a rebind. executeBindings later swaps the
 * bits out, registers up to three LiveData sources in slots 0 to 2, reads their values and touches
 * only the views whose bits are set. User edits flow back two ways: an inverse listener posts the
 * parsed amount into the selector model, and a text watcher forwards the raw text through
 * onIndexedTextChanged. The constructor ends with invalidateAll, so the first pass attaches both
 * listeners.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.accept.tax.selector.accordion.MobileAcceptPaymentTaxSelectorAccordionView;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import java.math.BigDecimal;

import SelvoFen.mobileaccept.bindingadapters.AmountEditBindingAdapters;
import SelvoFen.binding10.IndexedTextWatcher;
import SelvoFen.mobileaccept.payment3.PaymentEntryView;
import SelvoFen.mobileaccept.payment.UiState;
import SelvoFen.tax2.TaxViewModel;
import com.sytarix.mbl.android.module.accounts.BR;

/**
 * Binds the payment amount card: the amount field, its inline error and the tax selector
 * accordion, all driven by the selector model and the tax model. Every view update happens in executeBindings,
 * gated by dirty bits.
 */
public class MobileAcceptPaymentAmountBinding extends PaymentTaxSelectorBinding implements IndexedTextWatcher.TextChangeListener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills; the constructor reads slots 5 to
     * 8 from these entries.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdsByResource;

    /**
     * Set once in the constructor and attached to the amount field only on a full rebind.
     */
    public InverseBindingListener amountChangeCallback;

    // Dirty bits: 1 payment state, 2 loading, 4 payment amount, 8 tax model, 16 selector model, 32 full rebind
    public long dirtyFlags;

    /**
     * Watcher created with index 1 and this binding as its listener; it is handed to the amount
     * field as the after-text-changed callback.
     */
    @androidx.annotation.Nullable
    public final TextViewBindingAdapter.AfterTextChanged clickCallback;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsByResource = sparseIntArray;
        sparseIntArray.put( ResourceIds.id.payment_amount_card , 5 );
        sparseIntArray.put( ResourceIds.id.payment_amount_title , 6 );
        sparseIntArray.put( ResourceIds.id.payment_amount_subtitle , 7 );
        sparseIntArray.put( ResourceIds.id.payment_tax_selector , 8 );
    }

    public MobileAcceptPaymentAmountBinding ( @androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent , @androidx.annotation.NonNull View view ) {
        // 9 is the size of the view array. Slots 5 to 8 come from viewIdsByResource; the
        // constructor reads the rest as the root, amount field, error view, divider and selector.
        this( dataBindingComponent , view , ViewDataBinding.mapBindings( dataBindingComponent , view , 9 , includes , viewIdsByResource ) );
    }

    public final boolean onLoadingChanged ( androidx.lifecycle.LiveData< Boolean > pVar , int i ) {
        // Only a BR._all notice counts. Any other field id returns false, leaves the flags
        // unchanged and triggers no rebind.
        if ( i != BR._all ) {
            return false;
        }
        // Dirty bits are only touched under this lock, so a notice that arrives while executeBindings runs is
        // kept for the next pass.
        synchronized ( this ) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPaymentAmountChanged ( androidx.lifecycle.MutableLiveData< BigDecimal > mutableState , int i ) {
        if ( i != BR._all ) {
            return false;
        }
        synchronized ( this ) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onPaymentInfoChanged ( androidx.lifecycle.LiveData< UiState > pVar , int i ) {
        if ( i != BR._all ) {
            return false;
        }
        synchronized ( this ) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings ( ) {
        synchronized ( this ) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll ( ) {
        synchronized ( this ) {
            // Replaces every bit with 32. Each view gate in executeBindings includes 32, so the next pass
            // refreshes every view and reattaches the listeners.
            this.dirtyFlags = 32L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange ( int i , Object obj , int i2 ) {
        // Slot numbers must match the updateLiveDataRegistration registrations in executeBindings: 0 payment state, 1 loading, 2 payment
        // amount.
        if ( i == 0 ) {
            return onPaymentInfoChanged( ( androidx.lifecycle.LiveData ) obj , i2 );
        }
        if ( i == 1 ) {
            return onLoadingChanged( ( androidx.lifecycle.LiveData ) obj , i2 );
        }
        // Any slot other than 0 to 2 is never registered by this binding, so it reports no change.
        if ( i != 2 ) {
            return false;
        }
        return onPaymentAmountChanged( ( androidx.lifecycle.MutableLiveData ) obj , i2 );
    }

    @Override
    public final void onIndexedTextChanged ( int i , Editable editable ) {
        // Edits reach the model only while a selector model is set; with none, the text is
        // dropped. The index argument is not checked.
        PaymentEntryView paymentEntryView = this.selectorModel;
        if ( paymentEntryView != null ) {
            paymentEntryView.setAmountText( editable );
        }
    }

    @Override
    public void setSelectorModel ( @androidx.annotation.Nullable PaymentEntryView paymentEntryView ) {
        // The model is stored before bit 16 is set, so the pass that the bit triggers reads the
        // new model.
        this.selectorModel = paymentEntryView;
        synchronized ( this ) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged( BR.selectorModel );
        super.requestRebind();
    }

    @Override
    public boolean setVariable ( int i , @androidx.annotation.Nullable Object obj ) {
        // An unknown id returns false so the caller can tell the variable was not taken; a wrong
        // object type for a known id throws ClassCastException at the cast.
        if ( BR.taxModel == i ) {
            setTaxModel( ( TaxViewModel ) obj );
        } else {
            if ( BR.selectorModel != i ) {
                return false;
            }
            setSelectorModel( ( PaymentEntryView ) obj );
        }
        return true;
    }

    public MobileAcceptPaymentAmountBinding ( androidx.databinding.DataBindingComponent dataBindingComponent , View view , Object[] objArr ) {
        // 3 is the number of observed LiveData slots, matching slots 0 to 2 in executeBindings;
        // the array slots are cast to the view types the superclass expects.
        super( dataBindingComponent , view , 3 , ( InlineErrorView ) objArr[ 2 ] , ( AppCompatTextView ) objArr[ 6 ] , ( AppCompatTextView ) objArr[ 7 ] , ( AmountEditText ) objArr[ 1 ] , ( MobileAcceptPaymentTaxSelectorAccordionView ) objArr[ 8 ] , ( AccordionSelectorView ) objArr[ 4 ] , ( CardView ) objArr[ 5 ] , ( View ) objArr[ 3 ] );
        // -1 is replaced at once by invalidateAll below, which leaves only the full-rebind bit.
        this.dirtyFlags = -1L;
        // Writes the edited amount back into the selector model
        this.amountChangeCallback = new InverseBindingListener( ) {
            @Override
            public void onChange() {
                // Reads the amount currently shown in the field through the adapter; the value may
                // be null.
                BigDecimal amount = AmountEditBindingAdapters.getMobileAcceptAmountEdit( MobileAcceptPaymentAmountBinding.this.amountInput );
                PaymentEntryView paymentEntryView = MobileAcceptPaymentAmountBinding.this.selectorModel;
                if ( paymentEntryView != null ) {
                    androidx.lifecycle.MutableLiveData< BigDecimal > paymentAmount = paymentEntryView.getPaymentAmount();
                    if ( paymentAmount != null ) {
                        // postValue delivers on the main thread later, so the model value and
                        // dirty bit 4 change after this callback returns, not during it.
                        paymentAmount.postValue( amount );
                    }
                }
            }
        };
        ConstraintLayout constraintLayout = ( ConstraintLayout ) objArr[ 0 ];
        this.rootLayout = constraintLayout;
        // Clears the tags on these views, which were set only to locate them during mapping.
        constraintLayout.setTag( null );
        this.errorView.setTag( null );
        this.amountInput.setTag( null );
        this.accordionView.setTag( null );
        this.dividerView.setTag( null );
        setRootTag( view );
        this.clickCallback = new IndexedTextWatcher( this , 1 );
        invalidateAll();
    }

    @Override
    public void setTaxModel ( @androidx.annotation.Nullable TaxViewModel taxViewModel ) {
        // Same order as setSelectorModel: store the model, mark bit 8, then request a rebind.
        this.taxModel = taxViewModel;
        synchronized ( this ) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged( BR.taxModel );
        super.requestRebind();
    }

    @Override
    public void executeBindings ( ) {
        long flags;
        int visibility;
        BigDecimal bigDecimal;
        boolean z;
        UiState uiState;
        boolean loadingChanged;
        synchronized ( this ) {
            // Swapping the flags out under the lock lets setters running during this pass mark
            // fresh bits for the next pass instead of having them wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TaxViewModel taxViewModel = this.taxModel;
        PaymentEntryView paymentEntryView = this.selectorModel;
        // 42 is loading 2, tax model 8 and full rebind 32; any of these means the loading value
        // must be read again.
        long loadingMask = 42 & flags;
        int errorMessageRes = 0;
        if ( loadingMask != 0 ) {
            // With no tax model, null is registered in slot 1, dropping any earlier source, and
            // loading counts as false.
            androidx.lifecycle.LiveData< Boolean > isLoading = taxViewModel != null ? taxViewModel.isLoading() : null;
            updateLiveDataRegistration( 1 , isLoading );
            // safeUnbox turns a null value into false.
            boolean loading = ViewDataBinding.safeUnbox( isLoading != null ? isLoading.getValue() : null );
            if ( loadingMask != 0 ) {
                if ( loading ) {
                    flags |= 512;
                } else {
                    flags |= 256;
                }
            }
            // Example: loading true gives 0, View.VISIBLE; loading false gives 8, View.GONE.
            visibility = !loading ? 8 : 0;
        } else {
            // This value is not applied: the views are touched only when a bit in 42 is set.
            visibility = 0;
        }
        // 53 covers payment state 1, payment amount 4, selector model 16 and full rebind 32.
        if ( ( 53 & flags ) != 0 ) {
            // 49 is payment state, selector model and full rebind; the amount bit alone does not
            // re-read the state.
            long stateMask = flags & 49;
            if ( stateMask != 0 ) {
                androidx.lifecycle.LiveData< UiState > observeState = paymentEntryView != null ? paymentEntryView.observeState() : null;
                updateLiveDataRegistration( 0 , observeState );
                // A missing selector model or an unset state both leave isError false.
                uiState = observeState != null ? observeState.getValue() : null;
                boolean isError = uiState != null ? uiState.isError() : false;
                if ( stateMask != 0 ) {
                    if ( isError ) {
                        // Bit 128 marks an error state so the message resource is looked up below.
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                // Holds isError, which z takes over below.
                loadingChanged = isError;
            } else {
                loadingChanged = false;
                uiState = null;
            }
            // 52 is payment amount, selector model and full rebind.
            if ( ( flags & 52 ) != 0 ) {
                androidx.lifecycle.MutableLiveData< BigDecimal > paymentAmount = paymentEntryView != null ? paymentEntryView.getPaymentAmount() : null;
                updateLiveDataRegistration( 2 , paymentAmount );
                bigDecimal = paymentAmount != null ? ( BigDecimal ) paymentAmount.getValue() : null;
                z = loadingChanged;
            } else {
                bigDecimal = null;
                z = loadingChanged;
            }
        } else {
            z = false;
            bigDecimal = null;
            uiState = null;
        }
        if ( ( 128 & flags ) != 0 ) {
            // Reached only when bit 128 was set this pass, meaning the state reported an error.
            UiState.ErrorState errorState = uiState != null ? ( UiState.ErrorState ) uiState : null;
            errorMessageRes = errorState != null ? errorState.getErrorMessageRes() : 0;
        }
        long stateFlags = 49 & flags;
        // Example: with flags equal to 1, the state is an error with message resource R. stateMask
        // is 1, isError sets 128, errorMessageRes becomes R and z is true, so R is shown. A state
        // that is not an error gives 0 instead.
        int errorRes = ( stateFlags == 0 || !z ) ? 0 : errorMessageRes;
        if ( stateFlags != 0 ) {
            // Called on every state pass, with 0 when there is no error or no model.
            this.errorView.setErrorResId( errorRes );
        }
        if ( ( flags & 52 ) != 0 ) {
            // bigDecimal may be null when there is no model or no value yet.
            AmountEditBindingAdapters.setMobileAcceptAmountEdit( this.amountInput , bigDecimal );
        }
        // Listeners are attached only on a full rebind, so a new selector model does not attach
        // them again. The inverse listener reads selectorModel each time it fires, so it follows
        // the new model.
        if ( ( 32 & flags ) != 0 ) {
            AmountEditBindingAdapters.bindAmountEditChangeListener( this.amountInput , this.amountChangeCallback );
            TextViewBindingAdapter.setTextWatcher( this.amountInput , null , null , this.clickCallback , null );
        }
        if ( ( 42 & flags ) != 0 ) {
            // The accordion and the divider always share one visibility value.
            this.accordionView.setVisibility( visibility );
            this.dividerView.setVisibility( visibility );
        }
    }
}
