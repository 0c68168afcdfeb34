package SelvoFen.activitysearch;

import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import android.view.ViewGroup;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

/**
 * Groups the page view, presenter and router roles of the activity search screen.
 */
public interface ActivitySearchContract {

    public interface ActivitySearchPageView {
        void applyFilters();

        void clearFilters();

        void hideAmountFields();

        void hideLoading();

        void hideMemo();

        @O
        String getContactName();

        @O
        String getDirectionText();

        @O
        String getMemoText();

        @O
        ViewGroup getView();

        void resetDates();

        void setDirectionVisible(boolean z);

        void setFromDate(@O OffsetDateTime offsetDateTime);

        void setPageData(@Q ActivitySearchPageData activitySearchPageData, boolean z);

        void setToDate(@O OffsetDateTime offsetDateTime);

        void showAmountFields();

        void showDirectionPicker();

        void showFromDatePicker();

        void showLoading();

        void showMemo();

        void showToDatePicker();

        boolean isMemoVisible();
    }

    public interface ActivitySearchPresenter {
        void onAttach();

        void onContactNameChanged(@Q String str);

        void onDateClicked();

        void onDetach();

        void onDirectionClicked();

        void onDirectionSelected(@Q String str);

        /**
         * The boolean comes from the fragment's onAnimationPrepared, which passes the negation of
         * its own flag.
         */
        void onFilterChanged(@O ActivitySearchPageData activitySearchPageData, boolean z);

        void onMaxAmountChanged(@O BigDecimal bigDecimal);

        void onMemoClicked();

        void onMinAmountChanged(@O BigDecimal bigDecimal);

        /**
         * Hands the presenter the view it will drive. The fragment calls this right after building
         * the view.
         */
        void onPageDataChanged(@O ActivitySearchPageView activitySearchPageView);

        void onResetClicked();

        void onSearchClicked();

        void onStart();

        void onStop();

        void setMemo(@Q String str);
    }

    /**
     * Navigation out of the search page, implemented by ActivitySearchFragment.
     */
    public interface ActivitySearchRouter {
        void navigateToActivity(@O StatementQuery statementQuery);

        void navigateToSearchResults(@O ActivitySearchPageData activitySearchPageData);
    }
}
