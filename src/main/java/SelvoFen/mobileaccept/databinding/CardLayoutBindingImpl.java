/*
 * Builds a PaymentSummaryBinding for the summary layout. The constructor locates 15 views by index
 * through mapBindings, hands 14 of them to the superclass and keeps slot 0 as the root. Each
 * binding pass only clears the dirty bit that invalidateAll sets, so the views show whatever the
 * layout or other code puts in them.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Binding for a layout with no variables and no observed fields, so the only dirty bit ever set is
 * 1, the full-rebind request from invalidateAll().
 */
public class CardLayoutBindingImpl extends PaymentSummaryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0, the root, is absent from this table. The constructor reads it from array[0] and
     * clears its tag.
     */
    @Nullable
    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdsByIndex.put(R.id.summary_card, 1);
        viewIdsByIndex.put(R.id.summary_icon, 2);
        viewIdsByIndex.put(R.id.summary_title, 3);
        viewIdsByIndex.put(R.id.summary_first_label, 4);
        viewIdsByIndex.put(R.id.summary_second_label, 5);
        viewIdsByIndex.put(R.id.summary_third_label, 6);
        viewIdsByIndex.put(R.id.summary_footer_value, 7);
        viewIdsByIndex.put(R.id.summary_footer_label, 8);
        viewIdsByIndex.put(R.id.summary_caption, 9);
        viewIdsByIndex.put(R.id.summary_description, 10);
        viewIdsByIndex.put(R.id.summary_guideline, 11);
        viewIdsByIndex.put(R.id.summary_divider, 12);
        viewIdsByIndex.put(R.id.summary_secondary_button, 13);
        viewIdsByIndex.put(R.id.summary_primary_button, 14);
    }

    public CardLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 15 is the array size, covering slot 0 plus the indexes 1 to 14 listed in viewIdsByIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, CardLayoutBindingImpl.includedLayouts, CardLayoutBindingImpl.viewIdsByIndex));
    }

    public CardLayoutBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each cast must match the index in viewIdsByIndex. For example, summary_divider sits at
        // 12 and is passed as a plain View, while 14 and 13 are the primary and secondary buttons.
        // localFieldCount is 0 because nothing is observed.
        super(bindingComponent, view, 0, (View)array[12], (RippleButton)array[14], (RippleButton)array[13], (AppCompatTextView)array[10], (CardView)array[1], (AppCompatTextView)array[9], (AppCompatTextView)array[4], (AppCompatTextView)array[5], (AppCompatTextView)array[6], (Guideline)array[11], (AppCompatTextView)array[3], (AppCompatImageView)array[2], (AppCompatTextView)array[8], (AppCompatTextView)array[7]);
        // -1 marks every bit dirty until invalidateAll() narrows it to 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        final long dirtyFlags;
        // Read under the lock so that a value cleared by executeBindings on another thread is seen
        // whole.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
        }
        return dirtyFlags != 0L;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // With no observed slots, no field change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass, which makes hasPendingBindings return false
            // until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
}
