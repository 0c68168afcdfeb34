package SelvoFen.mobileaccept.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Implementation of PaymentSummaryBinding3 (generated code, written by hand in the data-binding
 * compiler's form): it declares no variables, so it only maps the layout's views by id.
 */
public class PaymentSummaryBinding3Impl extends PaymentSummaryBinding3 {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdsByResource;

    public long dirtyFlags;

    static {
        viewIdsByResource = new SparseIntArray();
        viewIdsByResource.put(R.id.payment_summary_header_divider, 1);
        viewIdsByResource.put(R.id.payment_summary_close_button, 2);
        viewIdsByResource.put(R.id.payment_summary_confirm_button, 3);
        viewIdsByResource.put(R.id.payment_summary_title_text, 4);
        viewIdsByResource.put(R.id.payment_summary_card_container, 5);
        viewIdsByResource.put(R.id.payment_summary_amount_text, 6);
        viewIdsByResource.put(R.id.payment_summary_date_text, 7);
        viewIdsByResource.put(R.id.payment_summary_reference_text, 8);
        viewIdsByResource.put(R.id.payment_summary_status_text, 9);
        viewIdsByResource.put(R.id.payment_summary_center_guideline, 10);
        viewIdsByResource.put(R.id.payment_summary_memo_text, 11);
        viewIdsByResource.put(R.id.payment_summary_logo_image, 12);
        viewIdsByResource.put(R.id.payment_summary_label_text, 13);
        viewIdsByResource.put(R.id.payment_summary_value_text, 14);
    }

    public PaymentSummaryBinding3Impl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, includes, viewIdsByResource));
    }

    public PaymentSummaryBinding3Impl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (View) bindings[1], (RippleButton) bindings[2], (RippleButton) bindings[3],
                (AppCompatTextView) bindings[4], (CardView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (Guideline) bindings[10], (AppCompatTextView) bindings[11],
                (AppCompatImageView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
