/*
 * Pairs the credentials view with its presenter. The view handles page switching, popups, per-page
 * loading and errors, and the presenter handles navigation, the credentials request and the stored
 * IDs and flag. CredentialsPagesView and NewCredentialsPresenter implement the two halves and call
 * into each other.
 */
package SelvoFen.PasswordReset2;

import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.auth.model.legacy.request.UpdateCredentialsRequest;

public interface NewCredentialsContract {
    int DEFAULT_VALUE = 0;
    @org.jetbrains.annotations.NotNull
    DefaultValues DEFAULTS = DefaultValues.instance;

    final class DefaultValues {
        public static final int defaultValue = 0;
        public static final DefaultValues instance = new DefaultValues();
    }

    /**
     * setPresenter comes from LoadableView; the fragment calls it right after it builds the
     * presenter.
     */
    interface NewCredentialsView extends LoadableView<Presenter> {
        void addPage();

        void clearPages();

        void dismissPopup();

        @org.jetbrains.annotations.Nullable
        Runnable getBackAction();

        int getCurrentItem();

        @org.jetbrains.annotations.NotNull
        ViewGroup getPageView();

        void goToPreviousPage();

        void resetCurrentPage();

        void setPageData(@org.jetbrains.annotations.NotNull String str);

        void setUserID(@org.jetbrains.annotations.NotNull String str);

        void showConfirmationPopup();

        void showDataLossPopup();

        void showError(@org.jetbrains.annotations.NotNull String str);

        void showPage(int i);

        void submitCurrentPage();
    }

    /**
     * In NewCredentialsPresenter, getUserID and isFlagSet return what setUserInfo stored.
     * getPendingUserID returns the ID the view passes through setPendingUserID, and the two IDs
     * are kept apart.
     */
    interface Presenter {
        @org.jetbrains.annotations.Nullable
        String getPendingUserID();

        @org.jetbrains.annotations.Nullable
        String getUserID();

        void goBack();

        boolean handleBackPress();

        boolean isFlagSet();

        void navigateAway();

        void onAddPage();

        void onClearPages();

        void onPageData(@org.jetbrains.annotations.NotNull String str);

        void setPendingUserID(@org.jetbrains.annotations.NotNull String str);

        void setUserInfo(@org.jetbrains.annotations.NotNull String str, boolean z);

        /**
         * Turns loading on at subscription and off at the end, and shows mapped errors on the
         * current page.
         */
        void updateCredentials(@org.jetbrains.annotations.NotNull UpdateCredentialsRequest updateCredentialsRequest);
    }
}
