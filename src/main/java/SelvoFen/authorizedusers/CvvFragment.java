/*
 * Collects the new authorized user's three-character security code. onAnimationPrepared logs
 * analytics and pulls the payment details, new user and selected card from the page data; only on
 * back navigation does it wire the views and either clear the input or re-check it. A text watcher
 * keeps the confirm button enabled only while the input has exactly three characters. Confirming
 * stores the parsed code on newAuthorizedUser and moves to ReviewFragment. Discarding, after the
 * dialog, sets both pending flags and steps back three pages to the payment card, while the left
 * toolbar icon steps back one page.
 */
package SelvoFen.authorizedusers;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.AuthorizedUserRoute;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.binding3.PncpayCardAuthorizedUsersAddCvvBinding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayAddAuthorizedUserPageData;
import com.sytarix.mbl.pncpay.model.PncpayNewAuthorizedUser;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.authorizedusers.PncpayAuthorizedUserController;

public class CvvFragment extends ProcessingPage {
    public PncpayCardAuthorizedUsersAddCvvBinding cvvBinding;
    public Button confirmButton;
    public PncpayNewAuthorizedUser newAuthorizedUser;
    public PncpayPaymentDetails paymentDetails;
    public PncpayPaymentCard paymentCard;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_add_authorized_users_cvv);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        cvvBinding = PncpayCardAuthorizedUsersAddCvvBinding.inflate(inflater, container, false);
        pageView = cvvBinding.getRoot();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * confirmButton is assigned in setupViews, so this must only run after setupViews; before that
     * the field is null.
     */
    public final void clearCvv() {
        cvvBinding.cvvInput.setText(null);
        confirmButton.setEnabled(false);
    }

    public final void updateConfirmEnabled() {
        // Runs after every edit: for example, "12" disables the button, "123" enables it and
        // "1234" disables it again.
        confirmButton.setEnabled(isValidCvv(cvvBinding.cvvInput.getText().toString()));
    }

    /**
     * Returns true only for a non-null string of exactly three characters; the characters
     * themselves are not inspected here.
     */
    public final boolean isValidCvv(String cvv) {
        if (cvv == null || cvv.equals("") || cvv.length() != 3) {
            return false;
        }
        return true;
    }

    private void setupViews() {

        cvvBinding.cardInfoView.setCardInfo(paymentCard);

        confirmButton = cvvBinding.actionButtonBar
                .getPositiveButton();
        // The button starts disabled until the watcher sees a three-character input.
        confirmButton.setEnabled(false);

        Button discardButton = cvvBinding.actionButtonBar
                .getNegativeButton();

        confirmButton.setOnClickListener(this::onConfirmClicked);
        discardButton.setOnClickListener(this::showDiscardDialog);

        // Only onTextChanged does work; the other two callbacks are left empty.
        cvvBinding.cvvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onEditCardClicked(View view) {
        // Steps back one page, passing the current payment details wrapped as card page data.
        NavigationEngine.newAction().back().withPageData(new PncpayPaymentCardPageData(paymentDetails)).start();
    }

    public final void showDiscardDialog(View view) {
        new PaymentDialogs().showDialog(
                PaymentDialogs.cancelAuthorizedUsersDialog(getContext(), this::onDiscardConfirmed));
    }

    public final void onDiscardConfirmed(DialogInterface dialog, int which) {
        goToPaymentCard();
    }

    private void onConfirmClicked(View view) {
        // Integer.parseInt keeps the numeric value only, so an input of "012" is stored as 12.
        newAuthorizedUser.setCvv(Integer.parseInt(cvvBinding.cvvInput.getText().toString()));
        // The review page receives freshly built page data holding the updated user and the same
        // payment details.
        NavigationEngine.newAction()
                .hub()
                .navigateTo(ReviewFragment.class)
                .withPageData(new PncpayAddAuthorizedUserPageData().setNewAuthorizedUserData(newAuthorizedUser,
                        paymentDetails, null))
                .start();
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);

        toolbar.getLeftIconView().setOnClickListener(this::onEditCardClicked);
        toolbar.sendLeftIconFocusEvent();
    }

    public final void logScreenView() {
        AuthorizedUserRoute cvv = AuthorizedUserRoute.cvv(null);
        AdobeAnalytics.trackState(cvv);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean fromBackNav) {
        super.onAnimationPrepared(data, fromBackNav);

        logScreenView();

        // The cast expects either null or a PncpayAddAuthorizedUserPageData; any other type throws
        // ClassCastException.
        PncpayAddAuthorizedUserPageData pageData = (PncpayAddAuthorizedUserPageData) data;

        paymentDetails = pageData != null ? pageData.getPncpayPaymentDetails() : null;
        newAuthorizedUser = pageData != null ? pageData.getNewAuthorizedUser() : null;

        // Only pageData itself is null-checked; when it is present, getPncpayPaymentDetails is
        // expected to return a non-null value.
        paymentCard = pageData != null ? pageData.getPncpayPaymentDetails().getSelectedPaymentCard() : null;

        // Views are wired only on back navigation; on forward arrival the fields are updated but
        // the views are left untouched.
        if (fromBackNav) {
            setupViews();
            // The flag is set by goToPaymentCard and by AllDoneFragment.navigateToCardHub; it is
            // consumed once here, while otherwise the button state is recomputed from the text
            // still in the input.
            if (PncpayAuthorizedUserController.removeUserPending) {
                clearCvv();
                PncpayAuthorizedUserController.removeUserPending = false;
            } else {
                updateConfirmEnabled();
            }
        }
    }

    /**
     * Sets both pending flags, then steps back three pages, passing new payment details that carry
     * only the selected card.
     */
    public final void goToPaymentCard() {
        PncpayAuthorizedUserController.addUserPending = true;
        PncpayAuthorizedUserController.removeUserPending = true;
        NavigationEngine.newAction().back().withPageData(
                new PncpayPaymentCardPageData(
                        new PncpayPaymentDetails()
                                .setSelectedPaymentCard(paymentCard)))
                .steps(3)
                .start();
    }
}
