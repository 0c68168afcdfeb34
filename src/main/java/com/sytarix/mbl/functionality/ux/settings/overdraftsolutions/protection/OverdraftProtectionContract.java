package com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.protection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftProtectionAccount;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingAccount;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectionPageData;

import java.util.List;

/**
 * Presenter and View interfaces for the overdraft protection page; the fragment builds both and
 * gives the view to the presenter.
 */
public class OverdraftProtectionContract {

    public interface Presenter {
        void handleBackPress();

        boolean hasValidSelection();

        void loadAccounts();

        void onCancelClicked();

        void onCoverageChanged(@Nullable boolean enabled);

        void onCoverageEnabledChanged(boolean enabled);

        void onCoverageSwitchToggled(boolean checked);

        void onInfoTileClicked();

        void onPageResumed();
        /** Back from the page: leaves at once, or asks first when changes are unsaved. */
        void onNavigateBack();

        void onPrimaryAccountSelected(@Nullable OverdraftProtectingAccount overdraftProtectingAccount);

        void onProtectionAccountSelected(@NonNull OverdraftProtectionAccount overdraftProtectionAccount);

        void onProtectionSwitchChanged(boolean checked);

        void onProtectionToggled(boolean enabled);

        void onSubmitClicked();

        void refreshAccounts();

        /**
         * The fragment calls this only with page data of this type, and each arrival on the page
         * also triggers trackEvent.
         */
        void setPageData(@NonNull OverdraftProtectionPageData overdraftProtectionPageData);

        void setSecondaryAccount(@Nullable OverdraftProtectingAccount overdraftProtectingAccount);

        void setSecondaryProtectionEnabled(boolean enabled);

        void showAccountError(@NonNull String message);

        void submitChanges();

        void trackEvent(String eventName);

        /**
         * The list getters are marked NonNull, so callers can expect an empty list, not null, when
         * there are no accounts.
         */
        @NonNull
        List<OverdraftProtectingAccount> getAvailableProtectingAccounts();

        /**
         * Primary and secondary protecting accounts may be null, so callers must handle the case
         * where none is set.
         */
        @Nullable
        OverdraftProtectingAccount getPrimaryProtectingAccount();

        @Nullable
        OverdraftProtectingAccount getSecondaryProtectingAccount();

        @NonNull
        List<OverdraftProtectingAccount> getProtectingAccounts();

        boolean isCoverageEnabled();

        boolean isProtectionEnabled();

        @NonNull
        List<OverdraftProtectionAccount> getProtectionAccounts();

        /**
         * May be null, so callers must handle the case where no protection account is selected.
         */
        @Nullable
        OverdraftProtectionAccount getSelectedProtectionAccount();

        /** The protecting account list showed none beside the primary (analytics). */
        void onNoAdditionalAccounts();

        /** The notice that a credit card protecting account transfers from the card was shown (analytics). */
        void onCreditCardWarningShown();

        // The names the page view calls these by.

        /** getSelectedProtectionAccount. */
        @Nullable
        default OverdraftProtectionAccount getSelectedAccount() {
            return getSelectedProtectionAccount();
        }

        /** onProtectionAccountSelected: the account whose overdraft settings the page edits. */
        default void setSelectedAccount(@NonNull OverdraftProtectionAccount account) {
            onProtectionAccountSelected(account);
        }

        /** onProtectionSwitchChanged: loads (or reuses) the accounts that can protect the selected one. */
        default void loadProtectingAccounts(boolean ccEnrollmentSuccessful) {
            onProtectionSwitchChanged(ccEnrollmentSuccessful);
        }

        /** onPrimaryAccountSelected. */
        default void setPrimaryProtectingAccount(@Nullable OverdraftProtectingAccount account) {
            onPrimaryAccountSelected(account);
        }

        /** setSecondaryAccount. */
        default void setSecondaryProtectingAccount(@Nullable OverdraftProtectingAccount account) {
            setSecondaryAccount(account);
        }

        /** onCoverageChanged: the protection change is sent as an update of the protection (ODP). */
        default void setProtectionOptOut(boolean optOut) {
            onCoverageChanged(optOut);
        }

