/*
 * Holds the views of a help modal that binds no variables. The two-argument constructor maps three
 * views from the root, hands them to DirectDepositHelpModalBinding and schedules one rebind. The
 * only state is mDirtyFlags: invalidateAll() sets it and executeBindings() clears it, so
 * hasPendingBindings() reports true from construction until the first pass has run.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This binding takes no variables. Its views come from mapBindings and executeBindings() has nothing to write.
 */
public class DirectDepositHelpBinding extends DirectDepositHelpModalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.direct_deposit_question_text, 1);
        sViewsWithIds.put(R.id.vw_direct_deposit_help_close_button, 2);
    }

    public DirectDepositHelpBinding(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from sIncludes and sViewsWithIds. Slot 0 is cast to
        // the root LinearLayout by the constructor below.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DirectDepositHelpBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView)bindings[1], (RippleButton)bindings[2], (LinearLayout)bindings[0]);
        this.rootLayout.setTag(null);
        // setRootTag(view) lets the binding be found again from its root view. invalidateAll()
        // then marks it dirty and requests the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, so hasPendingBindings() turns false after the first pass.
            this.mDirtyFlags = 0L;
        }
    }
}
