/*
 * Concrete binding for bill_pay_form. mapBindings fills a 15-slot array, with the GlobalPage at
 * slot 0 and the id-listed views at the indexes in sViewsWithIds (1 to 14). The array constructor
 * then casts each slot into the parent constructor by position. No variables or observable fields
 * exist, so invalidateAll only marks the binding dirty and executeBindings only clears the flag;
 * the views keep whatever the layout or callers set.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.billpay.BillPayResources;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;

public class BillPayFormBindingImpl extends BillPayFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts   includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No include descriptors, so there are no nested bindings to create.
        includedLayouts = null;
        // Maps view ids to their index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Index order is the contract with the constructor's cast list. shared_labeled_text, at
        // slot 16 in bill_pay_account, sits here at slot 11 and becomes billPayNote, so the same
        // id maps to different fields in each layout.
        sViewsWithIds.put(BillPayResources.Ids.form_reverse_z_order_layout, 1);
        sViewsWithIds.put(BillPayResources.Ids.form_frame, 2);
        sViewsWithIds.put(BillPayResources.Ids.form_image, 3);
        sViewsWithIds.put(BillPayResources.Ids.form_text, 4);
        sViewsWithIds.put(BillPayResources.Ids.form_linear_layout_2, 5);
        sViewsWithIds.put(BillPayResources.Ids.form_app_compat_text, 6);
        sViewsWithIds.put(BillPayResources.Ids.form_linear_layout_1, 7);
        sViewsWithIds.put(BillPayResources.Ids.form_labeled_text_2, 8);
        sViewsWithIds.put(BillPayResources.Ids.form_labeled_text_6, 9);
        sViewsWithIds.put(BillPayResources.Ids.form_labeled_text_1, 10);
        sViewsWithIds.put(BillPayResources.Ids.shared_labeled_text, 11);
        sViewsWithIds.put(BillPayResources.Ids.form_labeled_text_3, 12);
        sViewsWithIds.put(BillPayResources.Ids.form_labeled_text_5, 13);
        sViewsWithIds.put(BillPayResources.Ids.form_ripple_button, 14);
    }

    public long mDirtyFlags;

    public BillPayFormBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent,
             root,
             ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }

    public BillPayFormBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent,
              root,
              0,
              (BillPayLabeledTextView) bindings[10],
              (BillPayLabeledTextView) bindings[8],
              (BillPayLabeledTextView) bindings[12],
              (LinearLayout) bindings[7],
              (BillPayLabeledTextView) bindings[11],
              (BillPayLabeledTextView) bindings[13],
              (BillPayLabeledTextView) bindings[9],
              (AppCompatTextView) bindings[6],
              (ReverseZOrderLinearLayout) bindings[1],
              (TextView) bindings[4],
              (RippleButton) bindings[14],
              (ImageView) bindings[3],
              (FrameLayout) bindings[2],
              (LinearLayout) bindings[5],
              (GlobalPage) bindings[0]);
        // A nonzero value marks a pending rebind before invalidateAll sets it to 1.
        mDirtyFlags = -1L;
        // Clears the GlobalPage's tag once it is held in its field; setRootTag then tags root with
        // this binding.
        globalPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The dirty bit is set under the lock, and requestRebind is called after leaving it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no view to update; resetting the flags is the whole effect.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // Returns true for every id and ignores the object, so no variable set on this binding
        // reaches a view.
        return true;
    }
}
