/*
 * Pairs the transaction-search presenter with its view. The filter header and result rows call
 * Presenter with user actions: an account chosen, a filter value, filters shown or hidden, or a
 * transaction tapped. The page controller calls onAccountSelected and resume as the page enters or
 * returns. The presenter answers through View2, which is bound to the presenter through
 * LoadableView and can enable search, move focus, and show accounts, filters, filter values,
 * errors and results.
 */
package SelvoFen.search;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;

import java.util.List;

public interface SearchTransactionContract {

    public interface Presenter {
        /**
         * The page controller passes null when the page opens without account data or without an
         * account identifier.
         */
        void onAccountSelected(@Nullable String accountIdentifier);

        /**
         * The value is whatever the filter view's callback produces, so its type depends on the
         * filter type.
         */
        void onFilterSelected(@NotNull FilterType on, @NotNull Object value);

        void onShowFiltersChanged(boolean showFilters);

        void onTransactionSelected(@NotNull AccountTransaction transaction);

        void resume();
    }

    public interface View2 extends LoadableView<Presenter> {
        /**
         * The plain string lookup under the name the presenter calls.
         */
        default String getString2(int resId) {
            return getString(resId);
        }

        void setContinueEnabled(boolean enabled);

        void setFocusToView(@NotNull FilterType on);

        void setHiddenAccountsDisclaimer(boolean isVisible);

        void showAccounts(@NotNull List<? extends AccountSelectorItem> accounts);

        void showAccountsWithDisclaimer(@NotNull List<? extends AccountSelectorItem> accounts, boolean showDisclaimer);

        void showDateFilter(@NotNull FilterType on, @NotNull String value, @NotNull String dateType);

        void showError(@NotNull PncError error);

        void showFilterError(@NotNull FilterType on, @Nullable String error);

        void showFilterValue(@NotNull FilterType on, @NotNull String value);

        void showFilters(@NotNull FilterType[] filters, @NotNull FilterType[] errorFilters);

        void showTransactions(@Nullable List<? extends AccountTransaction> transactions, boolean showFilters);
    }
}
