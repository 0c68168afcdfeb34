/*
 * Binds a clickable card row. A StatusClickableItem fills the title, subtitle and value texts, the
 * position int sets the divider's visibility, and a click on the root layout is sent back to the
 * item. Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings
 * then reads and clears those bits under the object lock and touches only the views whose inputs
 * changed. Bit 0x1 tracks position, 0x2 the item and 0x4 a full refresh, which the constructor
 * requests so that the first pass sets every view and installs the click listener.
 */
package SelvoFen.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import SelvoFen.binding4.AmountTextBindings;
import SelvoFen.viewlisteners.IndexedClickListener;
import androidx.databinding.DataBindingComponent;
import SelvoFen.items.SelectableItem;
import com.sytarix.mbl.android.module.accounts.BR;

/**
 * Implementing the indexed click callback lets the listener built in the constructor call
 * onIndexedClick on this binding.
 */
public class ClickableRowBindingImpl extends CardItemBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_item_image, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialDivider divider;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * Starts at -1, but the invalidateAll call in the constructor replaces it before any binding
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public ClickableRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots, 0 to 5, are mapped out of the inflated view tree before the other constructor
        // casts them to their view types.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ClickableRowBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[5]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
        );
        // Clears the tag the layout placed on each bound view for mapping.
        this.title.setTag(null);
        // Layout
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Dividers
        this.divider = (MaterialDivider) bindings[4];
        this.divider.setTag(null);
        this.subtitle.setTag(null);
        this.value.setTag(null);

        // Attaches this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);

        // Requests the first full pass; the click listener is installed during that pass, not in
        // the constructor.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void onIndexedClick(int position, View view) {
        // The position from the listener is ignored. The clicked view goes to whatever item is
        // current, and a click while no item is set does nothing.
        SelectableItem.ClickListener item = this.item;
        if (item != null) {
            item.onClick(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 falls inside both the 0x5 and 0x6 masks and so
            // already triggers every setter in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.position == variableId) {
            // The Integer is unboxed here, so a null position throws instead of being stored.
            setPosition((Integer) variable);
        } else if (BR.data == variableId) {
            setItem((SelectableItem.StatusClickableItem) variable);
        } else {
            // False tells the caller that this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there are no
        // field changes to handle.
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setter that runs during binding
            // sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int position = this.position;
        SelectableItem.StatusClickableItem item = this.item;

        String textStatus = null;
        String subtitleText = null;
        String titleText = null;

        // Example: after setPosition(View.GONE) the flags are 0x1, and 0x1 & 0x5 is nonzero, so
        // the divider receives GONE. The stored int is used directly as the visibility value.
        int visibility = ((dirtyFlags & 0x5L) != 0) ? position : 0;

        // bind based on an item data object
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            // Runs when the item bit or a full refresh is pending and an item is present. With no
            // item the three texts stay null, so the views are cleared.
            subtitleText = item.getSecondaryText();
            textStatus = item.getStatus();
            titleText = item.getLabel();
        }

        // Binding Setters
        if ((dirtyFlags & 0x6L) != 0) {
            // These run only when bit 0x2 or 0x4 is pending, so a change to position alone leaves
            // the texts untouched.
            TextViewBindingAdapter.setText(this.title, titleText);
            AmountTextBindings.setOptionalText(this.subtitle, subtitleText);
            TextViewBindingAdapter.setText(this.value, textStatus);
        }
        // Only a full refresh installs the listener. The one listener object serves every later
        // item because the item is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // rootLayout onClick
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // divider visibility
            this.divider.setVisibility(visibility);
        }
    }

    @Override
    public void setItem(@Nullable SelectableItem.StatusClickableItem item) {
        // The field is written before the dirty bit is set, so the pass requested below sees the
        // new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x1 limits the next pass to the divider visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
}
