/*
 * Declares the contract between the preferred-account screen's presenter and its view, plus the
 * reason given when some accounts are left out of the list. The presenter loads accounts, records
 * one selection and saves it. The view shows the list with an optional hidden-accounts reason,
 * errors, and a selection flag.
 */
package SelvoFen.zelle.preferences2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.util.List;

public interface PreferredAccountsContract {
    interface PreferredAccountsPresenter {

        void loadAccounts(final boolean animated);

        void selectAccount(@NotNull final TransferDestination account);

        void savePreferredAccount();
    }

    interface PreferredAccountsView extends LoadableView<PreferredAccountsPresenter> {
        void showError(@NotNull final PncError error);

        void setPreferredSelected(final boolean selected);

        void showAccounts(@NotNull final List<? extends TransferDestination> accounts, @Nullable final HiddenAccountsReason hiddenReason);
    }

    /**
     * Picks which disclaimer, if any, goes with the shown list; the presenter chooses one from
     * what it filtered out.
     */
    enum HiddenAccountsReason {
        OTHER_ACCOUNTS_HIDDEN,
        PREFERRED_ACCOUNT_HIDDEN,
        NO_ACCOUNTS_HIDDEN;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<HiddenAccountsReason> getEntries() {
            return $ENTRIES;
        }

        /**
         * Maps each reason to a string resource id; NO_ACCOUNTS_HIDDEN gives null, meaning no
         * disclaimer, and the default branch cannot be reached with these three constants.
         */
        @Nullable
        public final Integer getResId() {
            return switch (this) {
                case OTHER_ACCOUNTS_HIDDEN -> R.string.accounts_hidden_disclaimer;
                case PREFERRED_ACCOUNT_HIDDEN -> R.string.zelle_accounts_hidden_disclaimer;
                case NO_ACCOUNTS_HIDDEN -> null;
                default -> throw new NoWhenBranchMatchedException();
            };
        }
    }
}
