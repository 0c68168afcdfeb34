/*
 * Maps the payment_header tree into a four-slot array. It hands the icon and both text views to
 * the base constructor and keeps the root ConstraintLayout itself. Its dirty flag moves only
 * between 1, set by invalidateAll, and 0, cleared by executeBindings. hasPendingBindings reads
 * that flag under the same lock.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

/**
 * There are no variables and no bound expressions, so executeBindings() only clears the dirty flags.
 */
public class PaymentHeaderBindingImpl extends PaymentHeaderBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sparseIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    static {
        includes = null;
        // The ids map to slots 1 to 3. Slot 0 holds the root layout, whose tag the constructor
        // clears.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.headerIconImage, 1);
        sparseIds.put(R.id.headerSubtitleText, 2);
        sparseIds.put(R.id.headerTitleText, 3);
    }

    public PaymentHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseIds));
    }

    public PaymentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are icon 1, title 3 and subtitle 2, matching sparseIds. The local field count
        // is 0 because nothing is observed.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has read it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first requested pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
