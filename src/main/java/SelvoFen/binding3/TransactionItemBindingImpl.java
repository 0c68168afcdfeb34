/*
 * Data-binding implementation for a transaction list row that drives two views from two boolean
 * variables: expanded picks the title text color, and selected shows or hides the divider. The
 * setters store the value, set a dirty bit, notify observers and request a rebind. executeBindings
 * then takes and clears the bits under the object lock and updates only the views whose bits are
 * set. invalidateAll sets a third bit that covers both views, and the constructor calls it so the
 * first run applies both.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class TransactionItemBindingImpl extends GrowthTransactionHistoryItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to array slots 3 through 7. Slots 0 to 2 have no entry here: the constructor
        // treats slot 0 as the root LinearLayout and passes slots 1 and 2 to the parent as a View
        // and a text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transaction_date_layout, 3);
        sViewsWithIds.put(R.id.transaction_date, 4);
        sViewsWithIds.put(R.id.transaction_detail_layout, 5);
        sViewsWithIds.put(R.id.transaction_desc, 6);
        sViewsWithIds.put(R.id.transaction_nav_arrow, 7);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work. The constructor then narrows it to
     * 0x4 through invalidateAll().
     */
    public long mDirtyFlags = -1L;
    public TransactionItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root, the two views mapped without an id entry, and the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the tags that the divider, root and title carried into mapping; setRootTag then
        // records this binding on root.
        this.divider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings(): 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
                // So the next executeBindings() applies both the title color and the divider visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 routes to setExpanded and 39 to setSelected. Unboxing the cast throws on null or
        // on a value that is not a Boolean, and any other id returns false.
        if (38 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (39 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean expanded) {
        // The field is written before the bit is set, so executeBindings() already sees the new value once it
        // sees the bit.
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 38, the same id setVariable maps to this property; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x6 mask, so a change to selected updates just the
            // divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together, so a setter that runs after this point
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; only the bits captured above decide
        // which views get written.
        boolean expanded = this.expanded;
        boolean selected = this.selected;
        int expandedTitleTextViewTextColor = 0;
        int expandedViewGONEViewVISIBLE = 0;

        // 0x5 combines the expanded bit 0x1 with the invalidate bit 0x4. Example: after only
        // setSelected(true), dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so the title color is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // getColorFromResource resolves the color through the title view's context.
                if (expanded) {
                    expandedTitleTextViewTextColor = ViewDataBinding.getColorFromResource(titleText, R.color.green_base);
                }
                else {
                    expandedTitleTextViewTextColor = ViewDataBinding.getColorFromResource(titleText, R.color.pnc_black_text);
                }
        }
        // 0x6 combines the selected bit 0x2 with 0x4; selected true gives VISIBLE, and false gives
        // GONE, which also takes the divider out of layout.
        if ((dirtyFlags & 0x6L) != 0) {



                if (selected) {
                    expandedViewGONEViewVISIBLE = View.VISIBLE;
                }
                else {
                    expandedViewGONEViewVISIBLE = View.GONE;
                }
        }
        // Views are written only after both values are computed, and each under the same mask that
        // computed its value, so the zero defaults are never applied.
        if ((dirtyFlags & 0x6L) != 0) {

            this.divider.setVisibility(expandedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleText.setTextColor(expandedTitleTextViewTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
