package SelvoFen.savingsrules3;

import SelvoFen.scheduledrules.ScheduledRuleItem;

import com.sytarix.mbl.vwallet.model.widget.SavingsRulesPageData;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

import java.util.List;

/**
 * Extends the savingsrules contract with the tile's list, empty-state and navigation calls.
 */
public interface SavingsRulesContract extends SelvoFen.savings.SavingsRulesContract {

    /**
     * showEmptyState3 and showRulesState switch the same views in opposite directions. After a
     * load, exactly one of them is called.
     */
    interface SavingsRulesView extends SelvoFen.savings.SavingsRulesContract.View2 {

        void navigateToCreate(VWCreateSavingsRulesPageData pageData);

        void setButtonText(String label);

        void showEmptyState3();

        void showRulesState();

        void navigateToRules(SavingsRulesPageData pageData, String accountName);

        void showRules(List<ScheduledRuleItem> items);

        /* The tile's loading and drawer lifecycle, as the tile host drives it. */

        void onLoadingShown();

        void onLoadingHidden();

        void onCollapseStarted();

        void onCollapsed();

        void onDestroyView();

    }

    /**
     * setAccountName should run before onSeeAllClicked, which passes the name on as the list page
     * title.
     */
    interface Presenter extends SelvoFen.savings.SavingsRulesContract.Presenter {

        void onCreateRuleClicked();

        @Override
        void loadSavingsRules();

        void onSeeAllClicked();

        void setAccountName(String accountName);

        /** The account whose rules the tile shows. */
        void setAccountId(String accountId);

        /** Stops the pending rule requests (the tile's view goes). */
        void detach();

    }
}
