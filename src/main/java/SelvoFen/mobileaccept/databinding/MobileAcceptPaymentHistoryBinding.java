/*
 * Concrete binding that sets the payment history screen's visibility from two variables: a
 * PaymentHistoryAdapter (component) and the paging CombinedLoadStates (presenterModel). It wraps
 * three included layouts (a progress, an image-text and an image-text-button binding), plus a card
 * and a RecyclerView, all passed into the CardListBinding2 base. Setters and changes in the
 * included layouts set bits in dirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, derives visibilities from the refresh load state and the adapter's
 * emptiness, applies them, and then runs the included bindings. The lifecycle owner and
 * invalidation are forwarded to the three includes.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.paymenthistory.PaymentHistoryAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

public class MobileAcceptPaymentHistoryBinding extends CardListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts( 6 );

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Registers three included layouts inside layout index 0, the root, filling binding slots
        // 2, 3 and 4. Slot 5 is the list, found by id, and slot 1 is the card, which makes six
        // slots in all.
        INCLUDES.setIncludes( 0, new String[] {"mobile_accept_list_item_loading", "mobile_accept_payment_history_list_item_empty", "mobile_accept_payment_history_list_item_error"}, new int[] {2, 3, 4},
                new int[] {R.layout.mobile_accept_list_item_loading, R.layout.mobile_accept_payment_history_list_item_empty, R.layout.mobile_accept_payment_history_list_item_error} );
        VIEWS_WITH_IDS.put( R.id.payment_history_list, 5 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public MobileAcceptPaymentHistoryBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS ) );
    }

    public MobileAcceptPaymentHistoryBinding( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // The 3 sets aside observer slots 0 to 2, which onFieldChange maps to the three included
        // bindings.
        super( bindingComponent, root, 3
                , (CardView) bindings[ 1 ]
                , (ImageTextViewBinding) bindings[ 3 ]
                , (ImageTextButtonBinding) bindings[ 4 ]
                , (ProgressBinding) bindings[ 2 ]
                , (RecyclerView) bindings[ 5 ]
        );
        this.rootLayout = (ConstraintLayout) bindings[ 0 ];
        // The root and the card carried binding tags for mapBindings; clearing them leaves the
        // views untagged.
        this.rootLayout.setTag( null );
        this.cardView.setTag( null );
        // Marks these bindings as contained in this one, so a rebind that any of them requests is
        // forwarded to this binding's requestRebind.
        setContainedBinding( this.headerLayout );
        setContainedBinding( this.footerLayout );
        setContainedBinding( this.contentLayout );
        setRootTag( root );
        invalidateAll();
    }

    /**
     * Any property change on the progress binding (BR._all) sets bit 0x1 and returns true so a
     * rebind follows. Other field ids are ignored.
     */
    private boolean onChangeSummaryViewModel( ProgressBinding SummaryViewModel, int fieldId ) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to all three includes so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner( @Nullable LifecycleOwner lifecycleOwner ) {
        super.setLifecycleOwner( lifecycleOwner );
        contentLayout.setLifecycleOwner( lifecycleOwner );
        headerLayout.setLifecycleOwner( lifecycleOwner );
        footerLayout.setLifecycleOwner( lifecycleOwner );
    }

    /**
     * Reports pending work if this binding has dirty bits or any include still has work. Its own
     * flags are read under the lock, while the includes are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        if ( contentLayout.hasPendingBindings() ) {
            return true;
        }
        if ( headerLayout.hasPendingBindings() ) {
            return true;
        }
        if ( footerLayout.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // This is an assignment, not an OR, so earlier bits are dropped. 0x20 alone falls
            // inside both the 0x38 and 0x30 masks, so every visibility is recomputed.
            dirtyFlags = 0x20L;
        }
        contentLayout.invalidateAll();
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // Slot 0 is the progress binding, 1 the image-text-button binding and 2 the image-text
        // binding. Any other slot reports no change.
        switch ( localFieldId ) {
            case 0:
                return onChangeSummaryViewModel( (ProgressBinding) object, fieldId );
            case 1:
                return onChangeListViewModel( (ImageTextButtonBinding) object, fieldId );
            case 2:
                return onChangeItemViewModel( (ImageTextViewBinding) object, fieldId );
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable ) {
        // Returns false for ids this layout does not declare. A variable of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if ( BR.component == variableId ) {
            setComponent( (PaymentHistoryAdapter) variable );
        } else if ( BR.presenterModel == variableId ) {
            setPresenterModel( (CombinedLoadStates) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenterModel( @Nullable CombinedLoadStates PresenterModel ) {
        // Bit 0x10 makes executeBindings recompute every visibility, including the two include
        // roots under mask 0x30.
        this.mPresenterModel = PresenterModel;
        synchronized ( this ) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged( BR.presenterModel );
        super.requestRebind();
    }

    @Override
    public void setComponent( @Nullable PaymentHistoryAdapter Component ) {
        // Bit 0x8 falls in mask 0x38 but not in 0x30, so a new adapter updates the card and header
        // visibility but leaves the 0x30 include visibilities as they were. The adapter's
        // emptiness is read only during executeBindings, so a later change in its contents shows
        // only at the next rebind caused by a setter or invalidation.
        this.mComponent = Component;
        synchronized ( this ) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged( BR.component );
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized ( this ) {
            // Snapshots and clears the flags under the lock. Bits that setters set during the rest
            // of this pass stay for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentHistoryAdapter Component = this.mComponent;
        CombinedLoadStates PresenterModel = this.mPresenterModel;
        boolean PresenterModelViewStateDisplayHeader = false;
        int PresenterModelViewStateDisplayFooter0Visible = 0;
        int PresenterModelViewStateDisplayError10Visible = 0;
        // Runs when the component, presenterModel or invalidateAll bit is set. Only refresh is
        // read; when presenterModel is null the state is null, no instanceof test matches and the
        // header flag stays false.
        if ( ( dirtyFlags & 0x38L ) != 0 ) {
            LoadState PresenterModelViewState = null;
            if ( PresenterModel != null ) {
                // read presenterModel.viewState
                PresenterModelViewState = PresenterModel.getRefresh();
            }
            // read presenterModel.viewState is LoadedState
            PresenterModelViewStateDisplayHeader = PresenterModelViewState instanceof LoadState.NotLoading;
            // These high bits only steer the later blocks of this pass. 0x8000 and 0x20000, set
            // only for NotLoading, gate the adapter read below.
            if ( PresenterModelViewStateDisplayHeader ) {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
            }

            if ( ( dirtyFlags & 0x30L ) != 0 ) {
                // read presenterModel.viewState is ErrorState
                // The progress include shows while the history loads, the error include (its
                // retry button) when the load failed.
                boolean isErrorState = PresenterModelViewState instanceof LoadState.Loading;
                // read presenterModel.viewState is EmptyState
                boolean isEmptyState = PresenterModelViewState instanceof LoadState.Error;
                if ( isErrorState ) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                if ( ( dirtyFlags & 0x30L ) != 0 ) {
                    if ( isEmptyState ) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Example: refresh Loading makes contentLayout VISIBLE and footerLayout GONE,
                // refresh Error gives the reverse, and NotLoading hides both.
                PresenterModelViewStateDisplayError10Visible = isErrorState ? View.VISIBLE : View.GONE;
                PresenterModelViewStateDisplayFooter0Visible = isEmptyState ? View.VISIBLE : View.GONE;
            }
        }
        boolean headerVisible = false;
        boolean historyListVisible = false;
        // The adapter is asked for isEmpty only when refresh is NotLoading, and a null adapter
        // counts as not empty.
        if ( ( dirtyFlags & 0x28000L ) != 0 ) {
            if ( Component != null ) {
                // read component.isEmpty()
                headerVisible = Component.isEmpty();
            }
            if ( ( dirtyFlags & 0x8000L ) != 0 ) {
                // Example: NotLoading with an empty adapter gives header true and list false; with
                // items or a null adapter it gives header false and list true.
                historyListVisible = !headerVisible;
            }
        }
        int historyListVisibleViewVISIBLEViewGONE_ = 0;
        int headerVisibleViewVISIBLEViewGONE_ = 0;
        if ( ( dirtyFlags & 0x38L ) != 0 ) {
            // the list and its empty view only show once the state is loaded
            if ( !PresenterModelViewStateDisplayHeader ) {
                historyListVisible = false;
            }
            if ( !PresenterModelViewStateDisplayHeader ) {
                headerVisible = false;
            }
            if ( historyListVisible ) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if ( ( dirtyFlags & 0x38L ) != 0 ) {
                if ( headerVisible ) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            headerVisibleViewVISIBLEViewGONE_ = headerVisible ? View.VISIBLE : View.GONE;
            historyListVisibleViewVISIBLEViewGONE_ = historyListVisible ? View.VISIBLE : View.GONE;
        }
        if ( ( dirtyFlags & 0x38L ) != 0 ) {
            // Applied only under mask 0x38, so a change that sets only 0x1, 0x2 or 0x4 leaves
            // these views alone.
            this.cardView.setVisibility( historyListVisibleViewVISIBLEViewGONE_ );
            this.headerLayout.getRoot().setVisibility( headerVisibleViewVISIBLEViewGONE_ );
        }
        if ( ( dirtyFlags & 0x30L ) != 0 ) {
            this.footerLayout.getRoot().setVisibility( PresenterModelViewStateDisplayFooter0Visible );
            this.contentLayout.getRoot().setVisibility( PresenterModelViewStateDisplayError10Visible );
        }
        // The includes bind last, after their roots' visibility is set, and each runs only if it
        // has pending work.
        ViewDataBinding.executeBindingsOn( this.contentLayout );
        ViewDataBinding.executeBindingsOn( this.headerLayout );
        ViewDataBinding.executeBindingsOn( this.footerLayout );
    }

    /**
     * Sets 0x4 on any change of the image-text include. The bit falls outside both visibility
     * masks, so only the includes' own bindings rerun.
     */
    public final boolean onChangeItemViewModel( ImageTextViewBinding ItemViewModel, int fieldId ) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, with bit 0x2 for the image-text-button include.
     */
    public final boolean onChangeListViewModel( ImageTextButtonBinding ListViewModel, int fieldId ) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // 0x1, 0x2, 0x4: included layouts; 0x8: component; 0x10: presenterModel; 0x20: invalidateAll
    public long dirtyFlags = 0xffffffffffffffffL;
}
