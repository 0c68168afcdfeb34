/*
 * Shows an AccountTile.DueTile in four text views: label and value texts, plus status and due
 * texts whose visibility the item controls. setItem marks bit 1 and invalidateAll bit 2.
 * executeBindings takes and clears the bits and writes the item's texts and visibilities on either
 * bit. Only on bit 2 does it load the overdue and no-due labels from string resources into
 * statusText and dueText, so those texts are written after an invalidateAll, such as the
 * constructor's, and not after a new item.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import SelvoFen.accounttile.DueStatus;
import SelvoFen.accounttile.AccountTile;
import com.sytarix.mbl.android.module.accounts.BR;

public class ReviewFieldTileBindingImpl extends ReviewFieldTileBinding2 {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind. The constructor's invalidateAll() call replaces the
     * all-ones start with 2.
     */
    public long dirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ReviewFieldTileBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root ) {
        // There are five slots: 0 is rootLayout, then 1 to 4 are labelText, valueText, statusText
        // and dueText, as cast below.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, includes, viewsWithIds ) );
    }

    public ReviewFieldTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0
               , (MaterialTextView) bindings[ 1 ]
               , (MaterialTextView) bindings[ 2 ]
               , (MaterialTextView) bindings[ 3 ]
               , (MaterialTextView) bindings[ 4 ]
        );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[ 0 ];
        this.rootLayout.setTag( null );
        this.labelText.setTag( null );
        this.valueText.setTag( null );
        this.statusText.setTag( null );
        this.dueText.setTag( null );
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
            // This assigns rather than ORs. Bit 2 reloads the resource labels and, through the & 3
            // test, also rewrites every item value.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted, and the value is stored as item; any other id returns
            // false.
            setItem( (AccountTile.DueTile) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable AccountTile.DueTile item) {
        // The item is stored outside the lock, and only the bit is set under it.
        this.item = item;
        synchronized ( this ) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged( BR.viewModel );
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized ( this ) {
            // Taking and clearing the flags under the lock keeps any setItem made during this pass
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountTile.DueTile item = this.item;
        // variables
        int itemHasDueVisibility;
        String itemDueLabel;
        String overdueLabel;
        String noDueLabel;
        String itemStatusText;
        int itemNoDueVisibility;
        int itemOverdueVisibility;
        // String resources are looked up from the root view's context only on a full rebind. For
        // example, after setItem alone the flags are 1, and 1 & 2 is 0, so overdueLabel and
        // noDueLabel stay null and are not written.
        if ( ( dirtyFlags & 2 ) != 0 ) {
            final int viewBigVersionLabelId = DueStatus.OVERDUE.getLabelRes();
            final int noDueDateLabelId = DueStatus.NO_DUE.getLabelRes();
            overdueLabel = getRoot().getContext().getString( viewBigVersionLabelId );
            noDueLabel = getRoot().getContext().getString( noDueDateLabelId );
        } else {
            overdueLabel = null;
            noDueLabel = null;
        }
        // Either bit reads the item. With a null item, all three visibilities are 0, which is
        // View.VISIBLE, and both texts are null.
        if ( ( dirtyFlags & 3 ) != 0 ) {
            if ( item != null ) {
                itemHasDueVisibility = item.getHasDueVisibility();
                itemDueLabel = item.getDueLabel();
                itemNoDueVisibility = item.getNoDueVisibility();
                itemStatusText = item.getStatusText();
                itemOverdueVisibility = item.getOverdueVisibility();
            } else {
                itemHasDueVisibility = 0;
                itemDueLabel = null;
                itemStatusText = null;
                itemNoDueVisibility = 0;
                itemOverdueVisibility = 0;
            }
        } else {
            itemDueLabel = null;
            itemHasDueVisibility = 0;
            itemStatusText = null;
            itemNoDueVisibility = 0;
            itemOverdueVisibility = 0;
        }

        if ( ( dirtyFlags & 3 ) != 0 ) {
            TextViewBindingAdapter.setText( this.labelText, itemDueLabel );
            // labelText and valueText both take the item's no-due visibility, statusText follows
            // the overdue visibility and dueText the has-due one.
            this.labelText.setVisibility( itemNoDueVisibility );
            TextViewBindingAdapter.setText( this.valueText, itemStatusText );
            this.valueText.setVisibility( itemNoDueVisibility );
            this.statusText.setVisibility( itemOverdueVisibility );
            this.dueText.setVisibility( itemHasDueVisibility );
        }
        if ( ( dirtyFlags & 2 ) != 0 ) {
            // These are written only under bit 2, so both texts keep their last value across
            // setItem calls.
            TextViewBindingAdapter.setText( this.statusText, overdueLabel );
            TextViewBindingAdapter.setText( this.dueText, noDueLabel );
        }
    }
}
