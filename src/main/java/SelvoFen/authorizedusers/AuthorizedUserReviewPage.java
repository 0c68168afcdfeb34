/*
 * Sends a new authorized user for the selected card to the server as soon as the page's entry
 * animation is prepared, then moves forward to AllDoneFragment with the confirmation number or to
 * the error controller. onAnimationPrepared copies the new user, the payment details and the card
 * into fields that addAuthorizedUser and its success callback read later, so those fields must be
 * set before addAuthorizedUser runs. The date of birth and SSN strings are turned into numbers by
 * two helper parsers before they go into the request payload. A processing state covers the
 * request from start to finish.
 */
package SelvoFen.authorizedusers;

import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayAuthorizedUserAddResponsePayload;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayAuthorizedUserPayload;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayAddAuthorizedUserPageData;
import com.sytarix.mbl.pncpay.model.PncpayNewAuthorizedUser;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.authorizedusers.PncpayAddAuthorizedUserErrorController;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Page that submits the new authorized user for the selected card as soon as its page data
 * arrives, then opens the confirmation page or the error page.
 */
public class AuthorizedUserReviewPage extends ProcessingPage {
    /**
     * Set from page data in onAnimationPrepared and read again in the success callback to build
     * the confirmation page data.
     */
    public PncpayNewAuthorizedUser newAuthorizedUser;
    public PncpayPaymentDetails paymentDetails;
    public PncpayPaymentCard paymentCard;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public void onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // The page view is a GlobalPage built in code rather than inflated from a layout, and
        // ButterKnife binds against that view.
        GlobalPage root = new GlobalPage(getContext());
        pageView = root;
        ButterKnife.bind(this, root);
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_add_authorized_users_review);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animationPrepared) {
        super.onAnimationPrepared(pageData, animationPrepared);

        // A null page data clears all three fields, and addAuthorizedUser below is then skipped.
        PncpayAddAuthorizedUserPageData data = (PncpayAddAuthorizedUserPageData) pageData;
        if (data != null) {
            paymentDetails = data.getPncpayPaymentDetails();
            newAuthorizedUser = data.getNewAuthorizedUser();
            // The card is read through the payment details, so page data has to carry payment
            // details for this line to succeed.
            paymentCard = data.getPncpayPaymentDetails().getSelectedPaymentCard();
        } else {
            paymentDetails = null;
            newAuthorizedUser = null;
            paymentCard = null;
            return;
        }

        addAuthorizedUser();
    }

    /**
     * Requires newAuthorizedUser and paymentCard to be set, as onAnimationPrepared does. The
     * card's id and the built payload go to the interactor.
     */
    public final void addAuthorizedUser() {
        PncpayAuthorizedUserPayload payload =
                new PncpayAuthorizedUserPayload(
                        newAuthorizedUser.getFirstName(),
                        newAuthorizedUser.getMidName(),
                        newAuthorizedUser.getLastName(),
                        parseDateOfBirth(newAuthorizedUser.getDateOfBirth()),
                        parseSsn(newAuthorizedUser.getSsn()),
                        newAuthorizedUser.getCvv());

        showProcessing();
        // doFinally hides the processing state after success or failure, pairing it with the
        // showProcessing call just above.
        PncpayNetworkModule.getNetworkModule()
                .getPncpayAuthorizedUserInteractor()
                .addAuthorizedUser(paymentCard.getCardId(), payload)
                .doFinally(this::hideProcessing)
                .subscribe(
                        new PncpayBaseSubscriber<PncpayAuthorizedUserAddResponsePayload>() {
                            @Override
                            public void onSuccess(
                                    PncpayAuthorizedUserAddResponsePayload payload) {
                                // Forwards new page data carrying the same user and payment
                                // details plus the confirmation number returned by the server.
                                NavigationEngine.newAction()
                                        .asForward()
                                        .withToPageControllerClass(AllDoneFragment.class)
                                        .withPageData(
                                                new PncpayAddAuthorizedUserPageData()
                                                        .setNewAuthorizedUserData(
                                                                newAuthorizedUser,
                                                                paymentDetails,
                                                                payload.getConfirmationNumber()))
                                        .navigate();
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // Every failure opens the error controller without page data, so
                                // the error page receives no detail about the cause.
                                NavigationEngine.newAction()
                                        .asForward()
                                        .withToPageControllerClass(
                                                PncpayAddAuthorizedUserErrorController.class)
                                        .navigate();
                            }

                            // No-internet handling is left to the base subscriber, and this page
                            // adds no navigation for that case.
                            @Override
                            public void onNoInternet(Throwable throwable) {
                                super.onNoInternet(throwable);
                            }
                        });
    }

    /**
     * Parses a full English month name, a two-digit day and a four-digit year, and returns epoch
     * milliseconds in the default time zone. Text that does not match is logged and yields 0,
     * which is the same value as the epoch itself.
     */
    public final long parseDateOfBirth(String dateOfBirth) {
        long timestamp = 0;
        try {
            Date date =
                    new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH)
                                    .parse(dateOfBirth);
            if (date != null) {
                timestamp = date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Trims whitespace and removes every hyphen, then parses the digits as an int. For example, "
     * 12-34 " becomes 1234. Leading zeros are lost, and any non-digit character left over throws
     * NumberFormatException.
     */
    public final int parseSsn(String ssn) {
        return Integer.parseInt(ssn.trim().replace("-", ""));
    }
}
