/*
 * Picks the screen to show after an internal transfer from the savings rule tied to it.
 * handleTransfer records the confirmation ID and either finishes through the callback, opens the
 * details page, or, for scheduled transfers, selects the from account's rule and refreshes. When
 * rules arrive, onRulesLoaded finds the rule whose confirmation number matches the stored ID.
 * getRuleState turns it into a TransferModeValues state, and routeToRuleState calls the matching
 * screen method. Shared state is confirmationId, which handleTransfer must set first, and the
 * inherited pageData, which the payday check and the create-edit branch read.
 */
package SelvoFen.savingsrules;

import SelvoFen.vwallet.UserIdCache;
import SelvoFen.usersession.UserSessionProvider;
import javax.annotation.Nonnull;
import SelvoFen.repository.TransferFlowTracker;
import SelvoFen.savings.SavingsRulesPresenter;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

/**
 * Presenter that, after an internal transfer, looks up the savings rule of the transfer's
 * "from account" and routes to the matching screen.
 */
public class SavingsRuleTransferPresenter extends SavingsRulesPresenter implements SavingsRuleTransferContract.TransferPresenter {

    /**
     * Set by handleTransfer and compared in findRuleByConfirmation; it must be non-null by then,
     * since equalsIgnoreCase is called on it.
     */
    public String confirmationId;
    /**
     * Kept as the transfer screen type so that showRuleDetails and showRuleEdit, which the base
     * View2 lacks, can be called.
     */
    public SavingsRuleTransferContract.SavingsRuleScreen view;

    public SavingsRuleTransferPresenter(SavingsRuleTransferContract.SavingsRuleScreen view,
            UserSessionProvider userSessionProvider, TransferFlowTracker transferFlowTracker) {
        super(view, userSessionProvider, transferFlowTracker);
        this.view = view;
    }

    public final VWSavingsRuleResponse findRuleByConfirmation(
            final VWSavingsRulesResponse rules) {
        // A null or empty list gives null. Otherwise the first rule whose confirmation number
        // matches, ignoring case, is returned; for example "ab12" matches "AB12".
        if (rules.getSavingsRules() != null && !rules.getSavingsRules().isEmpty()) {
            for (VWSavingsRuleResponse rule : rules.getSavingsRules()) {
                if (confirmationId.equalsIgnoreCase(rule.getConfirmationNumber())) {
                    return rule;
                }
            }
        }
        return null;
    }

    public final @TransferModeConstants.TransferModeValues
    int getRuleState(final VWSavingsRuleResponse rule) {
        // Checks run in order. No rule gives TWO (edit). A payday rule with a payday error gives
        // THREE, even if its transfer is in process. An in-process transfer gives ONE (details).
        // Any other rule gives FOUR (create page with edit data).
        if (rule != null) {
            if (rule.isPaydayRule() && pageData.vwCreateSavingsRulesPageData()
                    .isPaydayError()) {
                return TransferModeConstants.TransferModeValues.THREE;
            } else if (rule.isTransferInProcess()) {
                return TransferModeConstants.TransferModeValues.ONE;
            }
            return TransferModeConstants.TransferModeValues.FOUR;
        }

        return TransferModeConstants.TransferModeValues.TWO;
    }

    public final void routeToRuleState(
            @TransferModeConstants.TransferModeValues int state,
            final VWSavingsRuleResponse rule) {

        // ZERO has no case of its own, so it, like any unknown state, falls to default and calls
        // the view's showProgress.
        switch (state) {
            case TransferModeConstants.TransferModeValues.ONE:
                view.showRuleDetails();
                break;

            case TransferModeConstants.TransferModeValues.TWO:
                view.showRuleEdit();
                break;

            case TransferModeConstants.TransferModeValues.THREE:
                view.showSaveSuccess();
                break;

            case TransferModeConstants.TransferModeValues.FOUR:
                VWCreateSavingsRulesPageData vwCreateSavingsRulesPageData = pageData
                        .vwCreateSavingsRulesPageData();
                // The user ID comes from the shared cache and, with the matched rule, builds the
                // edit data for the create-rules page.
                String userId = UserIdCache.getInstance().getUserId();
                VWCreateSavingsRulesPageData createEditData =
                        vwCreateSavingsRulesPageData.createEditData(userId, rule);
                view.showCreateRulesPage(createEditData);
                break;

            default:
                view.showProgress();
                break;
        }
    }

    @Override
    public void onRulesLoaded(final VWBaseResponse<VWSavingsRulesResponse> data) {
        VWSavingsRuleResponse rule = null;
        // ZERO remains when the response has no data, which routes to showProgress.
        @TransferModeConstants.TransferModeValues int state = TransferModeConstants.TransferModeValues.ZERO;
        // Only data.data is read; other fields of the response are not checked.
        VWSavingsRulesResponse rules = data.data;
        if (rules != null) {
            rule = findRuleByConfirmation(rules);
            state = getRuleState(rule);
        }
        routeToRuleState(state, rule);
    }

    @Override
    public void handleTransfer(@Nonnull final InternalTransferActivityResponse.InternalTransfer transfer,
            @Nonnull final String type, @Nonnull final TransferFlowModel flowModel,
            @Nonnull final SavingsRuleTransferContract.TransferCallback callback) {
        // The type is stored on the flow model before any early return, so every path keeps it.
        flowModel.setType(type);
        confirmationId = transfer.getConfirmationId();
        String fromAccountId = transfer.getFromAccount().id();

        boolean supported = isRuleSupported(fromAccountId);

        // Finishes unless the from account supports rules and the transfer's savings rule flag is
        // Boolean.TRUE; a null flag counts as no rule.
        if (!supported || transfer.getSavingsRule() != Boolean.TRUE) {
            callback.onFinished();
            return;
        }

        // Only scheduled transfers with a confirmation ID reload rules. Other types, or a missing
        // ID, open the details page at once, and the callback is not called.
        if ("SCHEDULED".equalsIgnoreCase(type) && confirmationId != null) {
            selectRule(fromAccountId);
            refresh();
        } else {
            view.showRuleDetails();
        }
    }
}
