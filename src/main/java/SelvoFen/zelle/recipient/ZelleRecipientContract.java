/*
 * Pairs a passive recipient-selection view with the presenter that drives it. The presenter takes
 * user and page events and answers by calling the view's show, set and reset methods. The view
 * supplies the container it draws into, while the presenter handles contacts, search, groups,
 * tokens and transaction data. The fragment in this package gives the presenter its error,
 * transaction data and pending eligibility before calling reloadData and possibly onContinue. It
 * calls dispose when the page is destroyed or its flow changes.
 */
package SelvoFen.zelle.recipient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle8.ZelleEligibility;

import android.view.ViewGroup;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupReviewPageData;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeviceContact;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleScamIndicator;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public interface ZelleRecipientContract {

    /**
     * The view is a LoadableView typed to this contract's presenter, so it takes its loading state
     * through that base contract.
     */
    interface View extends LoadableView<Presenter> {
        void setGroupNameEditable(@NonNull String groupName, boolean editable);

        @Override
        void setLoading(boolean loading);

        void setTabSelection(int position);

        void showContactInactiveDialog(@StringRes int messageRes, @NonNull String firstText, @NonNull String secondText);

        ViewGroup getPageView();

        int getSelectedTabPosition();

        void setTitleRes(@StringRes int titleRes, @StringRes int subtitleRes);

        void showSearchResults(@NonNull List<ZelleRecipient> recipients, @NonNull List<ZelleDeviceContact> contacts);

        void setEditZelleGroupName(String groupName);

        void setBackEnabled(Boolean enabled);

        void showAlertText(@StringRes int messageRes, @Nullable String text);

        void showConfirmation(@NonNull ZelleTransactionData transactionData, @Nullable ZelleEligibility eligibility);

        void showFormattedMessage(@StringRes int messageRes, @Nullable Object... formatArgs);

        void showContactDetails(@NonNull ZelleDeviceContact contact, @NonNull String text);

        void showEmptyState();

        void showError(@NonNull String message);

        void showDialog(@Nullable String title, @NonNull String message);

        void resetChipsView();

        void showSendDialog(@NonNull ZelleTransactionData transactionData, @Nullable ZelleEligibility eligibility);

        void showRecipientList();

        void showGroupInactiveDialog(@StringRes int messageRes, @NonNull String text);

        void showTabCount(int count);

        /**
         * The flag's effect on any stored token is decided by the implementation.
         */
        void showTabs(@StringRes int title, @StringRes int message, boolean clearToken);

        void onTokenResolved(@NonNull ZelleTokenStatusResponse.IBody body, boolean enabled);

        void showToast(String message);
        void showNoRecipients();
        void showRecipients(@NonNull List<ZelleRecipient> recipients);
        void showMessageRes(@StringRes int messageRes);
        void showSendLabel();
        void showServiceError(@NonNull PncError pncError);
        void showTransactionDetails(ZelleTransactionData transactionData, String text, ZelleTokenStatusResponse.Body body, boolean enabled);
        void showTransactionReview(@NonNull ZelleTransactionData transactionData, @Nullable ZelleEligibility eligibility);
        void setSelectGroupViewsAndData(@NonNull List<ZelleGroup> groups);
        void showTabRange(@StringRes int firstRes, @StringRes int secondRes);
        void hideSearchProgress();
    }

    /**
     * The fragment creates the presenter in onCreateView and calls it afterwards, so every call
     * below assumes that step has run.
     */
    interface Presenter {
        void onNext();
        void refresh();
        void selectGroup(@NonNull ZelleGroup group, boolean selected);
        /**
         * The fragment passes the eligibility it stored through setTransaction, which may be null.
         */
        void setPendingAction(@Nullable ZelleEligibility eligibility);
        void setTransactionData(ZelleTransactionData transactionData);
        void setTransactionId(long transactionId);
        void showProgress();
        void updateTokenStatus(@NonNull ZelleTokenStatusResponse.IBody body, boolean enabled);
        void addNewRecipient(@NonNull String firstName, @NonNull String lastName, @NonNull String token, boolean save);
        void addRecipient(@NonNull ZelleRecipient recipient);
        void clearDraft();
        void clearSelection();
        /**
         * The fragment forwards whatever Throwable it was given earlier, null included.
         */
        void setError(@Nullable Throwable error);
        void onBack();
        /**
         * The fragment calls this after reloadData. On a return it is called unless the page came
         * back from group creation; on a first arrival, only for send or request data or when tab
         * 0 is selected.
         */
        void onContinue();
        void onNameEntered(String name);
        void onClose();
        void removeContact(@NonNull ZelleDeviceContact contact);
        void reset();
        /**
         * Called each time the page animation is prepared, and again when one specific activity
         * request comes back.
         */
        void reloadData();
        /**
         * The fragment calls this from setData when a presenter exists, and again from
         * onCreateView with the values it kept. One group can therefore reach here more than once.
         */
        void saveGroup(@NonNull CreateGroupReviewPageData reviewPageData, @NonNull String groupName);
        /** Back to the group review page with the data saveGroup kept. */
        void goBackToGroupReview();
        void selectContact(ZelleDeviceContact contact);
        void setLoading(boolean loading);
        void setTabPosition(int position);
        void setSearchQuery(String query);
        void setSelectAll(boolean selectAll);
        void showContactPicker();
        boolean isValidPhone(@NonNull String phone);
        void syncContacts();
        /**
         * The fragment calls this only after checkSelfPermission reports the permission as
         * granted.
         */
        @RequiresPermission("android.permission.READ_CONTACTS")
        void loadContacts();
        /**
         * Called with true when the contacts permission check fails, in place of loadContacts.
         */
        void showPermissionRationale(boolean show);
        int getSelectedCount();
        /**
         * The fragment calls this before every permission check and when the page is returned to,
         * so the search always restarts.
         */
        void resetSearch();
        ArrayList<ZelleRecipient> findRecipients(HashSet<String> tokens);
        boolean isEditMode();
        ZelleRecipient removeRecipient(@NonNull String token);
        ZelleRecipient findRecipient(@NonNull String token);
        /**
         * Called from onDestroy and onFlowChanged. The fragment makes no further presenter calls
         * after those points.
         */
        void dispose();
        void setScamIndicator(ZelleScamIndicator scamIndicator);
    }
}
