/*
 * Data-binding implementation that fills a card row from a TileDataWrapper item and routes clicks
 * back to it. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes the item's primary
 * and secondary state texts and visibilities into the text views. Clicks arrive through two
 * IndexedClickListener instances and onIndexedClick, which hands the clicked view and the item's
 * data to the item's bindView. mDirtyFlags is shared between the setters and executeBindings, and
 * they read and write it while synchronized on the binding.
 */
package SelvoFen.binding5;

import SelvoFen.viewlisteners.IndexedClickListener;
import SelvoFen.viewlisteners.IndexedClickListener.IndexedClickCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.Pf.TileDataWrapper;
import SelvoFen.Pf.TileLayoutBindings;
import SelvoFen.Pf.TileState;

public class ClickableItemDetailsBinding extends CardItemBinding2 implements IndexedClickCallback {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a changed item and bit 2 a full invalidation; executeBindings acts on either.
     */
    public long mDirtyFlags;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_item_icon, 7);
    }

    public ClickableItemDetailsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills an array of 8 views (slots 0 to 7), which the second constructor casts
        // by position.
        this(component, root, mapBindings(component, root, 8, ClickableItemDetailsBinding.includes, ClickableItemDetailsBinding.viewsWithIds));
    }

    public ClickableItemDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 local fields to the superclass, so no observable fields are tracked, and
        // onFieldChange returns false for any change.
        super(component, root, 0, (AppCompatImageView) bindings[4], (MaterialTextView) bindings[3],
                (MaterialCardView) bindings[0], (ConstraintLayout) bindings[1], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[7],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[5]);
        // Set to all bits here, but invalidateAll at the end of the constructor overwrites it with
        // 2.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Listener ids: 1 for the root layout, 2 for the image
        firstClickListener = new IndexedClickListener(this, 1);
        secondClickListener = new IndexedClickListener(this, 2);
        // Runs last so the first executeBindings sees bit 2 and installs the click listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onIndexedClick(int viewId, View view) {
        // Both ids do the same work. The item is read once into a local, so the null check and the
        // call see the same object, and a null item makes the click a no-op.
        if (viewId == 1) {
            final TileDataWrapper item = this.item;
            if (item != null) {
                item.bindView(view, item.getData());
            }
        } else if (viewId == 2) {
            final TileDataWrapper item = this.item;
            if (item != null) {
                item.bindView(view, item.getData());
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending item bit 1 is replaced. The texts are still
            // refreshed because 2 falls within the mask 3 that executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted and any other id returns false; a value that is not a
        // TileDataWrapper fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((TileDataWrapper) variable);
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
    public void setItem(@Nullable TileDataWrapper Item) {
        // The field is written outside the lock; only the dirty bit is set under it, with OR so a
        // pending bit 2 survives.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setItem arriving during binding
            // sets its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item or a state is null: texts become null, both visibilities
        // stay 0 (View.VISIBLE) and the empty-state flag is false.
        int itemPrimaryVisibility = 0;
        int itemSecondaryVisibility = 0;
        TileState itemPrimaryState = null;
        TileState itemSecondaryState = null;
        int itemIsEmptyState = 0;
        TileDataWrapper item = this.item;
        java.lang.String itemPrimaryStateTitle = null;
        java.lang.String itemPrimaryStateSubtitle = null;
        java.lang.String itemSecondaryStateTitle = null;
        java.lang.String itemSecondaryStateSubtitle = null;


        // Mask 3 covers both bits, so item values are read after setItem (1) or a full
        // invalidation (2).
        if ((dirtyFlags & 3) != 0) {



                if (item != null) {
                    // read item.primaryVisibility
                    itemPrimaryVisibility = item.getPrimaryVisibility();
                    // read item.primaryState
                    itemPrimaryState = item.getPrimaryState();
                    // read item.secondaryVisibility
                    itemSecondaryVisibility = item.getSecondaryVisibility();
                    // read item.emptyState
                    itemIsEmptyState = ((item.isEmptyState()) ? (1) : (0));
                    // read item.secondaryState
                    itemSecondaryState = item.getSecondaryState();
                }


                if (itemPrimaryState != null) {
                    // read item.primaryState.title
                    itemPrimaryStateTitle = itemPrimaryState.getTitle();
                    // read item.primaryState.subtitle
                    itemPrimaryStateSubtitle = itemPrimaryState.getSubtitle();
                }

                if (itemSecondaryState != null) {
                    // read item.secondaryState.title
                    itemSecondaryStateTitle = itemSecondaryState.getTitle();
                    // read item.secondaryState.subtitle
                    itemSecondaryStateSubtitle = itemSecondaryState.getSubtitle();
                }
        }
        // Listeners are set only on a full invalidation; a plain setItem, with flags 1, skips this
        // block.
        if ((dirtyFlags & 2) != 0) {

            this.imageView.setOnClickListener(secondClickListener);
            this.rootLayout.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 3) != 0) {

            // Each text view takes a fixed field: titleText the secondary subtitle, subtitleText
            // the primary subtitle, labelText the secondary title and valueText the primary title.
            // subtitleText follows the primary visibility and valueText the secondary one.
            TextViewBindingAdapter.setText(this.titleText, itemSecondaryStateSubtitle);
            // isEmptyState was stored as 1 or 0 above, so this passes true only for an empty-state
            // item.
            TileLayoutBindings.applySingleLinePadding(this.rootLayout,
                    itemIsEmptyState != 0);
            TextViewBindingAdapter.setText(this.subtitleText, itemPrimaryStateSubtitle);
            this.subtitleText.setVisibility(itemPrimaryVisibility);
            TextViewBindingAdapter.setText(this.labelText, itemSecondaryStateTitle);
            TextViewBindingAdapter.setText(this.valueText, itemPrimaryStateTitle);
            this.valueText.setVisibility(itemSecondaryVisibility);
        }
    }
}