        /** isProtectionEnabled, which tells whether the chosen protecting accounts differ from the saved ones. */
        default boolean hasChanges() {
            return isProtectionEnabled();
        }

        /** onProtectionToggled: fetches the coverage terms when needed and shows the opt-in or opt-out dialog. */
        default void onCoverageSwitchChanged(boolean optIn) {
            onProtectionToggled(optIn);
        }

        /** refreshAccounts, which tracks the protection info dialog's dismissal. */
        default void onProtectionInfoAcknowledged() {
            refreshAccounts();
        }

        /** setSecondaryProtectionEnabled, which tracks the protection info dialog (opened by hand or shown on its own). */
        default void onProtectionInfoDialogShown(boolean fromNavBar) {
            setSecondaryProtectionEnabled(fromNavBar);
        }

        /** showAccountError, which sends the coverage choice ("OPT_IN" / "OPT_OUT"). */
        default void submitCoverageOption(@NonNull String coverageOption) {
            showAccountError(coverageOption);
        }

        /** hasValidSelection: whether the selected account's protection can be edited. */
        default boolean isProtectionAvailable() {
            return hasValidSelection();
        }

        /** isCoverageEnabled: whether coverage is offered for the selected account. */
        default boolean isCoverageAvailable() {
            return isCoverageEnabled();
        }

        /** onCancelClicked, which tracks that the account can't have protection. */
        default void onProtectionNotEligible() {
            onCancelClicked();
        }

        /** onPageResumed, which tracks that the account can't have coverage. */
        default void onCoverageNotEligible() {
            onPageResumed();
        }

        /** trackEvent, with the trigger that changed the account. */
        default void onAccountChanged(String trigger) {
            trackEvent(trigger);
        }

        /** getAvailableProtectingAccounts: the accounts offered as the primary protecting account. */
        @NonNull
        default List<OverdraftProtectingAccount> getPrimaryProtectingAccounts() {
            return getAvailableProtectingAccounts();
        }

        /** getProtectingAccounts: the accounts offered as the secondary (all but the primary). */
        @NonNull
        default List<OverdraftProtectingAccount> getSecondaryProtectingAccounts() {
            return getProtectingAccounts();
        }

        /** onSubmitClicked, which runs the navigation the unsaved changes held back. */
        default void discardChanges() {
            onSubmitClicked();
        }

        /** onCoverageSwitchToggled, which tracks the unsaved changes dialog shown or left. */
        default void setUnsavedChangesDialogVisible(boolean visible) {
            onCoverageSwitchToggled(visible);
        }

        /** onCoverageEnabledChanged, which tracks the coverage opt-in or opt-out dialog. */
        default void onCoverageDialogShown(boolean optIn) {
            onCoverageEnabledChanged(optIn);
        }
    }

    /**
     * The fragment uses getPageView for the whole page and getPageViewChild as its child
     * container.
     */
    public interface View extends LoadableView<Presenter> {
        void clearAccountSelection();

        void clearErrors();

        boolean getOverdraftProtectionSwitchState();

        ViewGroup getPageView();

        ViewGroup getPageViewChild();

        void hideErrors();

        void hideLoading();

        void resetViews();

        void setCoverageSwitchEnabled(boolean enabled);

        void setEnrollInfoVisible(boolean visible);

        void setProtectionSwitchEnabled(boolean enabled);

        void setTitleResource(@StringRes int titleRes);
        /** Asks whether to leave the page and drop the unsaved changes. */
        void showUnsavedChangesDialog();

        /**
         * The title and button listener may be null; the message may not.
         */
        void showAccountSelection(@Nullable String title, @NonNull String message, @Nullable GenericDialog.PositiveButtonListener positiveButtonListener);

        void showErrorMessage(@NonNull String message);

        void showInlineError(@StringRes int messageRes, @NonNull String text);

        void showLoading();

        void showProtectingAccounts(@NonNull List<OverdraftProtectingAccount> accounts, boolean enabled);

        void showProtectionSwitchMessage(boolean visible, @NonNull String message);
    }
}
