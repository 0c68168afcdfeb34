/*
 * Concrete binding for the card_list layout that pushes the title string into titleView. Its state
 * lives in mDirtyFlags: setTitle sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the object lock, then writes the text only when either bit was
 * set. The constructor maps four views, clears their tags and calls invalidateAll, so the first
 * pass always writes the title, even a null one.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import SelvoFen.adapters.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardListItemBinding extends CardListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to binding slots for views that carry no binding tag: card_view goes to
        // slot 2 and recycler_view to slot 3, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public CardListItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: slot 0 is the root layout, slot 1 is the title view found by its binding
        // tag, and slots 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CardListItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // All bits are set here until invalidateAll below narrows them to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The binding tags read during mapping are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; 0x2 alone is enough because
            // executeBindings tests the mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * @param variableId the variable id for the variable to set.
     * @param objectValue the new value for the variable.
     * @return {@code true} if the variable is recognized by this component (has a valid variable id).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object objectValue) {
        boolean variableSet = true;
        // Only the title variable is recognised and any other id returns false; a non-String value
        // for title fails the cast.
        if (BR.title == variableId) {
            setTitle((String) objectValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observed fields are registered (local field count 0), so no change is ever
                // handled here.
                return false;
        }
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // The bit is set even when the title is unchanged, so every call leads to a text write
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setTitle that arrives during the
            // write sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String title = this.title;

        // Example: after setTitle alone dirtyFlags is 0x1, and after invalidateAll it is 0x2;
        // either passes the 0x3 test, while 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextValue(this.titleView, title);
        }
    }
}
