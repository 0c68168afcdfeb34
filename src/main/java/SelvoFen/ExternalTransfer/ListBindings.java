/*
 * Contract for adapters that render a header and show or refresh items from AccountLists, each
 * with a refresh callback.
 */
package SelvoFen.ExternalTransfer;

import SelvoFen.transfers.ui.TransferFormHelper;

public interface ListBindings<K extends AccountListAdapter.AccountLists> {

     void showHeader(TransferFormHelper.RefreshCallback callback);

    void showItems(K items, TransferFormHelper.RefreshCallback callback);

     void updateItems(K items, TransferFormHelper.RefreshCallback callback);

}
