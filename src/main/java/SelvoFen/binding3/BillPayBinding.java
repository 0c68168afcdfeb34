package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;

/**
 * Data binding for the bill-pay landing page. It has no variables and no observed fields, so its
 * only state is mDirtyFlags.
 */
public class BillPayBinding extends PayLandingPageBinding
 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. These numbers must match the
        // indexes cast in the three-argument constructor. Slot 0 is not listed; the constructor
        // casts it to CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.extended_app_bar, 1 );
        sViewsWithIds.put( R.id.select_a_payee_text, 2 );
        sViewsWithIds.put( R.id.account_selection_button_container, 3 );
        sViewsWithIds.put( R.id.account_selection_button, 4 );
        sViewsWithIds.put( R.id.error_retrieving_payee_text, 5 );
        sViewsWithIds.put( R.id.global_scroll_view, 6 );
        sViewsWithIds.put( R.id.page_content_container, 7 );
        sViewsWithIds.put( R.id.payees_list_view, 8 );
        sViewsWithIds.put( R.id.collapsing_cool_thing, 9 );
        sViewsWithIds.put( R.id.ebills_container, 10 );
        sViewsWithIds.put( R.id.ebill_text, 11 );
        sViewsWithIds.put( R.id.pay_scheduled_bill_payments, 12 );
        sViewsWithIds.put( R.id.pay_recent_bill_payments, 13 );
        sViewsWithIds.put( R.id.pay_manage_billpay, 14 );
        sViewsWithIds.put( R.id.onboarding_billpay_horizontal_button_bar, 15 );
        sViewsWithIds.put( R.id.pay_contextual_actions, 16 );
    }
    /**
     * Starts as -1, with every bit set, so the binding counts as dirty from construction. invalidateAll sets
     * it to 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public BillPayBinding( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root ) {
        // 17 is the number of slots: slot 0 plus ids 1 through 16 from sViewsWithIds. Adding a
        // view to the map means raising this count.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 17, sIncludes, sViewsWithIds ) );
    }

    public BillPayBinding( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Each index must equal the number that view's id has in sViewsWithIds. For example,
        // bindings[4] is the account selection button, and bindings[16] is the contextual actions
        // bar.
        super( bindingComponent, root, 0, (AccountSelectorView) bindings[ 4 ], (CardView) bindings[ 3 ], (LinearLayout) bindings[ 9 ],
               (AppCompatTextView) bindings[ 11 ], (CardView) bindings[ 10 ], (TextView) bindings[ 5 ], (AppBarLayout) bindings[ 1 ],
               (NestedScrollView) bindings[ 6 ], (CoordinatorLayout) bindings[ 0 ], (HorizontalButtonBar) bindings[ 15 ],
               (ReverseZOrderLinearLayout) bindings[ 7 ], (HorizontalMenuBar) bindings[ 16 ], (ActionTile) bindings[ 14 ],
               (TitleCardView) bindings[ 13 ], (TitleCardView) bindings[ 12 ], (LinearLayout) bindings[ 8 ], (TextView) bindings[ 2 ] );
        coordinatorLayout.setTag( null );
        setRootTag( root );
        // A new binding is marked dirty here, and requestRebind is then called once.
        invalidateAll();
    }

    // Reports whether the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        // hasPendingBindings, invalidateAll and executeBindings all lock on this instance, so reads and writes of mDirtyFlags do not
        // interleave.
        synchronized ( this ) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty.
    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            mDirtyFlags = 1;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    // There are no observed fields, so no change is handled.
    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        switch ( localFieldId ) {
            default:
                return false;
        }
    }

    // There are no variables; every id is accepted.
    @Override
    public boolean setVariable( int variableId, @Nullable Object variable ) {
        // Always true, so callers see every variable id as handled even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // Nothing to bind; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized ( this ) {
            mDirtyFlags = 0;
        }
    }
}
