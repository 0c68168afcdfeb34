/*
 * Declares the contracts for the savings rules screen: a presenter that loads and refreshes rules,
 * takes a selected rule id and receives the loaded rules and the saved rule, and a view it moves
 * between progress, empty, list, details, create and save-success states. View2 adds the error,
 * delete and edit steps on top of View.
 */
package SelvoFen.savings;

import SelvoFen.PageBase.LoadingDialogHost;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

public interface SavingsRulesContract {

    interface View extends LoadingDialogHost {

        void showProgress();

        void hideProgress();

        void showEmptyState();

        void showRulesList();

        void showRuleDetails(VWSavingsRuleResponse rule);

        void showCreateRulesPage(VWCreateSavingsRulesPageData data);

        void showSaveSuccess();
    }

    /** The rules list as the shared rules presenter drives it: errors, deletion and updates, the delete and edit steps. */
    interface View2 extends View {
        void showError();

        void showPaydayError();

        void onRulesUpdated();

        void onRuleDeleted();

        void showDeleteConfirmation(VWSavingsRuleResponse rule);

        void showEditRule(VWCreateSavingsRulesPageData data);
    }

    interface Presenter {
        void loadSavingsRules();

        void refresh();

        void selectRule(String ruleId);

        /**
         * Takes the wrapped rules response as a callback separate from loadSavingsRules, so
         * starting a load and delivering its result are two calls.
         */
        void onRulesLoaded(VWBaseResponse<VWSavingsRulesResponse> response);

        void onRuleSaved(VWSavingsRuleResponse rule);
    }
}
