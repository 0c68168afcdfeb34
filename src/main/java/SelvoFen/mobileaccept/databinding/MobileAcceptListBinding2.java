/*
 * Drives four visibility decisions for a scrolling list screen from two bindable variables: a
 * PaymentHistoryAdapter and a CombinedLoadStates whose refresh state is read. Each setter stores
 * its variable, sets a dirty bit and requests a rebind. executeBindings then snapshots and clears
 * the bits, derives the visibilities and applies only those whose inputs changed. An included
 * progress binding sits inside the view at slot 2, receives the lifecycle owner, invalidation and
 * pending checks forwarded from here, and is executed at the end of every pass.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.list.MobileAcceptListErrorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import SelvoFen.paymenthistory.PaymentHistoryAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

/**
 * Chooses which of the list, the error views and the included progress layout are visible. The
 * choice comes from the paging load state (its refresh) and from whether the PaymentHistoryAdapter is empty.
 */
public class MobileAcceptListBinding2 extends MobileAcceptListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots in all, with the include inside the view at slot 2 (the footer card)
        // inflated from mobile_accept_list_item_loading; its binding lands in slot 7, which the
        // constructor casts to ProgressBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts( 14 );
        sIncludes.setIncludes( 2 , new String[] { "mobile_accept_list_item_loading" } , new int[] { 7 } ,
                new int[] { ResourceIds.layout.mobile_accept_list_item_loading } );
        sViewsWithIds = new SparseIntArray();
        // Views located by id, while slots 0 to 5 and 7 have no id entry here.
        sViewsWithIds.put( ResourceIds.id.list_item_error , 6 );
        sViewsWithIds.put( ResourceIds.id.list_image , 8 );
        sViewsWithIds.put( ResourceIds.id.list_title , 9 );
        sViewsWithIds.put( ResourceIds.id.list_action_button , 10 );
        sViewsWithIds.put( ResourceIds.id.list_subtitle , 11 );
        sViewsWithIds.put( ResourceIds.id.list_card , 12 );
        sViewsWithIds.put( ResourceIds.id.list_action_tile , 13 );
    }

    /**
     * A value of -1 marks everything dirty until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1L;

    public MobileAcceptListBinding2( @Nullable DataBindingComponent bindingComponent ,
            @NonNull View root ) {
        this( bindingComponent , root ,
                ViewDataBinding.mapBindings( bindingComponent , root , 14 , sIncludes , sViewsWithIds ) );
    }

    public MobileAcceptListBinding2( DataBindingComponent bindingComponent , View root ,
            Object[] bindings ) {
        // Slot 6 is optional: when mapBindings found no list_item_error view, the error item
        // binding passed up is null instead of throwing.
        super( bindingComponent , root , 1 ,
                ( RippleButton ) bindings[10] , ( ActionTile ) bindings[13] ,
                ( CardView ) bindings[12] ,
                bindings[6] != null ? PaymentHistoryItemErrorBinding.bind( ( View ) bindings[6] ) :
                        null ,
                ( ConstraintLayout ) bindings[1] , ( AppCompatImageView ) bindings[8] ,
                ( NestedScrollView ) bindings[0] , ( RecyclerView ) bindings[3] ,
                ( CardView ) bindings[2] , ( AppCompatTextView ) bindings[9] ,
                ( AppCompatTextView ) bindings[11] , ( MobileAcceptListErrorView ) bindings[4] ,
                ( MobileAcceptListErrorView ) bindings[5] , ( ProgressBinding ) bindings[7] );
        // Clears the tags that mapBindings used to locate these views.
        this.container.setTag( null );
        this.scrollView.setTag( null );
        this.recyclerView.setTag( null );
        this.footerCard.setTag( null );
        this.errorView.setTag( null );
        this.secondErrorView.setTag( null );
        // Registers the progress binding as a child so that its rebind requests are routed through
        // this binding.
        setContainedBinding( this.includedBinding );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner( @Nullable LifecycleOwner lifecycleOwner ) {
        super.setLifecycleOwner( lifecycleOwner );
        this.includedBinding.setLifecycleOwner( lifecycleOwner );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            if( mDirtyFlags != 0 ) {
                return true;
            }
        }
        // Only consulted when this binding has no dirty bits of its own, so pending work in the
        // included layout also counts as pending here.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // The value 8 falls inside both masks, 0xe and 0xc, so the next pass recomputes and
            // applies all four visibilities.
            mDirtyFlags = 8;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable( int variableId , @Nullable Object variable ) {
        boolean e = true;
        // Unknown ids return false, and a non-null value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if( BR.paymentModel == variableId ) {
            setPaymentModel( ( PaymentHistoryAdapter ) variable );
        } else if( BR.taxModel == variableId ) {
            setTaxModel( ( CombinedLoadStates ) variable );
        } else {
            e = false;
        }
        return e;
    }

    @Override
    public boolean onFieldChange( int localFieldId , Object object , int fieldId ) {
        switch( localFieldId ) {
            case 0:
                return onFieldChange( ( ProgressBinding ) object , fieldId );
        }
        return false;
    }

    public final boolean onFieldChange(
            ProgressBinding ProgressBinding , int fieldId ) {
        // Only the progressStatus field of the included binding sets bit 1, which lies outside
        // both masks in executeBindings, so such a change only leads to executeBindingsOn for the
        // included layout.
        if( fieldId == BR.progressStatus ) {
            synchronized( this ) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    // Dirty bits: 1 included binding, 2 payment model, 4 tax model, 8 all;
    // the higher bits record which branches were taken.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter that runs during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized( this ) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentHistoryAdapter PaymentModel = this.mPaymentModel;
        CombinedLoadStates TaxModel = this.mTaxModel;
        boolean taxModelStateIsLoaded = false;
        boolean paymentModelIsEmpty = false;
        boolean paymentModelIsNotEmpty = false;
        int includedBindingVisibility = 0;
        int secondErrorViewVisibility = 0;
        int errorViewVisibility = 0;
        int recyclerViewVisibility = 0;
        // Runs when the payment model, the tax model or everything is dirty. A null tax model
        // leaves the state null, which matches none of the LoadState types, so it counts as not
        // loaded.
        if( ( dirtyFlags & 0xeL ) != 0 ) {
            LoadState taxModelState = null;
            if( TaxModel != null ) {
                taxModelState = TaxModel.getRefresh();
            }
            taxModelStateIsLoaded = taxModelState instanceof LoadState.NotLoading;
            if( ( dirtyFlags & 0xeL ) != 0 ) {
                if( taxModelStateIsLoaded ) {
                    // Loaded sets 0x8000 and 0x2000, which open the adapter check below, while not
                    // loaded sets 0x4000 and 0x1000, which leave that check skipped.
                    dirtyFlags |= 0xa000L;
                } else {
                    dirtyFlags |= 0x5000L;
                }
            }
            // Only a tax model change or a full invalidation recomputes the progress layout and
            // the second error view, so a payment model change alone leaves them as they are.
            if( ( dirtyFlags & 0xcL ) != 0 ) {
                // The included progress layout shows while the history loads, the second error view
                // when the load failed.
                boolean taxModelStateIsError = taxModelState instanceof LoadState.Loading;
                boolean taxModelStateIsEmpty = taxModelState instanceof LoadState.Error;
                if( ( dirtyFlags & 0xcL ) != 0 ) {
                    if( taxModelStateIsError ) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                if( ( dirtyFlags & 0xcL ) != 0 ) {
                    if( taxModelStateIsEmpty ) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                // For a NotLoading or null refresh state both of these views are GONE.
                includedBindingVisibility = taxModelStateIsError ? View.VISIBLE : View.GONE;
                secondErrorViewVisibility = taxModelStateIsEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // Only reachable when the refresh state is NotLoading, and a null adapter keeps
        // paymentModelIsEmpty false, so it is treated as non-empty.
        if( ( dirtyFlags & 0xa000L ) != 0 ) {
            if( PaymentModel != null ) {
                paymentModelIsEmpty = PaymentModel.isEmpty();
            }
            if( ( dirtyFlags & 0x2000L ) != 0 ) {
                paymentModelIsNotEmpty = !paymentModelIsEmpty;
            }
        }
        // Worked cases: NotLoading with an empty adapter shows errorView and hides the list, and
        // NotLoading with items shows the list and hides errorView. Any other state hides both,
        // because both flags are forced false here.
        if( ( dirtyFlags & 0xeL ) != 0 ) {
            if( !taxModelStateIsLoaded ) {
                paymentModelIsNotEmpty = false;
            }
            if( !taxModelStateIsLoaded ) {
                paymentModelIsEmpty = false;
            }
            if( ( dirtyFlags & 0xeL ) != 0 ) {
                if( paymentModelIsNotEmpty ) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if( ( dirtyFlags & 0xeL ) != 0 ) {
                if( paymentModelIsEmpty ) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            errorViewVisibility = paymentModelIsEmpty ? View.VISIBLE : View.GONE;
            recyclerViewVisibility = paymentModelIsNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Views are only written when their inputs changed, so a pass triggered by bit 1 alone
        // leaves every visibility as last set.
        if( ( dirtyFlags & 0xeL ) != 0 ) {
            this.recyclerView.setVisibility( recyclerViewVisibility );
            this.errorView.setVisibility( errorViewVisibility );
        }
        if( ( dirtyFlags & 0xcL ) != 0 ) {
            this.secondErrorView.setVisibility( secondErrorViewVisibility );
            this.includedBinding.getRoot().setVisibility( includedBindingVisibility );
        }
        // Runs on every pass, whatever bits were set, so pending changes in the progress layout
        // are applied together with this binding's own.
        ViewDataBinding.executeBindingsOn( this.includedBinding );
    }

    @Override
    public void setTaxModel( @Nullable CombinedLoadStates taxModel ) {
        this.mTaxModel = taxModel;
        synchronized( this ) {
            // Bit 4 falls inside both masks, so a new load state refreshes all four visibilities.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged( BR.taxModel );
        super.requestRebind();
    }

    @Override
    public void setPaymentModel(
            @Nullable PaymentHistoryAdapter PaymentHistoryAdapter ) {
        this.mPaymentModel = PaymentHistoryAdapter;
        synchronized( this ) {
            // Bit 2 falls only inside mask 0xe, so a new adapter recomputes the list and errorView
            // but not the progress layout or the second error view.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged( BR.paymentModel );
        super.requestRebind();
    }
}
