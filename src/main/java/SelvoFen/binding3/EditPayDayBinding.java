package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.vwallet.ui.payday.view.VWPayDayFormView;

/**
 * Binds the pay day edit screen: header, form, and save and delete buttons under a GlobalPage
 * root. All four children are required.
 */
public final class EditPayDayBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final GlobalPage rootView;

    @SelvoFen.W.O
    public final RippleButton deleteButton;
    @SelvoFen.W.O
    public final AppCompatTextView headerText;
    @SelvoFen.W.O
    public final RippleButton saveButton;
    @SelvoFen.W.O
    public final VWPayDayFormView payDayForm;

    public EditPayDayBinding(@SelvoFen.W.O GlobalPage rootView,
                              @SelvoFen.W.O RippleButton deleteButton,
                              @SelvoFen.W.O AppCompatTextView headerText,
                              @SelvoFen.W.O RippleButton saveButton,
                              @SelvoFen.W.O VWPayDayFormView payDayForm) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.headerText = headerText;
        this.saveButton = saveButton;
        this.payDayForm = payDayForm;
    }

    @Override
    @SelvoFen.W.O
    public GlobalPage getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static EditPayDayBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        // With no parent, the returned root is not attached and has no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static EditPayDayBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and addView below does the attaching. So
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.vw_edit_payday_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static EditPayDayBinding bind(@SelvoFen.W.O View rootView) {
        // Holds the last id tried. When a lookup returns null, the break carries this id to the
        // exception message.
        int id;
        missingId:
        {
            // Checks run in the order delete, header, save, form. Only the first missing id is
            // reported, so fixing it may reveal the next.
            id = R.id.vw_edit_pay_day_delete_btn;
            RippleButton deleteButton = (RippleButton) SelvoFen.M5.c.a(rootView, id);
            if (deleteButton != null) {
                id = R.id.vw_edit_pay_day_header_tv;
                AppCompatTextView headerText = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
                if (headerText != null) {
                    id = R.id.vw_edit_pay_day_save_btn;
                    RippleButton saveButton = (RippleButton) SelvoFen.M5.c.a(rootView, id);
                    if (saveButton != null) {
                        id = R.id.vw_pay_day_form;
                        VWPayDayFormView payDayForm = (VWPayDayFormView) SelvoFen.M5.c.a(rootView, id);
                        if (payDayForm != null) {
                            // A root that is not a GlobalPage fails here with ClassCastException,
                            // after all four lookups have succeeded.
                            return new EditPayDayBinding((GlobalPage) rootView, deleteButton, headerText, saveButton,
                                    payDayForm);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
