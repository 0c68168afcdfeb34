/*
 * Concrete subclass of MobileAcceptDetailsBinding that binds one expression: the second card is
 * visible only when showDetails unboxes to true. mapBindings locates the views into six slots, and
 * they are passed in the base constructor's order. setShowDetails stores the value, sets bit 0x1,
 * notifies property observers and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits and, if either one is present, sets the card's
 * visibility.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sytarix.mbl.android.module.accounts.BR;

public class MobileAcceptToggleBinding extends MobileAcceptDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Only views with ids and no expressions are listed here. Slot 1, the second card, is
        // located through its binding tag, and slot 0 is the root scroll view.
        VIEWS_WITH_IDS.put( R.id.details_first_card, 2 );
        VIEWS_WITH_IDS.put( R.id.details_container, 3 );
        VIEWS_WITH_IDS.put( R.id.details_subtitle, 4 );
        VIEWS_WITH_IDS.put( R.id.details_title, 5 );
    }

    public MobileAcceptToggleBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS ) );
    }

    public MobileAcceptToggleBinding( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0
                , (LinearLayout) bindings[ 3 ]
                , (CardView) bindings[ 2 ]
                , (CardView) bindings[ 1 ]
                , (AppCompatTextView) bindings[ 5 ]
                , (AppCompatTextView) bindings[ 4 ]
                , (NestedScrollView) bindings[ 0 ]
        );
        // These two views carried the binding tags that mapBindings read; clearing them removes
        // the markers from the live views.
        this.cardSecond.setTag( null );
        this.scrollView.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // The assignment drops earlier bits. 0x2 lies inside the 0x3 mask, so the next pass
            // recomputes the card's visibility.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable ) {
        boolean variableSet = true;
        // Any other id returns false and is ignored, and a value that is not a Boolean fails the
        // cast.
        if ( BR.showDetails == variableId ) {
            setShowDetails( (Boolean) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowDetails( @Nullable Boolean ShowDetails ) {
        this.showDetails = ShowDetails;
        synchronized ( this ) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( BR.showDetails );
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int showDetailsViewVISIBLEViewGONE = 0;
        // A null showDetails unboxes to false through safeUnbox.
        Boolean ShowDetails = this.showDetails;
        if ( ( dirtyFlags & 0x3L ) != 0 ) {
            // read safeUnbox(showDetails)
            boolean showDetailsViewSafeUnboxShowDetails = ViewDataBinding.safeUnbox( ShowDetails );
            if ( ( dirtyFlags & 0x3L ) != 0 ) {
                if ( showDetailsViewSafeUnboxShowDetails ) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: true gives VISIBLE, while false or null gives GONE, which removes the card
            // from the layout.
            showDetailsViewVISIBLEViewGONE = showDetailsViewSafeUnboxShowDetails ? View.VISIBLE : View.GONE;
        }
        if ( ( dirtyFlags & 0x3L ) != 0 ) {
            // Only cardSecond is bound; this binding never touches the first card, the title, the
            // subtitle or the container.
            this.cardSecond.setVisibility( showDetailsViewVISIBLEViewGONE );
        }
    }

    // 0x1: showDetails; 0x2: invalidateAll
    public long dirtyFlags = 0xffffffffffffffffL;
}
