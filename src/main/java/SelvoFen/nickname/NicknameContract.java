package SelvoFen.nickname;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import SelvoFen.accountlist.AccountListItem;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.accounts.model.AccountNickNamesDetails;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNicknameUpdateResponse;

import java.util.Arrays;
import java.util.List;

/**
 * The account nicknames page: the page that navigates and tracks, the list view of nickname rows,
 * and the presenter that loads, validates and saves the nicknames. The presenter calls the page and
 * the view by the names of the steps it takes; those default to the members the page and the view
 * implement.
 */
public interface NicknameContract {

    /**
     * Product types whose accounts are listed in titled groups, in this order, after the other
     * accounts.
     */
    List<String> ACCOUNT_TYPES = Arrays.asList("INVESTMENTS", "DIGITAL_ADVISOR");

    interface Navigator {
        void trackNicknameSaved();

        void trackNicknameChanges(int nicknamesAdded, int nicknamesChanged, int nicknamesRemoved, boolean hasErrors);

        void trackNicknameDeleted();

        void trackScreenView();

        /** Reloads the accounts (so new nicknames show elsewhere), then runs the callback. */
        void loadAccounts(Runnable callback);

        void navigateBack();

        /** The nicknames were listed: the page's state is tracked. */
        default void onAccountsLoaded() {
            trackNicknameSaved();
        }

        /** Nicknames are unavailable for the user. */
        default void onNoAccounts() {
            trackNicknameDeleted();
        }

        default void onSaveCompleted(Runnable showResults) {
            loadAccounts(showResults);
        }

        /** The save failed: the changes were not saved. */
        default void onUpdateFailed() {
            trackScreenView();
        }

        default void trackUpdateResults(int added, int changed, int removed, boolean hasErrors) {
            trackNicknameChanges(added, changed, removed, hasErrors);
        }

        default void close() {
            navigateBack();
        }
    }

    interface ViewContract extends LoadableView<Presenter> {

        /** Feedback of one row's validation. */
        interface ErrorListener {
            void onClear();

            void onInvalidCharacters();

            void onInvalidEntry();

            void onMaxLengthExceeded();

            default void clearError() {
                onClear();
            }

            /** A nickname may not start with a space. */
            default void showLeadingSpaceError() {
                onInvalidEntry();
            }

            default void showTooLongError() {
                onMaxLengthExceeded();
            }

            default void showInvalidCharactersError() {
                onInvalidCharacters();
            }
        }

        ViewGroup getView();

        void setData(List<AccountListItem> accountListItems);

        void setDataFromOuter(List<AccountNickNamesDetails> accountNickNamesDetailsList);

        void clearRows();

        void hideNicknameUnavailableMessage();

        void showNicknamesUnavailable();

        void disableSaveButton();

        void enableSaveButton();

        void showProgress();

        void hideProgress();

        void showDiscardChangesDialog(Runnable onConfirmationRunnable);

        void showSaveSuccessDialog();

        void showPartialSuccessDialog(List<AccountListItem> successAccountList, List<AccountListItem> failureAccountList);

        void showSaveFailureDialog();

        void showErrorDialog(@NonNull String message);

        void setHiddenAccountsDisclaimerVisible(boolean show);

        default void showLoading() {
            showProgress();
        }

        default void hideLoading() {
            hideProgress();
        }

        /** Before a (re)load: the rows of the last load go. */
        default void hideContent() {
            clearRows();
        }

        default void showContent() {
            hideNicknameUnavailableMessage();
        }

        default void showEmptyView() {
            showNicknamesUnavailable();
        }

        default void showSuccess() {
            showSaveSuccessDialog();
        }

        default void showPartialSuccess(List<AccountListItem> saved, List<AccountListItem> failed) {
            showPartialSuccessDialog(saved, failed);
        }

        default void showGenericError() {
            showSaveFailureDialog();
        }

        default void showErrorMessage(@NonNull String message) {
            showErrorDialog(message);
        }

        default void setHiddenAccountsNoticeVisible(boolean visible) {
            setHiddenAccountsDisclaimerVisible(visible);
        }
    }

    interface Presenter {
        void loadNicknames();

        void setAccounts(List<AccountListItem> accounts);

        void onNicknameChanged(AccountListItem item, ViewContract.ErrorListener errorListener);

        void saveNicknames();

        void onNicknamesUpdated(AccountNicknameUpdateResponse response);

        void onSearchChanged(@Nullable String errorMessage);

        boolean onBackPressed();

        default void save() {
            saveNicknames();
        }

        default void setItems(List<AccountListItem> accounts) {
            setAccounts(accounts);
        }

        default void validate(AccountListItem item, ViewContract.ErrorListener errorListener) {
            onNicknameChanged(item, errorListener);
        }
    }
}
