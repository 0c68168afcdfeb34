/*
 * Declares the contract between the account actions page and its presenter. The view shows account
 * info, loading state, tiles, routing info and errors, and it hands out two step-up views. The
 * presenter takes page data, runs step-up, loads routing info, statements and documents, and is
 * disposed when finished. TextTranslator lets the presenter send a raw string through the page.
 */
package com.sytarix.mbl.functionality.ux.account.numbers;

import androidx.annotation.NonNull;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.stepup2.OtpStepUpContract.StepUpView;
import SelvoFen.stepup2.PasswordInputContract.PasswordInputView;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.accounts.model.AccountNumbersPageData;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;

public interface AccountActionsContract {

    /**
     * AccountActionsPage implements this, and AccountActionsPresenter.encryptPassword passes the
     * raw password through it.
     */
    interface TextTranslator {
        String translate(@NonNull String text);
    }

    interface ActionsViewContract extends LoadableView<ActionsPresenterContract> {
        void setAccountInfo(String accountType, CharSequence accountName, String availableBalance, boolean hasStatements, boolean isEligibleForStmtsOnl);
        void showLoading();
        void hideLoading();
        void refreshPage();
        /**
         * Used by the presenter's constructor to build its one OTP step-up presenter.
         */
        StepUpView getOtpStepUpView();
        /**
         * Passed to the base password input presenter when AccountActionsPresenter is constructed.
         */
        PasswordInputView getStepUpView();
        void showNoStatements();
        void hideDocumentsTile();
        void setDocumentsTileVisible(boolean visible);
        void setCampusCardLinkVisible(boolean visible);
        void hideStatementsTile();
        void showRoutingInfo(AccountRoutingInfo accountRoutingInfo);
        void showError(@NonNull String errorMessage);
    }

    interface ActionsPresenterContract {
        void onPageDataLoaded(@NonNull AccountNumbersPageData pageData);
        /**
         * The page's OTP listener calls this with the transaction id from validated transaction
         * data.
         */
        void loadRoutingInfo(@NonNull String authToken);
        void checkCampusCardEligibility(@NonNull String contractId);
        void runStepUp(@NonNull OtpHandler otpHandler, boolean showToolbar);
        void loadStatements();
        void loadDocuments();
        CharSequence getTitle();
        void dispose();

    }
}
