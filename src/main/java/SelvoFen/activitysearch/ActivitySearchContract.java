/*
 * Declares the contract between a search screen's view, presenter and router. The presenter
 * receives lifecycle calls and user edits, drives the view through its show, hide, set and get
 * methods, and asks the router to navigate. ActivitySearchFragment in this package implements the
 * router and wires the presenter and view together.
 */
package SelvoFen.activitysearch;

import SelvoFen.PaymentDatePicker.StatementQuery;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.ViewGroup;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public interface ActivitySearchContract {

    /**
     * Implemented by the screen's view; getView supplies the ViewGroup that the fragment returns
     * as its child container.
     */
    public interface ActivitySearchPageView {
        void applyFilters();

        void clearFilters();

        void hideAmountFields();

        void hideLoading();

        void hideMemo();

        @NonNull
        String getContactName();

        @NonNull
        String getDirectionText();

        @NonNull
        String getMemoText();

        @NonNull
        ViewGroup getView();

        void resetDates();

        void setDirectionVisible(boolean z);

        void setFromDate(@NonNull OffsetDateTime offsetDateTime);

        void setPageData(@Nullable ActivitySearchPageData activitySearchPageData, boolean z);

        void setToDate(@NonNull OffsetDateTime offsetDateTime);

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

        void onContactNameChanged(@Nullable String str);

        void onDateClicked();

        void onDetach();

        void onDirectionClicked();

        void onDirectionSelected(@Nullable String str);

        /**
         * The fragment calls this from onAnimationPrepared with its current page data and the
         * negation of its own boolean argument.
         */
        void onFilterChanged(@NonNull ActivitySearchPageData activitySearchPageData, boolean z);

        void onMaxAmountChanged(@NonNull BigDecimal bigDecimal);

        void onMemoClicked();

        void onMinAmountChanged(@NonNull BigDecimal bigDecimal);

        /**
         * The fragment calls this from onCreateView, right after constructing the view, to hand
         * that view to the presenter.
         */
        void onPageDataChanged(@NonNull ActivitySearchPageView activitySearchPageView);

        void onResetClicked();

        void onSearchClicked();

        void onStart();

        void onStop();

        void setMemo(@Nullable String str);
    }

    public interface ActivitySearchRouter {
        void navigateToActivity(@NonNull StatementQuery statementQuery);

        void navigateToSearchResults(@NonNull ActivitySearchPageData activitySearchPageData);
    }
}
