/*
 * Concrete data binding for a personal-information screen that extends
 * ControlHubPersonalInformationBinding. The constructor maps the layout's views into a 27-slot
 * array with mapBindings, using VIEWS_WITH_IDS to place views with ids at slots 2 to 26. It hands
 * those slots to the superclass constructor and keeps slots 0 and 1 as its own scroll view and
 * content layout. Binding state is one flag word: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. Any
 * variable is accepted and field changes are ignored, so executeBindings has nothing to apply.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public class PersonalInfoAlertsBinding extends ControlHubPersonalInformationBinding {

    /**
     * Null, so mapBindings gets no included-layout table; slot 2 is instead found by its id and
     * bound with AddButtonBinding.bind in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns. The constructor reads the
     * slots by the same numbers, so renumbering here must be matched there. For example,
     * R.id.customize_alerts_button goes to slot 22, which the constructor casts to RippleButton.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // views
    @NonNull
    public final ScrollView scrollView;
    @NonNull

    public final LinearLayout contentLayout;

    /**
     * -1L marks every bit dirty from construction; the constructor's invalidateAll then replaces
     * it with 1L.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.add_mobile_number, 2);
        VIEWS_WITH_IDS.put(R.id.mobile_title, 3);
        VIEWS_WITH_IDS.put(R.id.verified_mobile_layout, 4);
        VIEWS_WITH_IDS.put(R.id.personal_info_alerts_cardview, 5);
        VIEWS_WITH_IDS.put(R.id.personal_info_alerts_title, 6);
        VIEWS_WITH_IDS.put(R.id.personal_info_alerts_subtitle, 7);
        VIEWS_WITH_IDS.put(R.id.alerts_divider1, 8);
        VIEWS_WITH_IDS.put(R.id.alerts_error_message_container, 9);
        VIEWS_WITH_IDS.put(R.id.alerts_row_contents_title_text, 10);
        VIEWS_WITH_IDS.put(R.id.alerts_accordion_container, 11);
        VIEWS_WITH_IDS.put(R.id.personal_info_alerts_primary_phone_number_selector_view, 12);
        VIEWS_WITH_IDS.put(R.id.personal_info_alerts_primary_phone_number_selector, 13);
        VIEWS_WITH_IDS.put(R.id.alerts_divider2, 14);
        VIEWS_WITH_IDS.put(R.id.primary_inline_error_divider, 15);
        VIEWS_WITH_IDS.put(R.id.personal_info_alerts_primary_phone_inline_error_message, 16);
        VIEWS_WITH_IDS.put(R.id.personal_info_alerts_secondary_phone_number_selector_view, 17);
        VIEWS_WITH_IDS.put(R.id.personal_info_alerts_secondary_phone_number_selector, 18);
        VIEWS_WITH_IDS.put(R.id.secondary_inline_error_divider, 19);
        VIEWS_WITH_IDS.put(R.id.personal_info_alerts_secondary_phone_inline_error_message, 20);
        VIEWS_WITH_IDS.put(R.id.customize_alerts_button_divider, 21);
        VIEWS_WITH_IDS.put(R.id.customize_alerts_button, 22);
        VIEWS_WITH_IDS.put(R.id.personal_info_addresses_title, 23);
        VIEWS_WITH_IDS.put(R.id.address_layout, 24);
        VIEWS_WITH_IDS.put(R.id.personal_info_email_title, 25);
        VIEWS_WITH_IDS.put(R.id.email_layout, 26);
    }

    public PersonalInfoAlertsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 27 is one more than the highest slot in VIEWS_WITH_IDS (26), so every mapped index fits
        // in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS));
    }

    public PersonalInfoAlertsBinding(final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange returning false for every
        // change. Slot 2 becomes null when no view was found there, and each other slot is cast to
        // the type the superclass expects.
        super(bindingComponent, root, 0,
                (bindings[2] != null) ? AddButtonBinding.bind((View) bindings[2]) : null,
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[11],
                (View) bindings[8],
                (View) bindings[14],
                (LinearLayout) bindings[9],
                (AppCompatTextView) bindings[10],
                (RippleButton) bindings[22],
                (View) bindings[21],
                (LinearLayout) bindings[26],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[23],
                (CardView) bindings[5],
                (InlineErrorView) bindings[16],
                (PncAccordionDefaultSelectionView) bindings[13],
                (AccordionSelectorView) bindings[12],
                (InlineErrorView) bindings[20],
                (PncAccordionDefaultSelectionView) bindings[18],
                (AccordionSelectorView) bindings[17],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[25],
                (View) bindings[15],
                (View) bindings[19],
                (LinearLayout) bindings[4]);

        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);

        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pending-bindings pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the instance lock that invalidateAll and executeBindings also
        // use, so a concurrent write is never half seen.
        synchronized (PersonalInfoAlertsBinding.this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (PersonalInfoAlertsBinding.this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts every variable id, ignores the value and reports it as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (PersonalInfoAlertsBinding.this) {
            // Clears all pending bits; with no variables, no view is updated here.
            dirtyFlags = 0L;
        }
    }

}
