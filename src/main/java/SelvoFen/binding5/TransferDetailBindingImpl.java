/*
 * Pushes a TransactionsTileDataWrapper onto the transfer_detail views and routes clicks on the
 * root layout back to that item. The constructor maps the view tree into a ten-slot array, hands
 * the views to the parent constructor and calls invalidateAll. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and applies only what they mark. Bit 0x1 means the item changed and bit 0x2 means
 * everything is stale, which is also the only case that installs the click listener.
 */
package SelvoFen.binding5;

import SelvoFen.viewlisteners.IndexedClickListener;
import SelvoFen.viewlisteners.IndexedClickListener.IndexedClickCallback;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import java.math.BigDecimal;

import SelvoFen.binding4.AmountTextBindings;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.transactions.TransactionsTileDataWrapper;

public class TransferDetailBindingImpl extends TransferDetailBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Ids that mapBindings looks up, each with the array slot its view lands in: icon at 7,
     * barrier at 8, spacer at 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor then replaces it with 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.transfer_icon, 7);
        sViewsWithIds.put(R.id.transfer_barrier, 8);
        sViewsWithIds.put(R.id.transfer_spacer, 9);
    }

    public TransferDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // The array size 10 covers slots 0 to 9, the seven views read in the next constructor plus
        // the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }
    public TransferDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot order: 0 root layout, 1 description, 2 top spacer, 3 title, 4 amount, 5 secondary
        // amount, 6 divider, then the id-mapped slots 7 to 9; the casts assume the layout has
        // these view types in those slots.
        super(bindingComponent, root, 0, (Barrier) bindings[8], (Space) bindings[9],
                (MaterialTextView) bindings[4], (Space) bindings[2], (ShapeableImageView) bindings[7],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[5], (MaterialDivider) bindings[6],
                (ConstraintLayout) bindings[0]);
        // Clears the tags on the mapped views before the root receives its binding tag from
        // setRootTag.
        this.amountText.setTag(null);
        this.topSpacer.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.secondaryAmountText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Created once and reused for the binding's whole life; this binding is handed to it as
        // the callback, so root clicks end in onIndexedClick.
        mCallback = new IndexedClickListener(this,1);
        // Marks everything stale so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero value means a rebind is
        // still owed.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onIndexedClick(int sourceId , View callbackArg_0) {
        // The item is read once into a local, so the null check and the call use the same object;
        // with no item the click is ignored.
        TransactionsTileDataWrapper item = mItem;

        if (item != null) {
            item.update(item);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the transactionTile variable id is handled; any other id returns false so the
        // caller knows it was not applied, and a value of the wrong type fails the cast.
        if (BR.transactionTile == variableId) {
            setItem((TransactionsTileDataWrapper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the local field count passed up is 0, so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable TransactionsTileDataWrapper Item) {
        // Sets bit 0x1 under the lock, notifies transactionTile observers and schedules a rebind;
        // several calls before the rebind runs collapse into one pass that uses the latest item.
        mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionTile);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a setter called while the views are updating
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemAmountVisibility = 0;
        String javaLangStringItemDescription = null;
        TransactionsTileDataWrapper item = mItem;
        int itemBalanceVisibility = 0;
        String javaLangStringItemTitle = null;
        BigDecimal itemAmount = null;
        BigDecimal itemBalance = null;
        int itemDescriptionVisibility = 0;
        boolean itemEmphasized = false;
        Typeface tileTypeface = null;
        int itemAvailabilityVisibility = 0;
        int itemTileType = 0;

        // Mask 0x3 covers both an item change and a full invalidation; with a null item every
        // value keeps its default: null texts and amounts, visibility 0 and, further down, the
        // normal typeface.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemAmountVisibility = item.getAmountVisibility();
                    javaLangStringItemDescription = item.getDescription();
                    itemBalanceVisibility = item.getBalanceVisibility();
                    javaLangStringItemTitle = item.getTitle();
                    itemAmount = item.getAmount();
                    itemBalance = item.getBalance();
                    itemDescriptionVisibility = item.getDescriptionVisibility();
                    itemEmphasized = item.isEmphasized();
                    itemAvailabilityVisibility = item.getAvailabilityVisibility();
                    itemTileType = item.getTileType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                    if (itemEmphasized) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }

                // emphasized tiles are shown in italics
                tileTypeface = Typeface.defaultFromStyle((itemEmphasized) ? Typeface.ITALIC : Typeface.NORMAL);
        }

        // Every view except the click listener is written when either bit is set; after setItem
        // alone dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and all texts update, while 0x1 & 0x2
        // is zero and the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.amountText.setTextColor(itemTileType);
            this.amountText.setTypeface(tileTypeface);
            // Amount and balance are BigDecimal values, so they go through
            // AmountTextBindings.setAmountText rather than the text adapter used for title and
            // description.
            AmountTextBindings.setAmountText(this.amountText, itemAmount);
            this.topSpacer.setVisibility(itemAvailabilityVisibility);
            TextViewBindingAdapter.setText(this.titleText, javaLangStringItemTitle);
            this.titleText.setVisibility(itemDescriptionVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, javaLangStringItemDescription);
            this.descriptionText.setTypeface(tileTypeface);
            this.secondaryAmountText.setVisibility(itemBalanceVisibility);
            AmountTextBindings.setAmountText(this.secondaryAmountText, itemBalance);
            this.divider.setVisibility(itemAmountVisibility);
        }
        // mCallback never changes, so the listener is installed only on a full invalidation, not
        // on each item change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }

}
