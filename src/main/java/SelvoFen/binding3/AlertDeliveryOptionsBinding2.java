/*
 * Data-binding class for a row layout whose root constraint layout includes a transparent-overlay
 * layout as a nested binding. The static tables tell mapBindings how to fill five view slots: slot
 * 0 is the root container, slot 1 the included overlay binding, and slots 2 to 4 views found by
 * id. A dirty-bit mask, read and written under this object's monitor, records pending work.
 * Invalidation, lifecycle owners and execution are all passed on to the overlay binding, so both
 * bind as one unit.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class AlertDeliveryOptionsBinding2 extends AlertDeliveryOptionsRowViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 5 must match the count passed to mapBindings; the include entry says the
        // overlay layout sits inside slot 0 (the root) and its binding is stored in slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(
                0,
                new String[]{"alert_delivery_options_transparent_overlay"},
                new int[]{1},
                new int[]{R.layout.alert_delivery_options_transparent_overlay});
        // Maps view ids to slots 2, 3 and 4, which the constructor casts to the text view,
        // checkbox and divider.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.delivery_options_row_text, 2);
        sparseIntArray.put(R.id.delivery_options_row_checkbox, 3);
        sparseIntArray.put(R.id.alerts_preferences_delivery_options_row_divider, 4);
    }

    /**
     * Bit 0 (value 1) marks an overlay field change and bit 1 (value 2) a full rebind; zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    public AlertDeliveryOptionsBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AlertDeliveryOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of local observable slots the base class tracks;
        // onFieldChange handles slot 0 only.
        super(bindingComponent, root, 1
                , (AlertDeliveryOptionsTransparentOverlayBinding) bindings[1]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (CheckBox) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Makes this binding the overlay's container, so the overlay's rebind requests go through
        // this binding.
        setContainedBinding(this.deliveryOptions);
        // Clears the layout tag on the root container; setRootTag then attaches this binding to
        // the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Forces a first full bind, which also invalidates the overlay.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.deliveryOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.deliveryOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.deliveryOptions.invalidateAll();
        requestRebind();
    }

    // This binding declares no variables, so every variable id is accepted.
    @Override
    public boolean setVariable(int index, @Nullable Object observable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localIndex, Object observable, int fieldId) {
        // Only local slot 0 is handled; any other index returns false and requests no rebind.
        switch (localIndex) {
            case 0:
                return onChangeViewModel((AlertDeliveryOptionsTransparentOverlayBinding) observable, fieldId);
            default: {

            }
            return false;
        }
    }

    /**
     * Field id 0 sets bit 0 and returns true, asking for a rebind; any other field id returns
     * false and changes nothing.
     */
    public final boolean onChangeViewModel(AlertDeliveryOptionsTransparentOverlayBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0b1L;
                }
                return true;
            }
            default: {

            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.deliveryOptions);
    }
}
