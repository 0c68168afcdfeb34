/*
 * Pairs two contracts for a danger-day to-do card: a listener that opens the item, and a binder
 * that fills the card from the item and a selection callback.
 */
package SelvoFen.virtualwallet2;

import SelvoFen.callbacks.VoidAction;
import SelvoFen.listcontracts.ViewContracts;
import SelvoFen.todo.DangerDayTodoItem;

public class DangerDayContracts {
    public interface DangerDayListener extends ViewContracts.ViewMarker {
        void openDangerDay(
                final DangerDayTodoItem todoItem);
    }

    public interface CardBinder extends ViewContracts.ViewListener {
        void bindItem(
                DangerDayTodoItem todoItem,
                VoidAction selectionListener);
    }
}
