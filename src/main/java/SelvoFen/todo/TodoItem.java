package SelvoFen.todo;

import SelvoFen.ActionItems.ItemType;

/**
 * This class gives information about a ToDo item.
 * implements the {@link ItemType} interface.
 * The kind values seen below here are used to identify the kind of ToDo item there is.
 */
public abstract class TodoItem implements ItemType {

    /**
     * Each subclass returns one of these; a new kind needs an unused int.
     */
    public interface Kind {
        int CARD = 0;
        int DANGER_DAY = 1;
        int FEE_WAIVER = 2;
        int BILL = 3;
        int CALLBACK = 4;
    }
}
