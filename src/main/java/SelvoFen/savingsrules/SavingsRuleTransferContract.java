/*
 * Builds on the shared savings-rules contract to cover the prompt shown after an internal
 * transfer. The screen adds direct navigation to a rule's details or edit page. The presenter adds
 * an entry point that receives the finished transfer.
 */
package SelvoFen.savingsrules;

import javax.annotation.Nonnull;
import SelvoFen.savings.SavingsRulesContract;

import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

/**
 * The basic set of presenter and view declarations to manage the savings rule prompt
 * following an internal transfer.
 */
public interface SavingsRuleTransferContract {

    interface SavingsRuleScreen extends SavingsRulesContract.View2 {
        void showRuleDetails();

        void showRuleEdit();
    }

    /**
     * Lets the transfer flow continue when no rule prompt is shown.
     */
    interface TransferCallback {

        /**
         * SavingsRuleTransferPresenter calls this only on its early-exit path, when the from
         * account is not supported or the transfer carries no savings rule.
         */
        void onFinished();
    }

    interface TransferPresenter extends SavingsRulesContract.Presenter {

        /**
         * The type string decides the path. SavingsRuleTransferPresenter reloads rules only for
         * "SCHEDULED" (any case) with a confirmation ID, and otherwise shows the details page
         * directly.
         */
        void handleTransfer(@Nonnull final InternalTransferActivityResponse.InternalTransfer transfer,
                @Nonnull final String type, @Nonnull final TransferFlowModel flowModel,
                @Nonnull final TransferCallback callback);
    }
}
