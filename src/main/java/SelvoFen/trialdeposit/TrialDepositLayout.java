/*
 * Provides the trial-deposit screen as a relative layout: it inflates its binding into itself,
 * shows the initiation text and error or progress dialogs, and forwards the send button to the
 * presenter. The presenter arrives through setPresenter, which the presenter's constructor calls.
 */
package SelvoFen.trialdeposit;

import androidx.annotation.NonNull;
import SelvoFen.binding3.DepositInitiationScreenBinding;
import androidx.core.content.ContextCompat;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

public class TrialDepositLayout extends RelativeLayout implements TrialDepositContract.TrialDepositView {
    public DepositInitiationScreenBinding binding;
    public TrialDepositContract.TrialDepositPresenter presenter;
    public GenericDialog loadingDialog;

    public TrialDepositLayout(Context context) {
        super(context);
        initViews(context);
    }


    public TrialDepositLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TrialDepositLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * All three constructors end here, attaching the inflated binding to this layout and centring
     * and recolouring the card title.
     */
    private void initViews(Context context) {
        binding = DepositInitiationScreenBinding
                .inflate(LayoutInflater.from(getContext()), this, true);

        binding.transactionCard.getTitleView().setNormalStyle();
        binding.transactionCard.getTitleView().setTextAlignment(TEXT_ALIGNMENT_CENTER);
        binding.transactionCard.getTitleView().setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_text));
        binding.sendDepositsButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onConfirmClicked(View view) {
         presenter.sendTrialDeposit();
    }

    @Override
    public void showInitiationText(String bankName, String email) {
        // The format string gets the bank name twice and then the email, filling its placeholders
        // in that order.
        binding.depositText.setText(String.format(getResources().getString(R.string.xt_trail_initiation_text), bankName, bankName, email));
    }

    @Override
    public void showDialogError(String message) {
        // Shows a dialog with an OK button and no listener; back and outside touches cannot cancel
        // it.
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public String getString(int stringId, Object... args) {
        return ViewHelper.getString(this, stringId, args);
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog is showing; clearing the field lets a later call skip it
        // too.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Keeps the progress dialog in a field so hideLoadingDialog can dismiss it; the user
        // cannot cancel it.
        loadingDialog = new GenericDialog.Builder(getContext())
                .asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // This loading state goes through ViewHelper and is separate from the progress dialog
        // above.
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull TrialDepositContract.TrialDepositPresenter presenter) {
        this.presenter = presenter;
    }
}
