/*
 * Handles a click on a fee waiver to-do item by asking the NavigationEngine singleton to open
 * FeeWaiverDetailFragment with that item's fee waiver as data, after passing the binder to
 * ViewBinder.
 */
package SelvoFen.itemlist;

import SelvoFen.feewaiver.FeeWaiverDetailFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.listcontracts.ViewBinder;
import SelvoFen.todo.FeeWaiverTodoItem;

public class ItemClickNavigator extends ViewBinder implements ItemContract.ItemClickHandler {

    public ItemClickNavigator(ItemContract.ItemBinder listener) {
        super(listener);
    }

    @Override
    public void onItemClick(FeeWaiverTodoItem item) {
        // Target and data are set on the chain before start, which is called last.
        NavigationEngine.getInstance()
                .navigate()
                .to(FeeWaiverDetailFragment.class)
                .withData(item.getFeeWaiver())
                .start();
    }

}
