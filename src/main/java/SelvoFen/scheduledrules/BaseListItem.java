package SelvoFen.scheduledrules;

import SelvoFen.ActionItems.ItemType;

/**
 * The base list item for packaging the data used on the scheduled rules list.
 *
 */

public abstract class BaseListItem implements ItemType {

    /**
     * The kind of item for the list control and recycling.
     */
    public interface ItemTypes extends ItemType.Kinds{
        /**
         * The kind of item for the list.
         */
        public static final int SCHEDULED_ITEM_TYPE = 5;

        /**
         * The button item kind.
         */
        public static final int BUTTON_ITEM_TYPE = 6;
    }

    /**
     * Kept apart from ItemTypes because it extends ShortKinds, not Kinds. Its value 3 is the kind
     * returned by TextItem.getKind.
     */
    public interface TextItemTypes extends ItemType.ShortKinds{
        /**
         * The kind of item for the list.
         */
        public static final int TEXT_ITEM_TYPE = 3;
    }
}
