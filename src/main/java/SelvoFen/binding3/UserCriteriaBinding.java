/*
 * Data binding for a form layout whose only bound variable is the userId String, written into
 * userIdLayout's text. Views come from a 12-slot array built by mapBindings, and the constructor
 * passes most of them to the superclass. setUserId and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind, and executeBindings clears the bits and writes the text.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;
import com.qualtrics.R;

public class UserCriteriaBinding extends CreateCredentialsNewUserIdBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit value 1 marks a userId change and bit value 2 a full invalidation. executeBindings acts
     * when either is set.
     */
    public long mDirtyFlags;

    @androidx.annotation.Nullable
    public final FormFieldHeaderViewBinding includedLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.user_criteria_accordion_view, 6);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.banking_criteria_accordion_view, 7);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.card_view, 8);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.new_user_id, 9);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.inline_error, 10);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.vertical_buttons, 11);
    }

    public UserCriteriaBinding(@androidx.annotation.Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Twelve slots, indices 0 to 11. Slots 5 to 11 come from sViewsWithIds, and slots 0 to 4
        // are read by the other constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Only variable id 101 is accepted, and its value is cast to String, so another type for
        // that id throws ClassCastException. Other ids return false.
        if (101 != i) {
            return false;
        }
        setUserId((String) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // SelvoFen.binding3.CreateCredentialsNewUserIdBinding
    public void setUserId(@androidx.annotation.Nullable String str) {
        this.userId = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Flags are read and cleared in one locked step, so a setUserId arriving after this point
        // sets its bit again and gets its own pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.userId;
        // Mask 3 covers both the userId bit and the invalidate bit. For example, after the
        // constructor's invalidateAll the flags are 2, and 2 & 3 is 2, so the text is set even if
        // userId is still null.
        if ((j & 3) != 0) {
            this.userIdLayout.setText(str);
        }
    }

    public UserCriteriaBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CriteriaAccordionView) objArr[7], (LinearLayout) objArr[2], (CardView) objArr[8], objArr[5] != null ? AccountRowWithCheckboxBinding.bind((View) objArr[5]) : null, (PncTextInputLayout) objArr[1], (InlineErrorView) objArr[10], (PncTextInputLayout) objArr[9], (CriteriaAccordionView) objArr[6], (VerticalButtons) objArr[11], (FrameLayout) objArr[3]);
        this.mDirtyFlags = -1L;
        this.containerLayout.setTag(null);
        this.userIdLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        Object obj = objArr[4];
        // The included header slot may be empty, in which case the field stays null, matching its
        // Nullable annotation.
        this.includedLayout = obj != null ? FormFieldHeaderViewBinding.bind((View) obj) : null;
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
