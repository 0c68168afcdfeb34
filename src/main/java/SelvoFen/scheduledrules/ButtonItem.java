package SelvoFen.scheduledrules;

import android.view.View;

/**
 * The list item for a button on the scheduled rules list.
 *
 */

public class ButtonItem extends BaseListItem {

    /**
     * May be null when no listener has been set.
     */
    public View.OnClickListener clickListener;


    public ButtonItem() {
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Sets the on click listener.
     *
     * @param clickListener the click listener to set.
     */
    public void setClickListener( final View.OnClickListener clickListener ) {
        this.clickListener = clickListener;
    }

    @Override
    public int getKind() {
        // Kind 6 from ItemTypes, and getActivityType also returns 6.
        return ItemTypes.BUTTON_ITEM_TYPE;
    }

    @Override
    public int getActivityType() {
        return 6;
    }
}
