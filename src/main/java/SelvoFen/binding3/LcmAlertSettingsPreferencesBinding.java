/*
 * A data-binding class for a settings layout whose slots hold a card view, a constraint layout, an
 * included error view and several tagged views; most of these are handed to the superclass fields.
 * The array constructor receives the views that mapBindings found, indexed by slot, then marks the
 * binding dirty. Dirty state lives in mDirtyFlags under this object's lock. executeBindings clears
 * it and runs the contained buttonsBinding, and hasPendingBindings and invalidateAll also pass
 * through to that child.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public class LcmAlertSettingsPreferencesBinding extends LcmSettingsAlertDeliveryBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    static {
        // The size 9 matches the count passed to mapBindings and the slots 0..8 read by the array
        // constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // Slot 1, the constraint layout, hosts the included lcm_alert_error_view, whose binding
        // goes in slot 3.
        includedLayouts.setIncludes(1, new String[]{"lcm_alert_error_view"}, new int[]{3}, new int[]{R.layout.lcm_alert_error_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps a view to the slot where the array constructor reads it.
        // delivery_options_card_view goes to slot 2 and is bound with
        // AlertDeliveryOptionsBinding.bind; the divider goes to slot 7 and the dot loader to slot
        // 8.
        sparseIntArray.put(R.id.delivery_options_card_view, 2);
        sViewsWithIds.put(R.id.lcm_settings_section_header_icon, 4);
        sViewsWithIds.put(R.id.lcm_settings_section_header_title_text, 5);
        sViewsWithIds.put(R.id.lcm_settings_section_header_desc_text, 6);
        sViewsWithIds.put(R.id.alerts_preferences_delivery_options_loading_divider, 7);
        sViewsWithIds.put(R.id.lcm_alert_settings_pnc_dropdown_selectable_dot_loader, 8);
    }

    public LcmAlertSettingsPreferencesBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // This object's own flags are read under the lock. The lock is released before the child
        // is checked, so both locks are never held together.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // onChangeErrorViewModel only ORs in bit 1 and leaves this bit alone; only executeBindings() clears
            // the flags to zero.
            this.mDirtyFlags = 2;
        }
        this.buttonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Returns true for every id and keeps nothing; no variable is read anywhere in this class.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so any bit set after this point stays set
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.buttonsBinding);
    }

    public LcmAlertSettingsPreferencesBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The literal 1 is the count of observed local fields, matching the single index handled
        // in onFieldChange. Slot 2 may be null, in which case no delivery options binding is made.
        super(dataBindingComponent, view, 1, (View) objArr[7], objArr[2] != null ? AlertDeliveryOptionsBinding.bind((View) objArr[2]) : null, (LcmAlertErrorViewBinding) objArr[3], (InlineLoadingIndicator) objArr[8], (CardView) objArr[0], (TextView) objArr[6], (ImageView) objArr[4], (TextView) objArr[5]);
        // -1 sets every bit, but the invalidateAll() call at the end of this constructor replaces it with 2.
        this.mDirtyFlags = -1;
        setContainedBinding(this.buttonsBinding);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        // setRootTag stores this binding on the root so it can be fetched from that view later.
        this.cardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed; a change reported for any other index causes no rebind.
        if (i != 0) {
            return false;
        }
        return onChangeErrorViewModel((LcmAlertErrorViewBinding) obj, i2);
    }

    public final boolean onChangeErrorViewModel(LcmAlertErrorViewBinding lcmAlertErrorViewBinding, int i) {
        // Only change id 0 is acted on. It ORs in bit 1 and returns true, which tells the base
        // class to schedule a rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
