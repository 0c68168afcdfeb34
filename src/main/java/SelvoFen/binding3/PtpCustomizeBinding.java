/*
 * Data-binding implementation of the pig-customization screen. It locates twenty-six views by id
 * into a 27-slot array, takes the root GlobalPage from slot 0, and passes the rest to the
 * superclass. setVariable accepts two variable ids and routes them to setCustomizeModel and
 * setPigModel, which only store the value. executeBindings clears the dirty flags without touching
 * any view, so nothing in this class pushes model data into the layout.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.VWLabeledSwitch;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;

import SelvoFen.punchthepig3.PigCustomization;
import SelvoFen.punchthepig3.PunchThePigContract;

public class PtpCustomizeBinding extends VwPunchThePigCustomizeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to a slot index that the second constructor reads back. Adding a view means
        // changing this table, that constructor and the array size of 27 together.
        SparseIntArray ptpCustomizeViews = new SparseIntArray();
        viewsWithIds = ptpCustomizeViews;

        ptpCustomizeViews.put(R.id.customize_ptp_heading, 1);
        ptpCustomizeViews.put(R.id.punch_pig_btn, 2);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_default_link_blue, 3);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_purple, 4);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_green, 5);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_light_blue, 6);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_gold, 7);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_dark_pink, 8);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_grey, 9);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_brown, 10);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_light_pink, 11);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_wood, 12);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_travel, 13);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_rainbow, 14);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_polkadot, 15);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_money, 16);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_leopard, 17);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_donut, 18);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_dark_denim, 19);
        ptpCustomizeViews.put(R.id.vw_ptp_dot_america, 20);
        ptpCustomizeViews.put(R.id.saving_options_heading, 21);
        ptpCustomizeViews.put(R.id.vw_ptp_save_from, 22);
        ptpCustomizeViews.put(R.id.vw_ptp_save_to, 23);
        ptpCustomizeViews.put(R.id.vw_ptp_transfer_amount_each_time, 24);
        ptpCustomizeViews.put(R.id.vw_ptp_oink_switch, 25);
        ptpCustomizeViews.put(R.id.vw_ptp_customize_save_btn, 26);
    }

    // views
    @NonNull
    public final GlobalPage rootPage;
    // status bit flags
    public long dirtyFlags = -1;

    public PtpCustomizeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4. No code here tests individual bits, so the value matters only to
            // hasPendingBindings being nonzero.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public PtpCustomizeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. The list runs
        // heading 1, button 2, options heading 21 and save button 26, then the dots in a mixed
        // order, then switch 25, accordions 22 and 23 and amount entry 24.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[21], (RippleButton) bindings[26],
                (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[12],
                (VWLabeledSwitch) bindings[25], (VWAccordionView) bindings[22], (VWAccordionView) bindings[23],
                (VWAmountEntryView) bindings[24]);
        // Slot 0 has no entry in viewsWithIds; it holds the root, which is cast to GlobalPage.
        this.rootPage = (GlobalPage) bindings[0];
        this.rootPage.setTag(null);
        setRootTag(root);
        // Requests a first pass; given the empty executeBindings, that pass only resets dirtyFlags
        // to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean changed;
        // Id 78 expects a presenter and id 104 a customization object. A value of the wrong type
        // for either id fails its cast with a ClassCastException.
        if (78 == variableId) {
            setCustomizeModel((PunchThePigContract.Presenter) variable);
            changed = true;
        } else if (104 == variableId) {
            setPigModel((PigCustomization) variable);
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every flag and does nothing else, so hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public void setCustomizeModel(@Nullable PunchThePigContract.Presenter customizeModel) {
        // Stores the presenter only: no dirty bit, no property notification and no rebind request,
        // so changing it updates no view by itself.
        this.customizeModel = customizeModel;
    }

    @Override
    public void setPigModel(@Nullable PigCustomization pigModel) {
        // Like setCustomizeModel, this replaces the field and does nothing else.
        this.pigModel = pigModel;
    }
}
