/*
 * Builds the view binding for a details screen that has no variables or observable fields. The
 * two-argument constructor has mapBindings walk the view tree once into a 14-slot array, using
 * viewsWithIds to put each view with an id at a fixed index. The array constructor then casts
 * those slots into the superclass fields and keeps slot 0 as the scroll view. A dirty-flag word
 * links invalidateAll, hasPendingBindings and executeBindings; since nothing is bound, a rebind
 * only clears the flag.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.billpay.R;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class BillPayDetailsBinding extends BillPayConfirmBinding {

    /**
     * Null means mapBindings resolves no included layouts as nested bindings for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array; the static block fills it before any
     * instance can be built.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @Nonnull
    public final ScrollView scrollView;

    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 1 and executeBindings
     * sets it to 0, always under this object's monitor.
     */
    public long dirtyFlags = -1L;

    public BillPayDetailsBinding(@Nullable DataBindingComponent bindingComponent, @Nonnull View root) {
        // The slot count 14 must exceed the largest index in viewsWithIds, which is 13; slot 0 is
        // taken by the scroll view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    static {
        // Each index is a position the array constructor reads back, so changing one here means
        // changing the matching cast there.
        viewsWithIds.put(R.id.details_header_text, 1);
        viewsWithIds.put(R.id.bill_pay_edit_wrapper, 2);
        viewsWithIds.put(R.id.bill_pay_edit_panel_bottom_wrapper, 3);
        viewsWithIds.put(R.id.details_bottom_wrapper, 4);
        viewsWithIds.put(R.id.details_sub_header_text, 5);
        viewsWithIds.put(R.id.details_rows_wrapper, 6);
        viewsWithIds.put(R.id.details_primary_row, 7);
        viewsWithIds.put(R.id.input_layout_one, 8);
        viewsWithIds.put(R.id.confirmation_number_value, 9);
        viewsWithIds.put(R.id.details_secondary_row, 10);
        viewsWithIds.put(R.id.date_label, 11);
        viewsWithIds.put(R.id.details_info_text, 12);
        viewsWithIds.put(R.id.tooltip_text, 13);
    }

    public BillPayDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position; a
        // slot holding another view type throws ClassCastException, and an empty slot passes null.
        super(bindingComponent, root, 0, (BillPayLabeledTextView) bindings[8], (RippleButton) bindings[13], (BillPayLabeledTextView) bindings[10], (TextView) bindings[12], (LinearLayout) bindings[6], (BillPayLabeledTextView) bindings[9], (BillPayLabeledTextView) bindings[11], (LinearLayout) bindings[2], (AppCompatTextView) bindings[3], (BillPayLabeledTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (LinearLayout) bindings[4]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this binding declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written because there are no binding expressions to
            // evaluate.
            this.dirtyFlags = 0L;
        }
    }
}
