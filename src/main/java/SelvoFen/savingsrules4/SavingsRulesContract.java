package SelvoFen.savingsrules4;

import SelvoFen.ActionItems.ItemType;

import com.sytarix.mbl.vwallet.model.widget.SavingsRulesPageData;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

import java.util.List;

/**
 * MVP contract for the Savings Rules feature.
 */
public interface SavingsRulesContract extends SelvoFen.savings.SavingsRulesContract {

    /**
     * View methods this savings-rules page adds on top of the base contract view.
     */
    interface View2 extends SelvoFen.savings.SavingsRulesContract.View2 {

        /**
         * Show create /edit savings rules page
         *
         * @param pageData Page containing savings rule
         */
        void showCreateSavingsRulesPage(VWCreateSavingsRulesPageData pageData);

        /**
         * Show the empty state when no savings rules are found
         */
        void showEmptyState2();

        /**
         * Show list of Savings Rules
         */
        void showSavingsRules(List<ItemType> items);

        /**
         * Show service error
         */
        void showServiceError();
    }

    /**
     * Presenter methods added on top of the base contract presenter.
     */
    interface Presenter extends SelvoFen.savings.SavingsRulesContract.Presenter {

        /**
         * Handle "Create Savings Rule" button clicked
         */
        void onCreateRuleClicked();

        /**
         * Takes the page data the page was opened with; null is allowed and keeps the page data
         * already held.
         */
        void showPageData(SavingsRulesPageData pageData);
    }
}
