/*
 * Common row contract: each row reports type HEADER or ITEM and may supply a handler that receives
 * the tapped transaction.
 */
package SelvoFen.VirtualWalletGrowth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ListItem {

    @Retention(RetentionPolicy.SOURCE)
    @interface ItemType {
        int HEADER = 0;
        int ITEM = 1;
    }

    int getType();
    ClickHandler getClickHandler();

    interface ClickHandler {
        void onClick( Transaction2 item);
    }
}
