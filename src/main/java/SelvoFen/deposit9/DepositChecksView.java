/*
 * Adapts the deposit-checks screen to the funding presenter: it shows a message dialog, a
 * non-cancelable progress dialog, and a bottom sheet whose confirm action and checkbox are
 * reported back to the presenter. The sheet hands over its checkbox through onCheckBoxReady, which
 * must run before showErrorDialog or showFailure touch it, and its confirm action calls
 * presenter.hideProgress. setPresenter must inject the presenter before either callback fires.
 */
package SelvoFen.deposit9;

import SelvoFen.stepup.FundingContract;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.preferences4.AppPreferences;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;

public class DepositChecksView implements FundingContract.FundingView {
    public final Context context;
    public FundingContract presenter;
    /**
     * Holds the progress dialog from showDialog; showSuccess dismisses it, and a new one is built
     * only when none is already showing.
     */
    public GenericDialog dialog;
    /**
     * Null until onCheckBoxReady stores the bottom sheet's checkbox.
     */
    public AppCompatCheckBox checkBox;

    public DepositChecksView(Context context) {
        this.context = context;
    }

    @Override
    public void setPresenter(@NonNull FundingContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getString(int resId, Object... args) {
        return ViewHelper.getString(this, resId, args);
    }

    @Override
    public void showMessage(@NonNull String message) {
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setButtonMode(1)
                .show();
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void showSuccess() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showDialog() {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new GenericDialog.Builder(getContext())
                    .asProgress()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    @Override
    public void showErrorDialog() {
        // Reached from the presenter's showProgress when the stored visited flag was true; that
        // call clears the flag, so the box ends up checked.
        checkBox.setChecked(true);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showFailure() {
        // The other branch of showProgress: the flag was false and is now set, and the box is
        // cleared.
        checkBox.setChecked(false);
    }

    @Override
    public void setOverlayVisible(boolean visibility) {
        // Passes the stored deposit-page flag and the two callbacks below; visibility is forwarded
        // unchanged.
        BottomSheetDialogs.showDepositServicesDialog(getContext(),
                com.sytarix.ecommerce.mobile.R.string.deposit_services,
                com.sytarix.ecommerce.mobile.R.string.faq_deposit_checks,
                com.sytarix.ecommerce.mobile.R.string.deposit_check_sub_title,
                visibility,
                AppPreferences.isDepositPageVisited(),
                this::onDialogConfirmed,
                this::onCheckBoxReady);
    }

    public final void onDialogConfirmed(GenericDialog dialog) {
        presenter.hideProgress();
    }

    public final void onCheckBoxReady(View view) {
        // The cast requires the accessibility checkbox type, and any other view throws
        // ClassCastException before the presenter is called.
        checkBox = (AppCompatCheckBoxA11y) view;
        presenter.showProgress();
    }
}
