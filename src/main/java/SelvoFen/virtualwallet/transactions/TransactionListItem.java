/*
 * Abstract base for the rows of the transaction list; SearchFilterItem, for example, supplies
 * getKind and getActivityType. Two nested interfaces extend the ItemType kind interfaces. Each
 * declares a default type of 0 and exposes a singleton holder of its defaults.
 */
package SelvoFen.virtualwallet.transactions;

import SelvoFen.ActionItems.ItemType;
import javax.annotation.Nonnull;

/**
 * Base class for the items shown in the transactions list.
 */
public abstract class TransactionListItem implements ItemType {

    public interface ItemActionListener extends ItemType.ShortKinds {
        int DEFAULT_TYPE = 0;
        @Nonnull ItemActionListenerDefaults DEFAULT_LISTENER = ItemActionListenerDefaults.INSTANCE;

        /**
         * Its INSTANCE is the object that DEFAULT_LISTENER refers to.
         */
        final class ItemActionListenerDefaults {
            public static final int DEFAULT_VALUE = 0;
            public static final ItemActionListenerDefaults INSTANCE = new ItemActionListenerDefaults();
        }
    }

    public interface ItemActionCallbacks extends ItemType.Kinds {
        int DEFAULT_TYPE = 0;
        @Nonnull ItemActionCallbacksDefaults DEFAULT_CALLBACKS = ItemActionCallbacksDefaults.INSTANCE;

        final class ItemActionCallbacksDefaults {
            public static final int DEFAULT_VALUE = 0;
            public static final ItemActionCallbacksDefaults INSTANCE = new ItemActionCallbacksDefaults();
        }
    }

}
