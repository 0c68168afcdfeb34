/*
 * Data-binding class for the transfers hub layout that turns the layout's views into typed fields
 * and evaluates no expressions. The public constructor runs mapBindings over the root to fill a
 * 24-slot array. The array constructor then casts each slot, wraps included layouts in their own
 * bindings, clears tags and calls invalidateAll. dirtyFlags is guarded by this object's monitor:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TransfersHubBinding extends TransfersLandingPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps layout ids to slot indexes in the array built by mapBindings; slots 0, 1 and 2 have
        // no entry here and are read by the array constructor as the CoordinatorLayout root,
        // rootLayout and contentLayout2.
        viewIds.put (R.id.select_account_dropdown, 3);
        viewIds.put (R.id.wire_transfer_tile_collapsed_state, 4);
        viewIds.put (R.id.internal_accounts_card, 5);
        viewIds.put (R.id.external_accounts_card, 6);
        viewIds.put (R.id.extended_app_bar, 7);
        viewIds.put (R.id.transfer_instruction_text, 8);
        viewIds.put (R.id.global_scroll_view, 9);
        viewIds.put (R.id.page_content_container, 10);
        viewIds.put (R.id.animating_container_of_accounts, 11);
        viewIds.put (R.id.transfer_from_accounts_card_view, 12);
        viewIds.put (R.id.transfer_from_accounts_list_view, 13);
        viewIds.put (R.id.accounts_hidden_disclaimer, 14);
        viewIds.put (R.id.external_transfers_button, 15);
        viewIds.put (R.id.no_accounts_view, 16);
        viewIds.put (R.id.collapsing_cool_thing, 17);
        viewIds.put (R.id.transfers_tab, 18);
        viewIds.put (R.id.transfers_view_pager, 19);
        viewIds.put (R.id.xt_manage_transfer_tile, 20);
        viewIds.put (R.id.manage_recipients, 21);
        viewIds.put (R.id.transfers_contextual_actions, 22);
        viewIds.put (R.id.transfers_hub_background, 23);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout2;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true even before the
     * constructor's invalidateAll call.
     */
    public long dirtyFlags = -1;

    public TransfersHubBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array length 24 must cover the highest slot read, 23, or bindings[23] would throw
        // ArrayIndexOutOfBoundsException.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 24, includes, viewIds));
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
            // Only the flag write happens under the lock; requestRebind is called after it is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind ();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts every variable id and stores nothing; executeBindings reads no variables either.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all executeBindings does, after which hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    public TransfersHubBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 3, 4, 5 and 6 hold included layouts and are wrapped with their own bind methods; a
        // null slot gives a null sub-binding instead of a failure. Every other slot is cast
        // directly, so a view of the wrong type throws ClassCastException.
        super (bindingComponent, root, 0, (AccountsHiddenDisclaimerView) bindings[14], (FrameLayout) bindings[11], (LinearLayout) bindings[17], (AppBarLayout) bindings[7], bindings[6] != null ? ExternalAccountsCardViewBinding.bind ((View) bindings[6]) : null, (RippleButton) bindings[15], (NestedScrollView) bindings[9], bindings[5] != null ? InternalAccountsCardBinding.bind ((View) bindings[5]) : null, (CoordinatorLayout) bindings[0], (ActionTile) bindings[21], (AppCompatTextView) bindings[16], (ReverseZOrderLinearLayout) bindings[10], bindings[3] != null ? SelectAccountBinding.bind ((View) bindings[3]) : null, (CardView) bindings[12], (LinearLayout) bindings[13], (AppCompatTextView) bindings[8], (HorizontalMenuBar) bindings[22], (View) bindings[23], (TabLayout) bindings[18], (WrapHeightViewPager) bindings[19], bindings[4] != null ? WireTransferTileBinding.bind ((View) bindings[4]) : null, (ActionTile) bindings[20]);
        // The three directly held layout views get their tags reset once captured, and setRootTag
        // then records this binding on root.
        coordinatorLayout.setTag (null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag (null);
        contentLayout2 = (LinearLayout) bindings[2];
        contentLayout2.setTag (null);
        setRootTag (root);
        // Runs last so the first rebind is requested only after every field has been assigned.
        invalidateAll ();
    }
}
