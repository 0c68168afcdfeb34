/*
 * Dialog that asks for a three-digit CVV and a ticked terms checkbox before a balance transfer
 * continues. The continue button is kept in step from two sides, the text watcher and the checkbox
 * listener, which share checkboxChecked so that each can apply the rule "exactly CVV_LENGTH
 * characters and box ticked". Submitting hides the field behind loading dots and sends the CVV for
 * accountId through the network module. The response either dismisses and calls
 * listener.onSuccess, shows a stronger error each time, or after repeated rejections dismisses and
 * calls listener.onMaxAttemptsReached. attempts carries the count of rejections across
 * submissions, and the pending call is held in verification so onStop can dispose it.
 */
package SelvoFen.balancetransfer2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.BalanceTransferAction;
import SelvoFen.binding3.BalanceTransferCvvDialogBinding;
import SelvoFen.pncpay.processing.ForceLogoutDialog;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import SelvoFen.text.TextWatcherAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import io.reactivex.rxjava3.disposables.Disposable;

public class BalanceTransferCvvDialog extends ForceLogoutDialog {

    /**
     * Kept to resolve the error strings inside the response callback.
     */
    public final Context appContext;

    public BalanceTransferCvvDialogBinding binding;

    /**
     * Last state reported by the checkbox listener, read by the text watcher so typing alone
     * cannot enable the button while the box is unticked.
     */
    public boolean checkboxChecked;

    /**
     * Rejected CVVs so far: at 0 a rejection shows the first error, at 1 the second error, and at
     * MAX_ATTEMPTS or more it ends the dialog.
     */
    public int attempts;

    public final String accountId;

    /**
     * The CVV check in flight. Disposed when the dialog goes away, so an answer that arrives after
     * the user backed out continues nothing.
     */
    public Disposable verification;

    public static final int CVV_LENGTH = 3;
    public static final int MAX_ATTEMPTS = 2;
    /**
     * Passed straight to the loading dots view as its dot margin and radius.
     */
    public static final int DOT_MARGIN = 22;
    public static final int DOT_RADIUS = 4;

    public final CvvDialogListener listener;

    /**
     * listener is called from the response callback with no null check, so it must be non-null.
     */
    public BalanceTransferCvvDialog(@NonNull Context context, String accountId, CvvDialogListener listener){
        super(context);
        checkboxChecked = false;
        appContext = context;
        this.listener = listener;
        this.accountId = accountId;
        attempts = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView adds content, or the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = BalanceTransferCvvDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Runs after the binding is set, since every step in setupViews reads it.
        setupViews();
    }

