/*
 * Data-binding class for the free-balance modal that turns one boolean variable, visible, into the
 * confirm button's label and the visibility of one text view. The constructor maps the inflated
 * tree into 27 slots for the superclass's view fields. setVisible and setVariable record a dirty
 * bit and request a rebind, and executeBindings later takes and clears the bits under a lock
 * before writing the views. The constructor's invalidateAll call makes a first pass run with the
 * current visible value.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FreeBalanceModalBinding
extends BbvaFreeBalanceModalBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 3 to 26 of the 27-element array; slots 0 to 2 are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a change to visible and bit 2 a full invalidate; the constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_balance_modal_card_view, 3);
        FreeBalanceModalBinding.sViewsWithIds.put(com.qualtrics.R.id.scrollView, 4);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_balance_modal_layout, 5);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_balance_header_image_view, 6);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_balance_header_text, 7);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_to_spend_layout, 8);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_balance_alert, 9);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.available_balance_text, 10);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.available_balance_text_value, 11);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.available_balance_sub_text, 12);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.separator_view, 13);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_balance_alert2, 14);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.schedule_out_text, 15);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.scheduled_out_balance_value, 16);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.schedule_out_sub_text, 17);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.separator_view1, 18);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.separator_view2, 19);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_balance_alert3, 20);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_balance_text, 21);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_balance_text_value, 22);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.free_balance_sub_text, 23);
        FreeBalanceModalBinding.sViewsWithIds.put(com.qualtrics.R.id.barrier, 24);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.calendar_icon, 25);
        FreeBalanceModalBinding.sViewsWithIds.put(R.id.add_bills_calendar_text, 26);
    }

    public FreeBalanceModalBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view2) {
        this(dataBindingComponent, view2, FreeBalanceModalBinding.mapBindings(dataBindingComponent, view2, 27, sIncludes, sViewsWithIds));
    }

    public FreeBalanceModalBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast must match the view at that slot, e.g. slot 4 is the ScrollView and slot 24
        // the Barrier; a layout that retypes a view throws ClassCastException here.
        super(bindingComponent, root, 0, (AppCompatTextView)objects[26], (AppCompatTextView)objects[12], (AppCompatTextView)objects[10], (AppCompatTextView)objects[11], (Barrier)objects[24], (AppCompatImageView)objects[25], (AppCompatImageView)objects[9], (AppCompatImageView)objects[14], (AppCompatImageView)objects[20], (AppCompatImageView)objects[6], (AppCompatTextView)objects[7], (ConstraintLayout)objects[0], (CardView)objects[3], (ConstraintLayout)objects[5], (RippleButton)objects[1], (AppCompatTextView)objects[2], (AppCompatTextView)objects[23], (AppCompatTextView)objects[21], (AppCompatTextView)objects[22], (View)objects[8], (AppCompatTextView)objects[17], (AppCompatTextView)objects[15], (AppCompatTextView)objects[16], (ScrollView)objects[4], (View)objects[13], (View)objects[18], (View)objects[19]);
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.primaryText1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any earlier bits with the full-invalidate bit,
            // which executeBindings treats like a change to visible.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bl = false;
        // Only variable id 42 is accepted; other ids return false. A null value throws when
        // unboxed for setVisible.
        if (42 != variableId) return bl;
        this.setVisible((Boolean)variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void setVisible(boolean visible) {
        // The value is stored before the dirty bit is set, so any rebind this call triggers reads
        // the new value.
        this.mVisible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setVisible arriving later
            // sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean visible = this.mVisible;
        String buttonText = null;
        int visibility = 0;
        // Rebinds only when the visible flag changed or everything was invalidated.
        if ((3L & dirtyFlags) != 0L) {
            if ((3L & dirtyFlags) != 0L) {
                dirtyFlags |= visible ? 40L : 20L;
            }
            if ((3L & dirtyFlags) != 0L) {
                buttonText = this.confirmButton.getResources().getString(visible
                        ? R.string.vw_free_balance_modal_primary_button_text
                        : R.string.vw_free_balance_modal_secondary_button_text);
            }
            // 8 is View.GONE. With visible true, visibility stays 0 (View.VISIBLE) and the button
            // shows the primary text. With visible false, the button shows the secondary text and
            // primaryText1 is hidden.
            if (!visible) {
                visibility = 8;
            }
        }
        // With neither bit set, for example after a pass already cleared them, both views keep
        // their current state.
        if ((dirtyFlags & 3L) == 0L) return;
        TextViewBindingAdapter.setText(this.confirmButton, buttonText);
        this.primaryText1.setVisibility(visibility);
    }
}
