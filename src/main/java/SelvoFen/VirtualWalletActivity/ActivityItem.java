/*
 * Abstract base for rows in the account activity list. Each subclass reports a RecyclerView view
 * kind through getKind and an activity category through getActivityType, both taken from the
 * nested constant interfaces.
 */
package SelvoFen.VirtualWalletActivity;

import SelvoFen.ActionItems.ItemType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ActivityItem implements ItemType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DebitCreditIndicator {
        public static final String creditIndicator = "C";
        public static final String debitIndicator = "D";
    }

    /**
     * These numbers differ from the view types; a header, for example, is activity type 3 but view
     * type 0.
     */
    public interface ActivityTypeConstants extends ItemType.ShortKinds {
        public static final int dateType = 5;
        public static final int footerType = 7;
        public static final int headerType = 3;
        public static final int pendingType = 4;
        public static final int postedType = 6;
    }

    public interface ViewTypeConstants extends ItemType.Kinds {
        public static final int dateViewType = 2;
        public static final int footerViewType = 4;
        public static final int headerViewType = 0;
        public static final int pendingViewType = 1;
        public static final int postedViewType = 3;
    }
}
