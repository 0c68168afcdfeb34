/*
 * Handles the server response carrying the To accounts for a chosen From account. On success it
 * closes the progress dialog, stores the chosen From account and the returned PNC and external
 * account lists in the XT model, and rebuilds the account map. It then refills the To selector of
 * the given sections from the map entry for the chosen From item. If the current To selection is
 * not among the new rows, it clears that selection in the selector and in the model and resets the
 * amount, date and memo row. On error it only closes the progress dialog.
 */
package SelvoFen.ExternalTransfer;

import SelvoFen.accountselector.TransferDestinationSelectorView;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfer.destinations.TransferDestinations;
import SelvoFen.transfers.ui.TransferFormHelper;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersToAccountsResponse;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;

import java.util.List;

public class ExternalAccountsCallback extends LoggingSingleObserver<OuterExternalTransfersToAccountsResponse>
{

    /**
     * The From row the user picked; its item is the key used to look up To accounts in the rebuilt
     * map.
     */
    private final BaseSelectorItem destinationItem;
    private final TransferFlowModel transferModel;
    private final ExternalTransferSections sections;

    public ExternalAccountsCallback(final ExternalTransferSections sections, final BaseSelectorItem destinationItem,
                                    final TransferFlowModel transferModel)
    {
        this.sections = sections;
        this.destinationItem = destinationItem;
        this.transferModel = transferModel;
    }

    @Override
    public void onSuccess(final OuterExternalTransfersToAccountsResponse externalTransfersToAccountsResponse)
    {
        // The progress dialog is dismissed first, so it closes even if a later step throws.
        ExternalTransferSections.dismissProgressOf(sections);

        ((TransferFlowModel) sections.state.getTransferModel()).getXtModel()
                                                                                   .setFromAccountXT((XTTransferDestination) destinationItem.getItem());
        this.transferModel.getXtModel()
                          .setOuterPncAccountsList(externalTransfersToAccountsResponse.getPncAccounts());
        this.transferModel.getXtModel()
                          .setOuterExternalAccountsList(externalTransfersToAccountsResponse.getExternalAccounts());
        // The map must be rebuilt before the lookup below, because that lookup reads the new map
        // keyed by the From item.
        this.transferModel.setAccountListMapXT(TransferDestinations.buildDestinationMap(this.transferModel.getXtModel().getRtsXtFromAccountList(),
                                                                                        externalTransfersToAccountsResponse.getPncAccounts(),
                                                                                        externalTransfersToAccountsResponse.getExternalAccounts()));
        List<XTTransferDestination> xtToAccounts = this.transferModel.getAccountListMapXT()
                                                                     .get(destinationItem.getItem());
        // No map entry for the chosen From account leaves the To selector as it was.
        if (xtToAccounts != null)
        {
            List<BaseSelectorItem> items = TransferFormHelper.buildExternalDestinationItems(xtToAccounts,
                                                                                            sections.updateCallback);
            sections.state.getToAccountSelector()
                          .setNumberOfItemsToShow(items.size());
            ((TransferDestinationSelectorView) sections.state.getToAccountSelector()).setToItems(items);

            // A selection absent from the new rows is cleared in the selector and in both To
            // fields of the model, then the amount, date and memo are reset and the
            // initial-selection flag goes back to false.
            if (!items.contains(sections.state.getToAccountSelector().getSelectedItem()))
            {
                sections.state.getToAccountSelector()
                              .setSelectedItem(null);
                transferModel.setToAccount(null);
                this.transferModel.getXtModel().setToAccountXT(null);
                ExternalTransferSections.resetRowOf(sections, sections.state);
                sections.state.getToAccountSelector()
                              .setInitialItemSelected(false);
            }
        }
    }

    @Override
    public void onError(final Throwable t)
    {
        // Only the dialog is closed; the To selector and the model keep their previous contents.
        ExternalTransferSections.dismissProgressOf(sections);
    }
}
