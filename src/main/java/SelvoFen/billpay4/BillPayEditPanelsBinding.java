/*
 * Concrete binding for the edit layout. The two-argument constructor has mapBindings collect 24
 * view slots. The array constructor passes 19 of them to BillPayEditBinding in that class's
 * parameter order, wraps slots 2 to 4 as nested BillPayContainerBinding instances when they are
 * filled, and keeps the scroll view and the panels layout. With no variables or observable fields,
 * the dirty flag set by invalidateAll is only cleared again by executeBindings.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.module.billpay.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

public class BillPayEditPanelsBinding extends BillPayEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Null when slot 2 held no view, which is why these three fields are nullable while the view
     * fields are not.
     */
    @Nullable
    public final BillPayContainerBinding editActionsOne;

    @Nullable
    public final BillPayContainerBinding editActionsTwo;

    @Nullable
    public final BillPayContainerBinding editActionsThree;

    @Nonnull
    public final LinearLayout panelsLayout;

    @Nonnull
    public final ScrollView scrollView;

    /**
     * Starts with every bit set; it is 1 after construction and 0 after each executeBindings, and
     * is read and written only under this object's monitor.
     */
    public long dirtyFlags = -1L;

    public BillPayEditPanelsBinding(@Nullable DataBindingComponent bindingComponent, @Nonnull View root) {
        // There are 24 slots: 0 is the scroll view, 1 the panels layout, 2 to 4 the nested action
        // blocks, and 5 to 23 the views that have ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    static {
        // Indexes start at 5 because slots 0 to 4 are not looked up by id here.
        viewsWithIds.put(R.id.bill_pay_edit_panel_1, 5);
        viewsWithIds.put(R.id.bill_pay_edit_panel_2, 6);
        viewsWithIds.put(R.id.status_label, 7);
        viewsWithIds.put(R.id.bill_pay_edit_wrapper, 8);
        viewsWithIds.put(R.id.bill_pay_edit_panel_bottom_wrapper, 9);
        viewsWithIds.put(R.id.mobile_check_hint, 10);
        viewsWithIds.put(R.id.mobile_check_details_wrapper, 11);
        viewsWithIds.put(R.id.amount_value, 12);
        viewsWithIds.put(R.id.input_layout_one, 13);
        viewsWithIds.put(R.id.input_field_one, 14);
        viewsWithIds.put(R.id.input_layout_two, 15);
        viewsWithIds.put(R.id.input_field_two, 16);
        viewsWithIds.put(R.id.input_wrapper, 17);
        viewsWithIds.put(R.id.label_text, 18);
        viewsWithIds.put(R.id.date_label, 19);
        viewsWithIds.put(R.id.input_field_three, 20);
        viewsWithIds.put(R.id.hint_one, 21);
        viewsWithIds.put(R.id.title_text, 22);
        viewsWithIds.put(R.id.tooltip_text, 23);
    }

    public BillPayEditPanelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the BillPayEditBinding constructor, not slot order; for example,
        // slot 13 goes first and lands in accordionOne. Any slot whose view type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0, (AccordionSelectorView) bindings[13], (AppCompatTextView) bindings[21], (TooltipTextView) bindings[22], (RippleButton) bindings[23], (CardView) bindings[12], (AccordionSelectorView) bindings[16], (AppCompatTextView) bindings[7], (TextInputLayout) bindings[19], (TextInputEditText) bindings[20], (TextInputLayout) bindings[14], (TextInputEditText) bindings[15], (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (TextInputLayout) bindings[17], (TextInputEditText) bindings[18], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (LinearLayout) bindings[6], (AppCompatTextView) bindings[11]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        // Each nested block is bound only if its slot was filled, so an empty slot leaves a null
        // field instead of calling bind.
        this.editActionsOne = bindings[2] != null ? BillPayContainerBinding.bind((View) bindings[2]) : null;
        this.editActionsTwo = bindings[3] != null ? BillPayContainerBinding.bind((View) bindings[3]) : null;
        this.editActionsThree = bindings[4] != null ? BillPayContainerBinding.bind((View) bindings[4]) : null;
        this.panelsLayout = (LinearLayout) bindings[1];
        // Both root-side views have their tags cleared once mapBindings has placed them in slots 0
        // and 1.
        this.panelsLayout.setTag((Object) null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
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
        // Accepts every variable id without storing anything, since the layout defines no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because no view depends on bound data.
            this.dirtyFlags = 0L;
        }
    }
}
