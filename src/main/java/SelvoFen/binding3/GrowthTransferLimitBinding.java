/*
 * Binds a TransferLimitItem to remainingText2, which gets a resource format string filled with the
 * item's count and title. The constructor maps the inflated layout into a nine-slot array and
 * passes seven slots to the superclass. It keeps the root scroll view and remainingText2 itself,
 * then marks everything dirty. setViewModel stores the item and sets a dirty bit. Later,
 * executeBindings takes and clears the bits under the object's lock and, if any bit in 0b11 is
 * set, formats and sets the text.
 */
package SelvoFen.binding3;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.transferlimit.TransferLimitItem;

/**
 * Data binding that shows how many transfers of a limit remain.
 */
public class GrowthTransferLimitBinding extends TransfersRemainingDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent here because
     * those two views are found by their binding tags instead of by id.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.transfer_detail_donut_icon, 2);
        sViewsWithIds.put(R.id.growth_transfer_limit_heading, 3);
        sViewsWithIds.put(R.id.growth_transfer_limit_unlimited_heading, 4);
        sViewsWithIds.put(R.id.growth_transfer_limit_unlimited_list, 5);
        sViewsWithIds.put(R.id.growth_transfer_limit_limited_heading, 6);
        sViewsWithIds.put(R.id.growth_transfer_limit_limited_list, 7);
        sViewsWithIds.put(R.id.growth_transfer_limits_image, 8);
    }

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView remainingText2;

    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Bit 0b1 marks a new view model and bit 0b10 a full invalidation. The initial -1 lasts only
     * until the constructor's invalidateAll() replaces it with 0b10.
     */
    public long dirtyFlags = -1L;

    public GrowthTransferLimitBinding(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull final View root) {
        // 9 is the array length, so slots 0 through 8. It must exceed the largest index in
        // sViewsWithIds, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public GrowthTransferLimitBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The slots go to the superclass in its own parameter order, not in slot order. Each index
        // here must match the one put in sViewsWithIds for that view's id, or the cast fails or
        // the wrong view is bound.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.github.mikephil.charting.charts.PieChart) bindings[2]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is not read as
        // binding data later.
        this.scrollView.setTag(null);
        this.remainingText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.remainingText2.setTag(null);
        setRootTag(root);
        // Called last, once both own views are assigned, since the pass in executeBindings() reads
        // remainingText2.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a flag set on another thread is seen.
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
            // Assigns instead of OR-ing, so a pending 0b1 is dropped. Nothing is lost, because
            // executeBindings rebuilds the same text for either bit.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        boolean variableSet = true;
        // 67 is the same id that setViewModel passes to notifyPropertyChanged. For any other id
        // this returns false and leaves the state unchanged. A value of another type fails the
        // cast with ClassCastException.
        if (67 == variableId) {
            setViewModel((TransferLimitItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable final TransferLimitItem viewModel) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new item.
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets the view-model bit so the next pass in executeBindings() rebuilds the text.
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A bit that setViewModel sets after
        // this point stays for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TransferLimitItem viewModel = this.viewModel;
        String remainingTextTransferLimitTitleViewModelJavaLangString = null;
        int remainingTextTransferLimitCountViewModel = 0;
        java.lang.String remainingText2Resources = null;

        // Either bit rebuilds the text. After invalidateAll() and then setViewModel(), the flags are 0b11,
        // and 0b11 & 0b11 is nonzero.
        if ((dirtyFlags & 0b11L) != 0) {

            // A null item leaves count 0 and title null. The text is still formatted and set, so
            // clearing the item rewrites the view instead of keeping the old text.
            if (viewModel != null) {
                // read viewModel.title
                remainingTextTransferLimitTitleViewModelJavaLangString = viewModel.getTitle();
                // read viewModel.count
                remainingTextTransferLimitCountViewModel = viewModel.getCount();
            }


            // read @string/vw_aa_transfer_remaining_formatted
            remainingText2Resources = remainingText2.getResources().getString(R.string.vw_aa_transfer_remaining_formatted);
            // The count is passed first and the title second, so the resource string's
            // placeholders must take an integer and then a string, in that order.
            remainingTextTransferLimitTitleViewModelJavaLangString = String.format(
                    remainingText2Resources,
                    remainingTextTransferLimitCountViewModel,
                    remainingTextTransferLimitTitleViewModelJavaLangString
            );
        }
        // Same mask as the block above. The text is set only when it was just computed, so a pass
        // with no dirty bits leaves the view untouched.
        if ((dirtyFlags & 0b11L) != 0) {
            TextViewBindingAdapter.setText(this.remainingText2, remainingTextTransferLimitTitleViewModelJavaLangString);
        }

    }

}
