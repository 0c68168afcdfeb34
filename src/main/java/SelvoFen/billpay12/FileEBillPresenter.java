/*
 * Drives the File eBill worksheet. The constructor stores the view and registers itself as that
 * view's presenter. Note text is checked against a fixed set of disallowed characters. The
 * reminder comes from the current navigation flow model. Continuing copies the view's note and
 * payment method into the confirmation controller from the plugin registry, then navigates to that
 * page.
 */
package SelvoFen.billpay12;

import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.fileebills.FileEBillConfirmationPageController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileEBillPresenter implements FileEBillContract.FileEBillActions {
    public static final String TAG = "h";

    public FileEBillContract.FileEBillView view;

    public FileEBillPresenter(@NonNull final FileEBillContract.FileEBillView fileEBillView) {

        view = fileEBillView;
        view.setPresenter(this);
    }

    @Override
    public boolean hasInvalidChars(final String input) {
        // Matches any one of < > ( ) = ^ # % [ ]. `find` returns true on the first such character
        // anywhere, so "50% off" is invalid while an empty string is valid.
        final Pattern p = Pattern.compile("[<>()=^#%\\[\\]]", Pattern.CASE_INSENSITIVE);
        final Matcher m = p.matcher(input);
        return m.find();
    }

    public PayFlowModel getPayFlowModel() {
        // `getReminder` depends on this cast, so a flow model of another type would throw here.
        return (PayFlowModel) NavigationEngine.getInstance().getFlowModel();
    }

    @NonNull
    public BillPayReminder getReminder() {
        return getPayFlowModel().getToBillPayReminder();
    }

    @Override
    public void onContinue() {
        final FileEBillConfirmationPageController controller = PluginRegistry.getPlugin(
                        FileEBillConfirmationPageController.class);
        // The note may be null when the field is empty. The method value and type were set when
        // the user picked a labelled option.
        controller.setNote(view.getNote());
        controller.setPaymentMethodValue(view.getPaymentMethodValue());
        controller.setPaymentMethodType(view.getPaymentMethodType());
        NavigationEngine.newAction().toPage().withController(controller).navigate();
    }
}
