/*
 * Pairs the two roles of a fee waiver list row: a binder that receives an item with an action, and
 * a handler that reacts when that item is clicked.
 */
package SelvoFen.itemlist;

import SelvoFen.callbacks.VoidAction;
import SelvoFen.listcontracts.ViewContracts;
import SelvoFen.todo.FeeWaiverTodoItem;

public interface ItemContract {

    interface ItemBinder extends ViewContracts.ViewListener {
        void bind(FeeWaiverTodoItem item, VoidAction action);
    }

    interface ItemClickHandler extends ViewContracts.ViewMarker {
        void onItemClick(FeeWaiverTodoItem item);
    }

}
