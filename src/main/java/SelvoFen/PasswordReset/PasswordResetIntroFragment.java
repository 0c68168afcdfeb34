/*
 * Shows the entry screen of password reset. Continuing opens the PasswordResetFragment form with
 * an enter animation. The no-debit-card option opens a dialog whose confirm button places a call
 * to a number held in a string resource. A screen-view analytics state is recorded each time the
 * page's entry animation is prepared.
 */
package SelvoFen.PasswordReset;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.binding3.PasswordResetBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.routes.ResetPasswordRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class PasswordResetIntroFragment extends BasePage implements Page {

    public PasswordResetBinding binding;
    public ViewGroup pageView;

    public PasswordResetIntroFragment() {
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isEnterTransition) {
        // Calls the base implementation first, then records the screen view on every entry, not
        // only the first.
        super.onAnimationPrepared(data, isEnterTransition);
        trackScreenView();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    @NonNull
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.password_reset);
    }

    @Override
    public boolean shouldHideToolbar() { return true; }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Inflates without attaching to the container; the root is kept as pageView and returned
        // by getPageView.
        binding = PasswordResetBinding.bind((ViewGroup) inflater.inflate(R.layout.password_reset,
                container, false));
        pageView = binding.getRoot();

        binding.continueButton.setOnClickListener(view -> onContinueClicked(view));
        binding.noDebitCardButton.setOnClickListener(view -> showNoDebitCardDialog(view));
    }

    private void onContinueClicked(View view) {
        openPasswordReset();
    }

    private void showNoDebitCardDialog(View view) {
        // Offers a support call or cancel, and the call goes through callPncNumber.
        new GenericDialog.Builder(getContext())
                .setMessage(getContext().getString(R.string.i_do_not_have_my_debit_card_dialog_text))
                .setPositiveButton(R.string.call_pnc_positive_button, this::callPncNumber)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setButtonMode(1)
                .show();
    }

    @VisibleForTesting
    public void openPasswordReset() {
        // Moves forward to the reset form, which resets its fields on each entry, so every visit
        // starts empty apart from a saved user ID.
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(PasswordResetFragment.class)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    private void callPncNumber(GenericDialog sender) {
        // Passes the string resource holding the number to PhoneUtils.callFromResource with the
        // host activity.
        PhoneUtils.callFromResource(getActivity(), R.string.call_pnc_password_reset_number);
    }

    @VisibleForTesting
    public Activity getHostActivity() {
        return getActivity();
    }

    public final void trackScreenView() {
        AdobeAnalytics.trackState(ResetPasswordRoute.resetPassword(null));
    }
}
