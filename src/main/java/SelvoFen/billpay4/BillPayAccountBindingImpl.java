/*
 * Concrete binding for bill_pay_account that locates its views by slot. mapBindings walks the root
 * view and fills a 25-element array, putting id-listed views at the indexes in sViewsWithIds (8 to
 * 24) and the remaining views at 0 to 7. The array constructor casts slots into the parent
 * constructor's positional parameters, keeps the ScrollView and LinearLayout from slots 0 and 1,
 * and wraps slots 2 to 7 as BillPayContainerBinding instances. The layout declares no variables or
 * observable fields, so executeBindings only clears mDirtyFlags and a rebind changes no view
 * content.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.billpay.BillPayResources;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public class BillPayAccountBindingImpl extends BillPayAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts   includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null tells mapBindings there are no include descriptors to bind, so the constructor
        // binds the included container views in slots 2 to 7 itself.
        includedLayouts = null;
        // Maps view ids to their index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Each index must match a cast in the array constructor. For example,
        // account_ripple_button goes to slot 24 and becomes firstButton, while
        // account_ripple_button_2 at 23 becomes secondButton; moving an index without moving its
        // cast swaps or mistypes a view.
        sViewsWithIds.put(BillPayResources.Ids.account_linear_layout_2, 8);
        sViewsWithIds.put(BillPayResources.Ids.account_constraint_layout, 9);
        sViewsWithIds.put(BillPayResources.Ids.account_ellipsize_account_text, 10);
        sViewsWithIds.put(BillPayResources.Ids.account_text_1, 11);
        sViewsWithIds.put(BillPayResources.Ids.account_text_2, 12);
        sViewsWithIds.put(BillPayResources.Ids.account_ellipsize_text, 13);
        sViewsWithIds.put(BillPayResources.Ids.account_linear_layout_1, 14);
        sViewsWithIds.put(BillPayResources.Ids.account_text_4, 15);
        sViewsWithIds.put(BillPayResources.Ids.shared_labeled_text, 16);
        sViewsWithIds.put(BillPayResources.Ids.account_labeled_text_6, 17);
        sViewsWithIds.put(BillPayResources.Ids.account_labeled_text_5, 18);
        sViewsWithIds.put(BillPayResources.Ids.account_labeled_text_1, 19);
        sViewsWithIds.put(BillPayResources.Ids.account_labeled_text_2, 20);
        sViewsWithIds.put(BillPayResources.Ids.account_labeled_text_4, 21);
        sViewsWithIds.put(BillPayResources.Ids.account_text_3, 22);
        sViewsWithIds.put(BillPayResources.Ids.account_ripple_button_2, 23);
        sViewsWithIds.put(BillPayResources.Ids.account_ripple_button, 24);
    }

    /**
     * A nonzero value means a rebind is pending; the methods below read and write it under
     * synchronized (this).
     */
    public long mDirtyFlags;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout          linearLayout;
    /**
     * Null when slot 2 is empty, so callers must check before use; the same holds for slots 3 to 7
     * below.
     */
    @Nullable
    public final BillPayContainerBinding includedLayout1;
    @Nullable
    public final BillPayContainerBinding includedLayout2;
    @Nullable
    public final BillPayContainerBinding includedLayout3;
    @Nullable
    public final BillPayContainerBinding includedLayout4;
    @Nullable
    public final BillPayContainerBinding includedLayout5;
    @Nullable
    public final BillPayContainerBinding includedLayout6;

    public BillPayAccountBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent,
             root,
             ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, sViewsWithIds));
    }

    public BillPayAccountBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent,
              root,
              0,
              (EllipsizeAccountTextView) bindings[10],
              (AppCompatTextView) bindings[11],
              (AppCompatTextView) bindings[12],
              (RippleButton) bindings[24],
              (ConstraintLayout) bindings[9],
              (EllipsizeTextView) bindings[13],
              (BillPayLabeledTextView) bindings[19],
              (BillPayLabeledTextView) bindings[20],
              (BillPayLabeledTextView) bindings[16],
              (AppCompatTextView) bindings[22],
              (LinearLayout) bindings[14],
              (AppCompatTextView) bindings[15],
              (BillPayLabeledTextView) bindings[21],
              (LinearLayout) bindings[8],
              (BillPayLabeledTextView) bindings[18],
              (RippleButton) bindings[23],
              (BillPayLabeledTextView) bindings[17]);
        // Any nonzero value marks bindings pending; invalidateAll below then replaces -1 with 1
        // and schedules the rebind.
        mDirtyFlags = -1L;
        scrollView = (ScrollView) bindings[0];
        // Clears the view's tag now that the view is held in a field.
        scrollView.setTag(null);
        linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        // A view present in slot 2 is wrapped with BillPayContainerBinding.bind; a missing one
        // leaves the field null instead of throwing.
        includedLayout1 = bindings[2] != null ? BillPayContainerBinding.bind((View) bindings[2]) : null;
        includedLayout2 = bindings[3] != null ? BillPayContainerBinding.bind((View) bindings[3]) : null;
        includedLayout3 = bindings[4] != null ? BillPayContainerBinding.bind((View) bindings[4]) : null;
        includedLayout4 = bindings[5] != null ? BillPayContainerBinding.bind((View) bindings[5]) : null;
        includedLayout5 = bindings[6] != null ? BillPayContainerBinding.bind((View) bindings[6]) : null;
        includedLayout6 = bindings[7] != null ? BillPayContainerBinding.bind((View) bindings[7]) : null;
        // Stores this binding as the root's tag so the data-binding runtime can return it for the
        // same root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock, then calls requestRebind after leaving it,
            // so scheduling doesn't run while holding this binding's monitor.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // Accepts any variable id and object without storing it, so setting a variable never fails
        // and has no effect.
        return true;
    }
}
