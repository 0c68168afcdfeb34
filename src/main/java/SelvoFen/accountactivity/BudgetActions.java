/*
 * Declares two callback contracts for budget and account screens and holds no state or logic of
 * its own. BudgetView extends SpendingContract.SpendingListener with hooks for forms, tiles,
 * category binding, dialogs and loading. BudgetAccountCallbacks extends
 * SpendingContract.SpendingView with account-list operations that take iban strings and
 * WalletAccountDetails records.
 */
package SelvoFen.accountactivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.spending.SpendingContract;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public class BudgetActions {

    public interface BudgetView extends SpendingContract.SpendingListener {

        void clearFields();


        void setBudgetTile(SpendingBudgetActivity tile, boolean prioritize);


        void bindCategory(CategoryPickerArgs categoryPickerPageData);


        /**
         * The title must be non-null while the confirm listener may be null; showOptions takes a
         * string resource id for its message instead of a text.
         */
        void showAlert(@NonNull String title, @Nullable GenericDialog.PositiveButtonListener confirmButtonListener);


        void showOptions(@StringRes int message, @Nullable GenericDialog.PositiveButtonListener confirmButtonListener);


        void updateRange(@StringRes int l, @StringRes int u);


        void showErrorDialog(@NonNull PncError error);


        void showSuccess();


        void showToast(@NonNull String text);


        void setViewImageVisible(boolean visible);


        void dismissLoading();

    }


    public interface BudgetAccountCallbacks extends SpendingContract.SpendingView {
        void addAccount(WalletAccountDetails accountDetails);


        void showLastUpdated(String iban, OffsetDateTime dateTime);


        void showAccount(WalletAccountDetails accountDetails);


        /**
         * Iban strings identify accounts across this interface: hasAccount, showLastUpdated and
         * isValidForType all take one, and WalletAccountDetails carries it in its iban field.
         */
        boolean hasAccount(String iban);


        BigDecimal getAmount();


        boolean isValidForType(String iban, VirtualWalletAccount.Type type);


        boolean supportsType(VirtualWalletAccount.Type type);


        void showMessage(String title, String message);


        void hideLoading();

    }

}
