package SelvoFen.PasswordReset2;

import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.auth.model.legacy.request.UpdateCredentialsRequest;

/**
 * A page-by-page credentials flow. The view owns the pages and the current index; the presenter
 * decides navigation and sends the update request.
 */
public interface NewCredentialsContract {
    /**
     * Neither default here is read by the view or the presenter.
     */
    int DEFAULT_VALUE = 0;
    @SelvoFen.gM.l
    DefaultValues DEFAULTS = DefaultValues.instance;

    final class DefaultValues {
        public static final int defaultValue = 0;
        public static final DefaultValues instance = new DefaultValues();
    }

    interface NewCredentialsView extends LoadableView<Presenter> {
        void addPage();

        void clearPages();

        void dismissPopup();

        /**
         * This is the current page's own back action, or null when that page has none.
         */
        @SelvoFen.gM.m
        Runnable getBackAction();

        /**
         * Zero-based index into the pages; 0 is the first page.
         */
        int getCurrentItem();

        @SelvoFen.gM.l
        ViewGroup getPageView();

        void goToPreviousPage();

        void resetCurrentPage();

        void setPageData(@SelvoFen.gM.l String str);

        void setUserID(@SelvoFen.gM.l String str);

        void showConfirmationPopup();

        void showDataLossPopup();

        void showError(@SelvoFen.gM.l String str);

        void showPage(int i);

        void submitCurrentPage();
    }

    interface Presenter {
        /**
         * This is kept apart from getUserID: the view's setUserID fills this one, while
         * setUserInfo fills the other.
         */
        @SelvoFen.gM.m
        String getPendingUserID();

        @SelvoFen.gM.m
        String getUserID();

        void goBack();

        boolean handleBackPress();

        boolean isFlagSet();

        void navigateAway();

        void onAddPage();

        void onClearPages();

        void onPageData(@SelvoFen.gM.l String str);

        void setPendingUserID(@SelvoFen.gM.l String str);

        /**
         * Stores both values; isFlagSet later returns the boolean as given.
         */
        void setUserInfo(@SelvoFen.gM.l String str, boolean z);

        void updateCredentials(@SelvoFen.gM.l UpdateCredentialsRequest updateCredentialsRequest);
    }
}
