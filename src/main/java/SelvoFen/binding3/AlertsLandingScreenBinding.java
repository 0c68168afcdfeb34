/*
 * Binds the alerts landing screen layout through the data binding library without binding any
 * values. mapBindings fills a 20-slot view array, and the long constructor casts each slot to the
 * matching superclass field. The dirty flags only record whether a rebind is pending.
 * executeBindings clears them and sets nothing on the views. invalidateAll at the end of
 * construction schedules the first of these empty passes.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.AccordionDefaultAccountSelectionView;

public class AlertsLandingScreenBinding extends AlertsScreenBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Each method here reads or writes it under synchronized(this).
     */
    public long dirtyFlags;

    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    // Views with ids, by their index in the mapped bindings array
    static {
        viewIdToIndex.put(R.id.alerts_landing_screen_scroll_view, 1);
        viewIdToIndex.put(R.id.alerts_landing_screen_push_settings_cardview, 2);
        viewIdToIndex.put(R.id.push_consent_help_icon, 3);
        viewIdToIndex.put(R.id.alerts_landing_screen_push_consent_row_title, 4);
        viewIdToIndex.put(R.id.alerts_landing_screen_push_consent_toggle, 5);
        viewIdToIndex.put(R.id.alerts_landing_screen_controls, 6);
        viewIdToIndex.put(R.id.alerts_landing_screen_account_selector_title, 7);
        viewIdToIndex.put(R.id.alerts_landing_screen_account_selection_cardview, 8);
        viewIdToIndex.put(R.id.alerts_landing_screen_account_selection_view, 9);
        viewIdToIndex.put(R.id.alerts_landing_screen_account_default_selection_view, 10);
        viewIdToIndex.put(R.id.alerts_landing_screen_list_of_alerts_cardview, 11);
        viewIdToIndex.put(R.id.alerts_landing_screen_list_of_alerts_linear_layout, 12);
        viewIdToIndex.put(R.id.alerts_landing_screen_lcm_alerts_linear_layout, 13);
        viewIdToIndex.put(R.id.alerts_landing_screen_error_message_container, 14);
        viewIdToIndex.put(R.id.alerts_landing_screen_error_message_text_view, 15);
        viewIdToIndex.put(R.id.alerts_landing_screen_bottom_disclaimer_text_view, 16);
        viewIdToIndex.put(R.id.alerts_landing_screen_save_alerts_layout, 17);
        viewIdToIndex.put(R.id.alerts_landing_screen_save_message_text_view, 18);
        viewIdToIndex.put(R.id.alerts_landing_screen_save_button, 19);
    }

    public AlertsLandingScreenBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // The count of 20 sizes the array for slots 0 to 19, one more than the highest index in
        // viewIdToIndex.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, includedLayouts, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means work is pending. invalidateAll() leaves it at 1, and only executeBindings() clears it.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind asks the library to run executeBindings later rather than now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Nothing is stored, and true is returned for every variable id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so no observed field change marks this binding dirty.
        return false;
    }

    public AlertsLandingScreenBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are cast in the superclass parameter order, not in slot order, so slot 10 comes
        // first and slot 8 second. A slot holding a view of another type fails here with a
        // ClassCastException.
        super(dataBindingComponent, view, 0, (AccordionDefaultAccountSelectionView) objArr[10], (CardView) objArr[8], (AccordionSelectorView) objArr[9], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[16], (RelativeLayout) objArr[6], (LinearLayout) objArr[14], (AppCompatTextView) objArr[15], (LinearLayout) objArr[13], (CardView) objArr[11], (LinearLayout) objArr[12], (AppCompatTextView) objArr[4], (SwitchCompat) objArr[5], (CardView) objArr[2], (LinearLayout) objArr[17], (RippleButton) objArr[19], (AppCompatTextView) objArr[18], (ScrollView) objArr[1], (AppCompatImageView) objArr[3]);
        // -1 holds only until invalidateAll() at the end of this constructor resets it to 1.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        // Clears the root layout's tag now that the view is held in rootLayout.
        relativeLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(view);
        // Runs last, after every field is set, because the rebind it requests works on this
        // object.
        invalidateAll();
    }
}
