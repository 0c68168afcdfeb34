/*
 * Defines both sides of the savings-rule edit screen. The view extends the base savings-rules view
 * with methods to show a rule's type, amount, schedule, accounts and enabled state, and the
 * outcome of update and delete requests. The presenter loads page data into that view and submits
 * edits built from form values. SavingsRuleFragmentBase implements the view, and
 * SavingsRuleEditPresenterImpl implements the presenter.
 */
package SelvoFen.vwsavingsrules;

import androidx.core.util.Pair;
import SelvoFen.navigation.PageData;
import SelvoFen.savingsrules2.SavingsRulesContract;

import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface SavingsRuleEditContract {

    public interface SavingsRuleEditView extends SavingsRulesContract.SavingsRulesView {
        void showAmount(BigDecimal amount);

        void showNextOnDate(String nextOnDate);

        void showDeleteSuccess();

        void showUpdateSuccess();

        /**
         * The pair holds the selected account's key and display value, or is null when none
         * matches.
         */
        void showAccountOptions(List<VWAccordionView.AccordionItem<?>> list, Pair<String, String> pair);

        void showRuleType(String ruleType);

        void showDeleteFailure();

        void setRuleActive(boolean active);

        void showUpdateFailure();

        void setAccountsAvailable(boolean available);
    }

    public interface SavingsRuleEditPresenter extends SavingsRulesContract.Presenter {
        void setDateFormat(String dateFormat);

        void onPageDataLoaded(PageData pageData);

        /**
         * Both submit methods take the form's current values; a blank account id falls back to the
         * rule's stored one.
         */
        void removeRule(BigDecimal amount, Date nextOnDate, String toAccountId, boolean enabled);

        void replaceRule(BigDecimal amount, Date nextOnDate, String toAccountId, boolean enabled);
    }
}
