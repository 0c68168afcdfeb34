package SelvoFen.accountactivity;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.W.g0;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.spending.SpendingContract;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

/**
 * Holds only the view and callback contracts for budget screens; it keeps no state.
 */
public class BudgetActions {

    public interface BudgetView extends SpendingContract.SpendingListener {

        void clearFields();


        void setBudgetTile(SpendingBudgetActivity tile, boolean prioritize);


        void bindCategory(CategoryPickerArgs categoryPickerPageData);


        void showAlert(@O String title, @Q GenericDialog.PositiveButtonListener confirmButtonListener);


        /**
         * Unlike showAlert, the message here is an int rather than text.
         */
        void showOptions(@g0 int message, @Q GenericDialog.PositiveButtonListener confirmButtonListener);


        void updateRange(@g0 int l, @g0 int u);


        void showErrorDialog(@O PncError error);


        void showSuccess();


        void showToast(@O String text);


        void setLoadingVisible(boolean loading);


        void dismissLoading();

    }


    public interface BudgetAccountCallbacks extends SpendingContract.SpendingView {
        void addAccount(WalletAccountDetails accountDetails);


        void showLastUpdated(String iban, OffsetDateTime dateTime);


        void showAccount(WalletAccountDetails accountDetails);


        /**
         * Accounts are looked up by iban, the same key that showLastUpdated and isValidForType
         * take.
         */
        boolean hasAccount(String iban);


        BigDecimal getAmount();


        boolean isValidForType(String iban, VirtualWalletAccount.Type type);


        boolean supportsType(VirtualWalletAccount.Type type);


        void showMessage(String title, String message);


        void hideLoading();

    }

}