    public final void setupViews(){
        ViewCompat.setAccessibilityHeading(binding.balanceTransferCvvDialogHeading, true);
        binding.termsCheckMark.setTouchDelegateForCheckbox(binding.termsCheckContainer);
        binding.cvvLabel.setLabelFor(binding.creditCardCvv.getId());
        // Joins the title and agreement texts so a screen reader announces both for the checkbox.
        binding.termsCheckMark.setContentDescription(String.format("%s %s",
                binding.termsConfirmTitle.getText(), binding.termsAgreement.getText()));
        // Starts disabled because neither the checkbox nor the field has been filled.
        binding.pncpayBtCvvContinueButton.setEnabled(false);
        binding.cvvValidationErrorView.setVisibility(View.GONE);
        styleLoadingDots();
        binding.termsCheckMark.setOnCheckedChangeListener(this::updateConfirmButton);
        binding.pncpayBtCvvBackButton.setOnClickListener(this::onCancelClicked);
        binding.pncpayBtCvvContinueButton.setOnClickListener(this::onSubmitClicked);

        binding.creditCardCvv.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Re-evaluated after every edit: typing the third digit with the box ticked
                // enables the button, and deleting one digit disables it again.
                if(s.length() == CVV_LENGTH && checkboxChecked){
                    binding.pncpayBtCvvContinueButton.setEnabled(true);
                }else{
                    binding.pncpayBtCvvContinueButton.setEnabled(false);
                }
            }
        });
    }

    public final void updateConfirmButton(CompoundButton compoundButton, boolean checked) {
        checkboxChecked = checked;
        if (checked) {
            // Leave the button untouched until a full CVV has been entered
            if (binding.creditCardCvv.getText().length() != CVV_LENGTH) {
                return;
            }
            binding.pncpayBtCvvContinueButton.setEnabled(true);
        } else {
            // Unticking disables the button whatever the field holds.
            binding.pncpayBtCvvContinueButton.setEnabled(false);
        }
    }

    public final void onCancelClicked(View view) {
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null until the first submit.
        if (verification != null) {
            verification.dispose();
        }
    }

    public final void onSubmitClicked(View view) {
        String cvv = binding.creditCardCvv.getText().toString();
        // Input of any other length is ignored with no message.
        if(!"".equals(cvv) && cvv.length() == CVV_LENGTH) {
            verifyCvv(cvv);
        }
    }

    public final void showLoading(){
        binding.cvvInLineLoader.setVisibility(View.VISIBLE);
        binding.cvvValidationErrorView.setVisibility(View.GONE);
        // INVISIBLE keeps the field's space, so the dots replace it without the layout shifting.
        binding.creditCardCvv.setVisibility(View.INVISIBLE);
    }

    public final void resetCvvInput(){
        binding.cvvInLineLoader.setVisibility(View.GONE);
        // Clearing the text fires the text watcher, which disables the continue button until a new
        // full CVV is typed.
        binding.creditCardCvv.setText(null);
        binding.creditCardCvv.setVisibility(View.VISIBLE);
    }

    public final void styleLoadingDots() {
        binding.cvvInLineLoader.setActiveDotColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.activeLoadingDotColor, ContextCompat.getColor(getContext(), R.color.pncpay_dot_color)));
        binding.cvvInLineLoader.setInActiveDotColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.inactiveLoadingDotColor, ContextCompat.getColor(getContext(), R.color.pnc_blue_light)));
        binding.cvvInLineLoader.setDotMargin(DOT_MARGIN);
        binding.cvvInLineLoader.setDotRadius(DOT_RADIUS);
        // Hidden until showLoading reveals it.
        binding.cvvInLineLoader.setVisibility(View.GONE);
    }

    public final void trackFirstCvvError() {
        AdobeAnalytics.trackAction(BalanceTransferAction.incorrectCvvInput(null));
    }

    public final void trackSecondCvvError(){
        AdobeAnalytics.trackAction(BalanceTransferAction.lockoutWarning(null));
    }

    /**
     * Handed to the interactor as a method reference, so the session flag is read when the
     * interactor calls it.
     */
    public static Boolean isFeatureEnabled() throws Throwable {
        return SessionStorageKt.getSessionStorage().isOuterApiEnabled();
    }

    public final void verifyCvv(String cvv) {
        // Shows the dots first, so the field is hidden while the request is out.
        showLoading();
        verification = PncpayNetworkModule.getNetworkModule().getPncpayBalanceTransferInteractor()
                .verifyCVVForBalanceTransfer(accountId, new PncpayBalanceTransferCVVRequest(cvv), PncpayHttpClient.getHttpClientInstance(), BalanceTransferCvvDialog::isFeatureEnabled)
                .subscribeWith(new PncpayBaseSubscriber<PncpayBalanceTransferCVVResponse>() {
                    @Override
                    public void onSuccess(PncpayBalanceTransferCVVResponse pncpayBalanceTransferCVVResponse) {
                        if(pncpayBalanceTransferCVVResponse.isValidCvv()){
                            // Dismisses before notifying, so the listener acts with the dialog
                            // already gone.
                            dismiss();
                            listener.onSuccess();
                        }else{
                            // Trace: the first rejection takes the last branch and sets attempts
                            // to 1, the second takes the middle branch and sets it to 2, the third
                            // reaches this branch, so the third wrong CVV ends the dialog.
                            if(attempts >= MAX_ATTEMPTS){
                                dismiss();
                                listener.onMaxAttemptsReached();
                            }else if(attempts == 1){
                                resetCvvInput();
                                binding.cvvValidationErrorView.setVisibility(View.VISIBLE);
                                binding.cvvValidationErrorView.setText(appContext.getResources().getString(R.string.balance_transfer_cvv_dialog_error_two));
                                attempts++;
                                trackSecondCvvError();
                            }else{
                                resetCvvInput();
                                binding.cvvValidationErrorView.setVisibility(View.VISIBLE);
                                binding.cvvValidationErrorView.setText(appContext.getResources().getString(R.string.balance_transfer_cvv_dialog_error));
                                attempts++;
                                trackFirstCvvError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures leave attempts unchanged, so they never count toward
                        // the limit; the error view is shown with whatever text it last held.
                        resetCvvInput();
                        binding.cvvValidationErrorView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Receives the two outcomes that close the dialog.
     */
    public interface CvvDialogListener{
        void onSuccess();

        void onMaxAttemptsReached();
    }
}
