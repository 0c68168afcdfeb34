/*
 * Declares the presenter and view roles of the screen that shows or hides accounts. The view
 * renders accounts, progress, errors and the save button state. The presenter collects pending
 * preference changes, saves them and sends analytics. The view receives its presenter through
 * LoadableView's setPresenter.
 */
package SelvoFen.accountpreferences;

import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDisplayPreference;

import java.util.List;

public interface HideMoreContract {

    public interface Presenter {
        int toPreferenceCode(AccountDisplayPreference accountDisplayPreference);

        String getAccountDisplayName(Account account);

        void goBack();

        boolean hasChanges();

        boolean isAccountHidden(String str);

        void loadAccounts();

        void onBecomeVisible();

        void saveChanges();

        void trackCancel();

        void trackDismiss();

        void trackScreenView();

        /**
         * z says whether the account's preference is added to the pending set or removed from it;
         * list holds the hide targets, such as "ACCOUNTS" or "ALL", which the presenter turns into
         * an analytics code.
         */
        void updatePreference(boolean z, Account account, List<String> list);
    }

    public interface View extends LoadableView<Presenter> {
        void closeScreen();

        ViewGroup getView();

        void hideProgress();

        void resetAccountList();

        void setSaveEnabled(boolean z);

        void showAccounts(List<Account> list);

        void showError(@StringRes int i);

        void showHideMoreHint();

        void showPreferenceSaved();

        void showProgress();
    }
}
